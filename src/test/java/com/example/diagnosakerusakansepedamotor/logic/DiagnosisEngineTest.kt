/*
 * Unit-tests the certainty-factor diagnosis, the confidence labels, the cost estimate and rupiah
 * formatting with hand-built entities and no Android runtime.
 */
package com.example.diagnosakerusakansepedamotor.logic

import com.example.diagnosakerusakansepedamotor.data.local.GejalaEntity
import com.example.diagnosakerusakansepedamotor.data.local.KerusakanEntity
import com.example.diagnosakerusakansepedamotor.data.local.RuleEntity
import com.example.diagnosakerusakansepedamotor.data.local.SparepartEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DiagnosisEngineTest {
    private fun gejala(id: Int) = GejalaEntity(id, "G$id", "Gejala $id", "Mesin")
    /**
     * Service cost runs from min to max, and the category is always "sedang".
     */
    private fun kerusakan(id: Int, min: Int = 0, max: Int = 0) =
        KerusakanEntity(id, "K$id", "Kerusakan $id", "d", "s", "sedang", min, max)

    private val rules = listOf(
        RuleEntity(1, 1, 1, 0.8), RuleEntity(2, 2, 1, 0.5), RuleEntity(3, 3, 2, 0.9),
        RuleEntity(4, 1, 99, 1.0), // its kerusakan is unknown
        RuleEntity(5, 4, 2, 0.7)   // its symptom is not selected
    )

    @Test
    fun diagnoseCombinesCfPerDamageAndRanksThem() {
        // The selection order 3, 1, 2 differs from the rule order, which shows what decides the
        // order of matched symptoms.
        val selected = listOf(SelectedGejala(gejala(3), 0.2), SelectedGejala(gejala(1), 0.6), SelectedGejala(gejala(2), 1.0))
        val results = CertaintyFactorEngine.diagnose(selected, rules, listOf(kerusakan(1), kerusakan(2)))

        // Ranked by combined CF, with kerusakan 1 at 0.74 ahead of 2 at 0.18. Rule 4's unknown
        // kerusakan 99 and rule 5's unselected symptom add nothing.
        assertEquals(listOf(1, 2), results.map { it.kerusakan.id_kerusakan })
        // 0.8 x 0.6 = 0.48, then 0.48 + (1 - 0.48) x 0.5 = 0.74
        assertEquals(0.74, results[0].cfCombined, 1e-9)
        // persentase is cfCombined times 100.
        assertEquals(74.0, results[0].persentase, 1e-9)
        // Matched symptoms follow rule order (G1 then G2), not selection order, and each cfHasil
        // is cfPakar times the user's CF.
        assertEquals(listOf(0.48, 0.5), results[0].matchedSymptoms.map { it.cfHasil })
        assertEquals(listOf(0.8, 0.5), results[0].matchedSymptoms.map { it.cfPakar })
        // Only rule 3 applies: 0.9 × 0.2 = 0.18.
        assertEquals(0.18, results[1].cfCombined, 1e-9)
        assertEquals(listOf(3), results[1].matchedSymptoms.map { it.gejala.id_gejala })
    }

    @Test
    fun diagnoseWithoutSelectionOrMatchingRulesIsEmpty() {
        assertTrue(CertaintyFactorEngine.diagnose(emptyList(), rules, listOf(kerusakan(1))).isEmpty())
        // Symptom 9 appears in no rule.
        assertTrue(CertaintyFactorEngine.diagnose(listOf(SelectedGejala(gejala(9), 1.0)), rules, listOf(kerusakan(1))).isEmpty())
    }

    @Test
    fun cfUserLabelPicksTheNearestOptionAndTheEarlierOnATie() {
        assertEquals("Tidak Tahu", CertaintyFactorEngine.cfUserLabel(0.0))
        assertEquals("Cukup Yakin", CertaintyFactorEngine.cfUserLabel(0.4))
        assertEquals("Cukup Yakin", CertaintyFactorEngine.cfUserLabel(0.5))
        assertEquals("Pasti", CertaintyFactorEngine.cfUserLabel(0.95))
    }

    @Test
    fun estimasiAddsEverySparepartToTheServiceRange() {
        val parts = listOf(SparepartEntity(1, 1, "Busi", 20000, 40000), SparepartEntity(2, 1, "Kabel", 5000, 10000))
        // The part ranges sum to 20000 + 5000 = 25000 and 40000 + 10000 = 50000, which are added
        // to the 15000 to 25000 service range.
        val biaya = EstimasiBiayaEngine.hitung(kerusakan(1, 15000, 25000), parts)
        assertEquals("sedang", biaya.kategoriJasa)
        assertEquals(listOf(25000, 50000), listOf(biaya.hargaSparepartMin, biaya.hargaSparepartMax))
        assertEquals(listOf(40000, 75000), listOf(biaya.totalBiayaMin, biaya.totalBiayaMax))

        // With no parts, the totals equal the service range.
        val jasaOnly = EstimasiBiayaEngine.hitung(kerusakan(1, 15000, 25000), emptyList())
        assertEquals(listOf(15000, 25000), listOf(jasaOnly.totalBiayaMin, jasaOnly.totalBiayaMax))
    }

    @Test
    fun formatRupiahGroupsThousandsWithDots() {
        // Dots go in every three digits from the right, and values under 1000 get none.
        assertEquals("Rp 0", EstimasiBiayaEngine.formatRupiah(0))
        assertEquals("Rp 999", EstimasiBiayaEngine.formatRupiah(999))
        assertEquals("Rp 1.000", EstimasiBiayaEngine.formatRupiah(1000))
        assertEquals("Rp 123.456", EstimasiBiayaEngine.formatRupiah(123456))
        assertEquals("Rp 1.250.000", EstimasiBiayaEngine.formatRupiah(1250000))
    }
}
