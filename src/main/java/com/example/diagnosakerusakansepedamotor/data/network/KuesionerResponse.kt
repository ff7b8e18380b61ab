/*
 * Server response that Gson parses using the @SerializedName keys; id_diagnosis is nullable, and
 * details holds KuesionerDetailResponse entries.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

data class KuesionerResponse(
    @SerializedName("id_kuesioner") val id_kuesioner: Int,
    @SerializedName("tanggal") val tanggal: String,
    @SerializedName("id_diagnosis") val id_diagnosis: Int?,
    @SerializedName("details") val details: List<KuesionerDetailResponse>
)
