/*
 * Robolectric end-to-end test of diagnosis history. It confirms the history starts empty, runs a
 * one-symptom consultation and leaves through the questionnaire's Nanti Saja. It then checks the
 * listed card and the saved hasil and detail rows in the database, and that deleting from the
 * screen removes the stored diagnosis.
 */
package com.example.diagnosakerusakansepedamotor

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.diagnosakerusakansepedamotor.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A diagnosis is saved as history (with its matched symptoms), listed on Riwayat and deleted there. */
@RunWith(RobolectricTestRunner::class)
class RiwayatTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun diagnosisIsSavedListedAndDeleted() {
        waitFor("Riwayat Diagnosa")
        rule.onNodeWithText("Riwayat Diagnosa").performClick()
        waitFor("Belum ada riwayat diagnosa.")
        rule.onNodeWithContentDescription("Kembali").performClick()

        // G001 alone: Busi 0.7 x 0.6, pompa bahan bakar 0.7 x 0.6, injeksi 0.6 x 0.6; the tie keeps rule order.
        waitFor("Mulai Konsultasi")
        rule.onNodeWithText("Mulai Konsultasi").performClick()
        waitFor("Mesin sulit dihidupkan")
        // Only the toggle is clicked and no slider is moved, so G001 keeps the CF User of 0.6
        // checked below.
        rule.onNode(isToggleable() and hasAnySibling(hasText("G001")), useUnmergedTree = true).performClick()
        rule.onNodeWithText("Diagnosa").performClick()
        waitFor("1. Busi kotor atau rusak")
        rule.onNodeWithText("Menu Utama").performClick()
        // Nanti Saja dismisses the questionnaire and returns to the menu.
        rule.onNodeWithText("Nanti Saja").performClick()
        waitFor("Riwayat Diagnosa")
        rule.onNodeWithText("Riwayat Diagnosa").performClick()

        // 0.7 × 0.6 = 0.42, listed as 42.00%.
        waitFor("42.00%")
        rule.onNodeWithText("Busi kotor atau rusak").assertExists()
        val db = AppDatabase.getInstance(rule.activity)
        // single() fails unless exactly one diagnosis was saved.
        val saved = runBlocking { db.hasilDiagnosisDao().getAll() }.single()
        assertEquals(0.42, saved.nilai_cf, 1e-9)
        val details = runBlocking { db.detailDiagnosisDao().getByDiagnosis(saved.id_diagnosis) }.single()
        assertEquals(1, details.id_gejala)
        assertEquals(0.6, details.cf_user, 1e-9)
        assertEquals(0.42, details.cf_hasil, 1e-9)

        // Deleting on screen must also remove the stored row, not just hide the card.
        rule.onNodeWithContentDescription("Hapus").performClick()
        waitFor("Belum ada riwayat diagnosa.")
        assertEquals(0, runBlocking { db.hasilDiagnosisDao().getAll() }.size)
    }
}
