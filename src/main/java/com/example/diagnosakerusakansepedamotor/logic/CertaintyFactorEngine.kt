package com.example.diagnosakerusakansepedamotor.logic

import com.example.diagnosakerusakansepedamotor.data.local.KerusakanEntity
import com.example.diagnosakerusakansepedamotor.data.local.RuleEntity
import kotlin.math.abs

object CertaintyFactorEngine {

    /**
     * cfUserLabel picks the closest value here; on an exact tie the earlier entry wins.
     */
    val cfUserOptions: List<Pair<String, Double>> = listOf(
        "Tidak Tahu" to 0.0,
        "Sedikit Yakin" to 0.2,
        "Cukup Yakin" to 0.4,
        "Yakin" to 0.6,
        "Sangat Yakin" to 0.8,
        "Pasti" to 1.0
    )

    /**
     * Diagnoses which damages match the user-selected symptoms, using Certainty Factor.
     */
    fun diagnose(
        selectedSymptoms: List<SelectedGejala>,
        allRules: List<RuleEntity>,
        allKerusakan: List<KerusakanEntity>
    ): List<DiagnosisResult> {
        // No selected symptoms yields no results rather than zero-certainty entries.
        if (selectedSymptoms.isEmpty()) return emptyList()

        // A set keeps the rule filter a single pass over allRules.
        val selectedIds = selectedSymptoms.map { it.gejala.id_gejala }.toSet()

        // Only consider rules whose symptom was selected by the user
        val relevantRules = allRules.filter { it.id_gejala in selectedIds }

        // Group rules by their damage and compute CF per damage
        val results = relevantRules
            .groupBy { it.id_kerusakan }
            .mapNotNull { (idKerusakan, rulesForDamage) ->
                val kerusakan = allKerusakan.find { it.id_kerusakan == idKerusakan }
                    ?: return@mapNotNull null

                // Build per-symptom CF values, then combine sequentially.
                var combined = 0.0
                val details = mutableListOf<SymptomDetail>()

                // Each step keeps combined within 0..1 when every cfHasil is in 0..1, and rule
                // order does not change the result. E.g. 0.48 then 0.4: 0.48 + 0.52 × 0.4 = 0.688.
                for (rule in rulesForDamage) {
                    // If the same symptom was selected twice, only its first entry is used.
                    val sel = selectedSymptoms.find { it.gejala.id_gejala == rule.id_gejala }
                        ?: continue

                    // E.g. expert 0.8 × user "Yakin" 0.6 = 0.48.
                    val cfHasil = rule.cf_pakar * sel.cfUser
                    details.add(
                        SymptomDetail(
                            gejala = sel.gejala,
                            cfUser = sel.cfUser,
                            cfPakar = rule.cf_pakar,
                            cfHasil = cfHasil
                        )
                    )

                    // CF_combined = CF_combined + (1 - CF_combined) * CF_hasil
                    combined += (1 - combined) * cfHasil
                }

                if (details.isEmpty()) return@mapNotNull null

                DiagnosisResult(
                    kerusakan = kerusakan,
                    cfCombined = combined,
                    persentase = combined * 100.0,
                    matchedSymptoms = details
                )
            }

        // Highest certainty first. The sort is stable, so ties keep the order in which their
        // damages first appear in allRules.
        return results.sortedByDescending { it.cfCombined }
    }

    /**
     * Converts the raw cfUser value back to the nearest option label — e.g. 0.4 → "Cukup Yakin".
     */
    fun cfUserLabel(value: Double): String =
        cfUserOptions.minByOrNull { abs(it.second - value) }?.first ?: "Tidak Tahu"
}
