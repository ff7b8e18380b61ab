/*
 * Gson-parsed server record tying an id_sparepart to an id_kerusakan, with an integer range
 * running from harga_min to harga_max.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

data class SparepartResponse(
    @SerializedName("id_sparepart") val id_sparepart: Int,
    @SerializedName("id_kerusakan") val id_kerusakan: Int,
    @SerializedName("nama_sparepart") val nama_sparepart: String,
    @SerializedName("harga_min") val harga_min: Int,
    @SerializedName("harga_max") val harga_max: Int
)
