package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert; kategori_jasa defaults to "ringan" and both cost
 * bounds default to 0.
 */
@Entity(tableName = "kerusakan")
data class KerusakanEntity(
    @PrimaryKey(autoGenerate = true) val id_kerusakan: Int = 0,
    @ColumnInfo(name = "kode_kerusakan") val kode_kerusakan: String,
    @ColumnInfo(name = "nama_kerusakan") val nama_kerusakan: String,
    @ColumnInfo(name = "deskripsi") val deskripsi: String,
    @ColumnInfo(name = "solusi") val solusi: String,
    @ColumnInfo(name = "kategori_jasa") val kategori_jasa: String = "ringan",
    @ColumnInfo(name = "biaya_jasa_min") val biaya_jasa_min: Int = 0,
    @ColumnInfo(name = "biaya_jasa_max") val biaya_jasa_max: Int = 0
)
