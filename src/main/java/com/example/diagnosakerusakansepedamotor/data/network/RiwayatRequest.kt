/*
 * Gson-serialized request body; @SerializedName fixes each JSON key, so renaming a Kotlin property
 * leaves the wire format unchanged, and details nests DetailRequest entries.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

data class RiwayatRequest(
    @SerializedName("tanggal") val tanggal: String,
    @SerializedName("id_kerusakan") val id_kerusakan: Int,
    @SerializedName("nilai_cf") val nilai_cf: Double,
    @SerializedName("persentase") val persentase: Double,
    @SerializedName("hasil_diagnosis") val hasil_diagnosis: String,
    @SerializedName("solusi") val solusi: String,
    @SerializedName("details") val details: List<DetailRequest>
)
