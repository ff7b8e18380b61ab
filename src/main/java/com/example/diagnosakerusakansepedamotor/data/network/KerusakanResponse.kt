/*
 * Maps one kerusakan record from JSON; the last three fields are nullable and have Kotlin
 * defaults.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

data class KerusakanResponse(
    @SerializedName("id_kerusakan") val id_kerusakan: Int,
    @SerializedName("kode_kerusakan") val kode_kerusakan: String,
    @SerializedName("nama_kerusakan") val nama_kerusakan: String,
    @SerializedName("deskripsi") val deskripsi: String,
    @SerializedName("solusi") val solusi: String,

    @SerializedName("kategori_jasa") val kategori_jasa: String? = "ringan",
    @SerializedName("biaya_jasa_min") val biaya_jasa_min: Int? = 0,
    @SerializedName("biaya_jasa_max") val biaya_jasa_max: Int? = 0
)
