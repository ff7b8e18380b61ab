/*
 * Maps one row of the kuesioner_kepuasan Room table, where id_diagnosis may stay null.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kuesioner_kepuasan")
data class KuesionerEntity(
    @PrimaryKey(autoGenerate = true)
    val id_kuesioner: Int = 0,
    val tanggal: String,
    val id_diagnosis: Int? = null
)
