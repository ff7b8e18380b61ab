/*
 * Robolectric UI tests that start MainActivity through a Compose test rule and drive it by visible
 * text. They cover splash and menu, first-start seeding of the knowledge base, menu navigation,
 * the empty-selection check, a two-symptom consultation with its ranked result and cost, and the
 * back, reset and questionnaire paths. waitFor and check are shared helpers, and consultBusi
 * chains them into one consultation that two tests reuse and that must begin on the menu. Expected
 * numbers come from the seeded data and from the certainty-factor arithmetic written beside each
 * assertion.
 */
package com.example.diagnosakerusakansepedamotor

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import com.example.diagnosakerusakansepedamotor.data.local.AppDatabase
import com.example.diagnosakerusakansepedamotor.data.local.DatabaseSeeder
import com.example.diagnosakerusakansepedamotor.data.network.DEFAULT_GOOGLE_FORM_URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app as MainActivity starts it: splash, seeding, menu, consultation and result. */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    /**
     * A fresh MainActivity is launched for each test method.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Polls for up to 15 seconds until at least one node with exactly this text exists, covering
     * the splash delay and asynchronous loads.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Scrolls the symptom list until the name is composed, then clicks the toggleable node whose
     * sibling carries the code; the unmerged tree keeps the toggle and its code text as separate
     * nodes, so the sibling match can see them.
     */
    private fun check(kode: String, nama: String) {
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(nama))
        rule.onNode(isToggleable() and hasAnySibling(hasText(kode)), useUnmergedTree = true).performClick()
    }

    /** Checks G007 and G041 (both rules of "Busi kotor atau rusak"), G007 set to "Pasti". */
    private fun consultBusi() {
        rule.onNodeWithText("Mulai Konsultasi").performClick()
        waitFor("Mesin sulit dihidupkan")
        check("G007", "Mesin brebet saat akselerasi")
        // onNode needs exactly one match, so the slider is set while G007 is the only checked
        // symptom, before G041 is checked; progress 5 is the value the next line expects to read
        // as Pasti.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(5f) }
        rule.onNodeWithText("Tingkat Keyakinan: Pasti").assertIsDisplayed()
        check("G041", "Percikan api busi terlihat lemah atau tidak ada saat diperiksa")
        rule.onNodeWithText("2 gejala dipilih").assertIsDisplayed()
        rule.onNodeWithText("Diagnosa").performClick()
        waitFor("Hasil Diagnosis")
    }

    @Test
    fun startShowsSplashThenMenu() {
        // Checked before any wait, while the splash is still shown.
        rule.onNodeWithText("Memuat sistem pakar...").assertExists()
        rule.onNodeWithContentDescription("Logo aplikasi").assertExists()
        waitFor("Mulai Konsultasi")
        listOf("DiagnosaMotor", "v1.0", "Informasi Aplikasi", "Riwayat Diagnosa", "Mode Offline – Database Lokal Aktif")
            .forEach { rule.onNodeWithText(it).assertExists() }
        // The menu must not offer a Sinkronisasi Data entry.
        assertEquals(0, rule.onAllNodesWithText("Sinkronisasi Data").fetchSemanticsNodes().size)
    }

    @Test
    fun firstStartSeedsKnowledgeBaseOnce() {
        waitFor("Mulai Konsultasi")
        val db = AppDatabase.getInstance(rule.activity)
        // Seeding runs asynchronously, so the test waits for all 65 rules; the short sleep that
        // follows leaves time for writes still running after the rules appear.
        rule.waitUntil(10_000) { runBlocking { db.ruleDao().getAll().size } >= 65 }
        Thread.sleep(500)
        val counts = { runBlocking { listOf(db.gejalaDao().getAll(), db.kerusakanDao().getAll(), db.ruleDao().getAll(), db.sparepartDao().getAll()).map { it.size } } }
        // Expected totals: 48 gejala, 11 kerusakan, 65 rules and 11 spareparts.
        assertEquals(listOf(48, 11, 65, 11), counts())

        // The onCreate callback and AppViewModel may both seed on a first start: at the same time,
        // they still leave one knowledge base.
        runBlocking(Dispatchers.IO) { List(4) { launch { DatabaseSeeder.seedDatabase(db) } }.joinAll() }
        assertEquals(listOf(48, 11, 65, 11), counts())
    }

    @Test
    fun menuCardsOpenTheirScreensAndBackReturns() {
        waitFor("Mulai Konsultasi")
        // Each card must open its screen, recognised by a text unique to it, and the back arrow
        // must return to the menu, recognised by the offline banner.
        for ((card, shown) in listOf(
            "Informasi Aplikasi" to "Kerusakan yang Dapat Didiagnosis",
            "Riwayat Diagnosa" to "Belum ada riwayat diagnosa.",
            "Mulai Konsultasi" to "0 gejala dipilih"
        )) {
            rule.onNodeWithText(card).performClick()
            waitFor(shown)
            rule.onNodeWithContentDescription("Kembali").performClick()
            waitFor("Mode Offline – Database Lokal Aktif")
        }
    }

    @Test
    fun diagnoseWithoutSymptomsShowsValidation() {
        waitFor("Mulai Konsultasi")
        rule.onNodeWithText("Mulai Konsultasi").performClick()
        waitFor("Mesin sulit dihidupkan")
        // With nothing checked, the diagnosis must not start: the validation text shows and the
        // Konsultasi screen stays.
        rule.onNodeWithText("Diagnosa").performClick()
        rule.onNodeWithText("Pilih minimal satu gejala sebelum diagnosa.").assertIsDisplayed()
        rule.onNodeWithText("Konsultasi").assertIsDisplayed()
    }

    @Test
    fun consultationShowsRankedResultWithCost() {
        waitFor("Mulai Konsultasi")
        consultBusi()
        // Busi: 0.9 x 1.0 = 0.9, then 0.9 + 0.1 x (0.9 x 0.6) = 0.954; injeksi (G007 only): 0.8.
        waitFor("Total: Rp 35.000 - Rp 65.000")
        rule.onNodeWithText("1. Busi kotor atau rusak").assertIsDisplayed()
        // 0.954 from the arithmetic above, shown as a percentage with two decimals.
        rule.onNodeWithText("95.40%").assertIsDisplayed()
        rule.onNodeWithText("Kategori jasa: ringan").assertExists()
        rule.onNodeWithText("Jasa: Rp 15.000 - Rp 25.000").assertExists()
        rule.onNodeWithText("Busi: Rp 20.000 - Rp 40.000").assertExists()
        // Scrolling to the second card confirms injeksi ranks below busi, 0.8 against 0.954.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("2. Gangguan sistem injeksi"))
    }

    @Test
    fun resultBackKeepsAnswersResetClearsHomeAsksQuestionnaire() {
        waitFor("Mulai Konsultasi")
        consultBusi()
        // Back from the result must keep both selections, and Diagnosa Ulang must then clear them.
        rule.onNodeWithContentDescription("Kembali").performClick()
        rule.onNodeWithText("2 gejala dipilih").assertIsDisplayed()
        rule.onNodeWithText("Diagnosa").performClick()
        waitFor("Diagnosa Ulang")
        rule.onNodeWithText("Diagnosa Ulang").performClick()
        rule.onNodeWithText("0 gejala dipilih").assertIsDisplayed()

        // After the reset the consultation screen is still open, so one symptom is checked again
        // to reach the result and its Menu Utama button.
        check("G007", "Mesin brebet saat akselerasi")
        rule.onNodeWithText("Diagnosa").performClick()
        waitFor("Menu Utama")
        rule.onNodeWithText("Menu Utama").performClick()
        rule.onNodeWithText("Kuesioner Kepuasan").assertIsDisplayed()
        // Isi Sekarang must both return to the menu and start an ACTION_VIEW intent for the
        // default form URL; Robolectric records that intent instead of opening a browser.
        rule.onNodeWithText("Isi Sekarang").performClick()
        waitFor("Mode Offline – Database Lokal Aktif")
        val opened = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(DEFAULT_GOOGLE_FORM_URL, opened.dataString)
    }
}
