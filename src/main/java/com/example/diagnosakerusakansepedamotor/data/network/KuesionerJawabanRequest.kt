/*
 * Sends one answer as JSON under kode_pernyataan, kategori and an integer skor.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

data class KuesionerJawabanRequest(
    @SerializedName("kode_pernyataan") val kode_pernyataan: String,
    @SerializedName("kategori") val kategori: String,
    @SerializedName("skor") val skor: Int
)
