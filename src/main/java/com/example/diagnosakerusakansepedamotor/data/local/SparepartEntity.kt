/*
 * Declares a sparepart table row; id_sparepart is generated when left at its default 0.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "sparepart"
)
data class SparepartEntity(
    @PrimaryKey(autoGenerate = true)
    val id_sparepart: Int = 0,
    val id_kerusakan: Int,
    val nama_sparepart: String,
    val harga_min: Int,
    val harga_max: Int
)
