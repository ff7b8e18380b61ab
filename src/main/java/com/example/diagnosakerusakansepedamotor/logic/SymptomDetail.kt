/*
 * Groups one symptom entity with its three Double values: cfUser, cfPakar and cfHasil.
 */
package com.example.diagnosakerusakansepedamotor.logic

import com.example.diagnosakerusakansepedamotor.data.local.GejalaEntity

data class SymptomDetail(
    val gejala: GejalaEntity,
    val cfUser: Double,
    val cfPakar: Double,
    val cfHasil: Double
)
