/*
 * Carries one ranked damage match from CertaintyFactorEngine.diagnose: persentase is cfCombined
 * times 100, e.g. 0.76 becomes 76.0.
 */
package com.example.diagnosakerusakansepedamotor.logic

import com.example.diagnosakerusakansepedamotor.data.local.KerusakanEntity

data class DiagnosisResult(
    val kerusakan: KerusakanEntity,
    val cfCombined: Double,         // cumulative certainty (0.0–1.0)
    val persentase: Double,         // display percentage (0.0–100.0)
    val matchedSymptoms: List<SymptomDetail>
)
