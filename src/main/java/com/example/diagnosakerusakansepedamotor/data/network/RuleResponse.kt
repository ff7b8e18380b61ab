package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

// RuleResponse.kt (Network)
data class RuleResponse(
    @SerializedName("id_rule") val id_rule: Int,
    @SerializedName("id_gejala") val id_gejala: Int,
    @SerializedName("id_kerusakan") val id_kerusakan: Int,
    @SerializedName("cf_pakar") val cf_pakar: Double,
    @SerializedName("keterangan") val keterangan: String? = ""
)
