package com.example.diagnosakerusakansepedamotor.data.network

import com.google.gson.annotations.SerializedName

/**
 * The server's plain reply to writes, e.g. {"message": "Kuesioner tersimpan"}.
 */
data class ApiMessage(
    @SerializedName("message") val message: String
)
