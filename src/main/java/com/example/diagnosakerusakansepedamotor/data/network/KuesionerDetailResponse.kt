/*
 * Gson maps one detail row by its exact snake_case keys; a non-integer skor fails parsing because
 * the field is Int.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

data class KuesionerDetailResponse(
    @SerializedName("id_detail") val id_detail: Int,
    @SerializedName("id_kuesioner") val id_kuesioner: Int,
    @SerializedName("kode_pernyataan") val kode_pernyataan: String,
    @SerializedName("kategori") val kategori: String,
    @SerializedName("skor") val skor: Int
)
