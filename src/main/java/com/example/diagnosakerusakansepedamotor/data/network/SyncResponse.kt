/*
 * Holds one sync payload that Gson reads from the JSON lists gejala, kerusakan, rules and
 * sparepart; only sparepart may be null, so check it.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

data class SyncResponse(
    @SerializedName("gejala")     val gejala: List<GejalaResponse>,
    @SerializedName("kerusakan")  val kerusakan: List<KerusakanResponse>,
    @SerializedName("rules")      val rules: List<RuleResponse>,
    @SerializedName("sparepart") val sparepart: List<SparepartResponse>? = emptyList()
)
