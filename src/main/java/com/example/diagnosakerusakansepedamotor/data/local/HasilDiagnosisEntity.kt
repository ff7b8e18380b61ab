/*
 * Maps one row of hasil_diagnosis; id_kerusakan is nullable, so a result can be stored without an
 * id_kerusakan value.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hasil_diagnosis")
data class HasilDiagnosisEntity(
    @PrimaryKey(autoGenerate = true)
    val id_diagnosis: Int = 0,

    val tanggal: String,

    val id_kerusakan: Int?,

    val nilai_cf: Double,
    val persentase: Double,

    val hasil_diagnosis: String,
    val solusi: String
)
