/*
 * Gson-serialized request body with a tanggal string, a nullable id_diagnosis and a list of
 * KuesionerJawabanRequest entries.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

data class KuesionerRequest(
    @SerializedName("tanggal") val tanggal: String,
    @SerializedName("id_diagnosis") val id_diagnosis: Int?,
    @SerializedName("jawaban") val jawaban: List<KuesionerJawabanRequest>
)
