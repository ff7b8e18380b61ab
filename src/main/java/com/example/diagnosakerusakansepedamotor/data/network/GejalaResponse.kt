package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

// --- RESPONSE MODELS ---

data class GejalaResponse(
    @SerializedName("id_gejala") val id_gejala: Int,
    @SerializedName("kode_gejala") val kode_gejala: String,
    @SerializedName("nama_gejala") val nama_gejala: String,
    @SerializedName("kategori") val kategori: String
)
