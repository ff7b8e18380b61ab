/*
 * Holds one detail row per id_gejala within a hasil diagnosis, together with its cf_user and
 * cf_hasil values. Deleting the parent id_diagnosis row cascades to these rows, and the index on
 * that column serves getByDiagnosis lookups.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

// ================================================================
// ENTITIES
// ================================================================
@Entity(tableName = "detail_diagnosis",
    foreignKeys = [ForeignKey(entity = HasilDiagnosisEntity::class, parentColumns = ["id_diagnosis"],
    childColumns = ["id_diagnosis"], onDelete = ForeignKey.CASCADE)], indices = [Index("id_diagnosis")])
data class DetailDiagnosisEntity(
    @PrimaryKey(autoGenerate = true) val id_detail      : Int    = 0,
    val id_diagnosis : Int, val id_gejala : Int,
    val cf_user      : Double, val cf_hasil : Double
)
