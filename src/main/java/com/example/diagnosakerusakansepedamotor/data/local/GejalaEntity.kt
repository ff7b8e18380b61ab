/*
 * Maps one row of the gejala table; leaving id_gejala at 0 lets Room assign a new key on insert.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gejala")
data class GejalaEntity(
    @PrimaryKey(autoGenerate = true)
    val id_gejala: Int = 0,

    val kode_gejala: String,
    val nama_gejala: String,
    val kategori: String
)
