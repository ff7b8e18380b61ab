/*
 * Room loads a KuesionerEntity together with every KuesionerDetailEntity whose id_kuesioner
 * matches the parent's id_kuesioner.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Embedded
import androidx.room.Relation

data class KuesionerWithDetail(
    @Embedded val kuesioner: KuesionerEntity,
    @Relation(
        parentColumn = "id_kuesioner",
        entityColumn = "id_kuesioner"
    )
    val details: List<KuesionerDetailEntity>
)
