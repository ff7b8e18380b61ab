/*
 * Pairs a chosen symptom entity with the user's cfUser value.
 */
package com.example.diagnosakerusakansepedamotor.logic

import com.example.diagnosakerusakansepedamotor.data.local.GejalaEntity

data class SelectedGejala(
    val gejala: GejalaEntity,
    val cfUser: Double
)
