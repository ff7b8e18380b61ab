/*
 * Pairs an id_gejala with two Doubles, cf_user and cf_hasil, which Gson serializes under the same
 * JSON keys.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

data class DetailRequest(
    @SerializedName("id_gejala") val id_gejala: Int,
    @SerializedName("cf_user") val cf_user: Double,
    @SerializedName("cf_hasil") val cf_hasil: Double
)
