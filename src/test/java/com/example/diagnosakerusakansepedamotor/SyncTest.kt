/*
 * Drives the repository and the running activity against a local HttpServer whose reply each test
 * picks by swapping one handler. The tests check that a successful sync replaces the
 * knowledge-base tables, that each kind of failure returns a message and leaves local rows
 * untouched, and that questionnaires are posted to the API or stored locally with their answers.
 * Each test instance resets the Room singleton, binds a fresh server on a free port and stops it
 * afterwards.
 */
package com.example.diagnosakerusakansepedamotor

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.diagnosakerusakansepedamotor.data.DiagnosisRepository
import com.example.diagnosakerusakansepedamotor.data.local.AppDatabase
import com.example.diagnosakerusakansepedamotor.data.local.KuesionerDetailEntity
import com.example.diagnosakerusakansepedamotor.data.local.KuesionerEntity
import com.example.diagnosakerusakansepedamotor.data.network.AppSettings
import com.example.diagnosakerusakansepedamotor.data.network.KuesionerJawabanRequest
import com.example.diagnosakerusakansepedamotor.logic.KuesionerData
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sync and questionnaire upload against a test server of this test's own (not the stub). */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    // Room's INSTANCE outlives a test in Robolectric's sandbox: each test starts on a new database.
    private val db = AppDatabase::class.java.getDeclaredField("INSTANCE").run {
        // The field is private, and the old instance is closed before the static reference is
        // cleared.
        isAccessible = true
        (get(null) as AppDatabase?)?.close()
        set(null, null)
        AppDatabase.getInstance(app)
    }
    private val settings = AppSettings(app)
    private val repository = DiagnosisRepository(db, settings)
    /**
     * Port 0 lets the system pick a free port, and every path under /api/ goes to whichever
     * handler is assigned when the request arrives, so tests swap responses just by reassigning
     * it.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/") { handler(it) }
        start()
    }
    /**
     * Built from the port the server actually bound.
     */
    private val url = "http://127.0.0.1:${server.address.port}"
    /**
     * Until a test assigns its own handler, every request gets an empty 404.
     */
    private var handler: (HttpExchange) -> Unit = { reply(it, 404, "") }
    /**
     * One entry per request: method, path and body, separated by single spaces.
     */
    private val received = mutableListOf<String>()

    @After
    fun stop() = server.stop(0)

    private fun reply(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        // A length of -1 tells HttpServer there is no body, while a positive length sets
        // Content-Length; for example "null" sends 4 bytes and "" sends none.
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * One row per table, where the kerusakan row has no service-cost fields and the rule has no
     * keterangan, which the fallback checks in the first test rely on. namaGejala is inserted
     * unescaped, so it must not contain a quote.
     */
    private fun syncBody(namaGejala: String) = """{"gejala": [{"id_gejala": 1, "kode_gejala": "G101", "nama_gejala": "$namaGejala", "kategori": "Kaki-kaki"}],
        "kerusakan": [{"id_kerusakan": 1, "kode_kerusakan": "K101", "nama_kerusakan": "Tekanan ban kurang", "deskripsi": "d", "solusi": "s"}],
        "rules": [{"id_rule": 7, "id_gejala": 1, "id_kerusakan": 1, "cf_pakar": 0.7}],
        "sparepart": [{"id_sparepart": 1, "id_kerusakan": 1, "nama_sparepart": "Pentil", "harga_min": 5000, "harga_max": 15000}]}"""

    /**
     * The substring match finds messages whose tail varies, and the wait fails after 20 s.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Waits until the database that Room creates on first use has been seeded by its callback. */
    private fun waitForSeeding() = rule.waitUntil(10_000) { runBlocking { db.sparepartDao().getAll().size } == 11 }

    @Test
    fun splashAndSyncCardReplaceTheKnowledgeBase() {
        var nama = "Ban cepat aus di satu sisi"
        var lambat = 1_500L
        // The handler reads nama and lambat when each request arrives, so changing them later
        // alters the next reply, and the 1.5 s delay makes the splash sync slow.
        handler = { Thread.sleep(lambat); if (it.requestURI.path == "/api/sync") reply(it, 200, syncBody(nama)) else reply(it, 404, "") }
        // Enabling the API before launch makes the splash run its sync.
        runBlocking { settings.saveApiSettings(url, true) }
        // Waits until the 11 seeded spare parts are in place before the sync replaces them, since
        // the later check expects only the synced part.
        waitForSeeding()
        ActivityScenario.launch(MainActivity::class.java)
        waitFor("Mode Online – Sinkronisasi Server")
        // The splash waits for its (slow) sync and clears its message before the menu shows.
        assertEquals(listOf(nama), runBlocking { db.gejalaDao().getAll() }.map { it.nama_gejala })
        assertEquals(0, rule.onAllNodesWithText("Sinkronisasi berhasil!").fetchSemanticsNodes().size)
        runBlocking {
            assertEquals(listOf("Tekanan ban kurang"), db.kerusakanDao().getAll().map { it.nama_kerusakan })
            // This local rule shadows the Compose rule field inside the block.
            val rule = db.ruleDao().getAll().single()
            // The server's id_rule 7 is stored as is, not renumbered.
            assertEquals(listOf(7, 1, 1), listOf(rule.id_rule, rule.id_gejala, rule.id_kerusakan))
            assertEquals("", rule.keterangan)
            assertEquals(listOf("Pentil"), db.sparepartDao().getAll().map { it.nama_sparepart })
            // Missing cost fields fall back to "ringan" and 0.
            assertEquals(Triple("ringan", 0, 0), db.kerusakanDao().getAll().single().let { Triple(it.kategori_jasa, it.biaya_jasa_min, it.biaya_jasa_max) })
        }

        // Picked up by the next request, which now answers at once.
        nama = "Setang terasa berat"
        lambat = 0L
        // The card may lie below the visible area, so it is scrolled into view before the click.
        rule.onNodeWithText("Sinkronisasi Data").performScrollTo().performClick()
        waitFor("Sinkronisasi berhasil!")
        assertEquals(listOf(nama), runBlocking { db.gejalaDao().getAll() }.map { it.nama_gejala })

        // Lets the earlier success message clear before the failing attempt.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Sinkronisasi berhasil!").fetchSemanticsNodes().isEmpty() }
        // With the server down the next sync cannot connect, and the message names the full sync
        // URL built from the base.
        server.stop(0)
        rule.onNodeWithText("Sinkronisasi Data").performClick()
        waitFor("Sync gagal ke: $url/api/sync. Error: Gagal koneksi ke API: ")
        // The failed sync leaves the previously synced symptom in place.
        assertEquals(listOf(nama), runBlocking { db.gejalaDao().getAll() }.map { it.nama_gejala })
    }

    @Test
    fun failedSyncReportsItAndKeepsLocalData() {
        waitForSeeding()
        // Snapshots of the seeded tables, compared after all the failures below.
        val gejala = runBlocking { db.gejalaDao().getAll() }
        val rules = runBlocking { db.ruleDao().getAll() }

        // Only the status code and reason phrase reach the message, and the body's message is
        // ignored.
        handler = { reply(it, 500, """{"message": "boom"}""") }
        assertEquals(false to "HTTP 500: Internal Server Error", runBlocking { repository.syncFromApi("$url/api/") })
        // A literal null body yields no data and is reported as an empty response.
        handler = { reply(it, 200, "null") }
        assertEquals(false to "Response API kosong", runBlocking { repository.syncFromApi("$url/api/") })
        // Truncated JSON is reported under the same prefix as a connection failure.
        handler = { reply(it, 200, """{"gejala": [""") }
        assertTrue(runBlocking { repository.syncFromApi("$url/api/") }.second.startsWith("Gagal koneksi ke API: "))
        // Opening and closing a socket yields a port that nothing listens on, so the connection is
        // refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val unreachable = runBlocking { repository.syncFromApi("http://127.0.0.1:$closedPort/api/") }
        assertFalse(unreachable.first)
        assertTrue(unreachable.second, unreachable.second.startsWith("Gagal koneksi ke API: "))
        // The 16 s delay has to outlast the repository's timeout for the timeout message to
        // appear.
        handler = { Thread.sleep(16_000); reply(it, 200, syncBody("terlambat")) }
        assertEquals(false to "Koneksi ke API timeout. Server terlalu lambat atau tidak merespons.", runBlocking { repository.syncFromApi("$url/api/") })

        assertEquals(gejala, runBlocking { db.gejalaDao().getAll() })
        assertEquals(rules, runBlocking { db.ruleDao().getAll() })
    }

    @Test
    fun questionnaireIsSentToTheApi() {
        handler = {
            received += it.requestMethod + " " + it.requestURI.path + " " + it.requestBody.readBytes().decodeToString()
            reply(it, 201, """{"message": "Kuesioner tersimpan dengan id 1"}""")
        }
        // The first two statements, each scored 4.
        val jawaban = KuesionerData.pernyataan.take(2).map { KuesionerJawabanRequest(it.kode, it.kategori, 4) }
        val result = runBlocking { repository.submitKuesionerToApi("$url/api/", "2026-12-16 10:00:00", 3, jawaban) }

        assertEquals(true to "Kuesioner terkirim", result)
        // limit = 3 keeps any spaces inside the body intact.
        val (method, path, body) = received.single().split(" ", limit = 3)
        assertEquals("POST /api/kuesioner", "$method $path")
        val json = JsonParser.parseString(body).asJsonObject
        assertEquals("2026-12-16 10:00:00", json["tanggal"].asString)
        assertEquals(3, json["id_diagnosis"].asInt)
        assertEquals(listOf("A1", "A2"), json["jawaban"].asJsonArray.map { it.asJsonObject["kode_pernyataan"].asString })
        assertEquals(KuesionerData.KATEGORI_MUDAH_DIGUNAKAN, json["jawaban"].asJsonArray[0].asJsonObject["kategori"].asString)

        handler = { reply(it, 400, """{"message": "tanggal dan jawaban wajib diisi"}""") }
        // An empty date, a null id_diagnosis and no answers; like the 500 earlier, the 400 is
        // reported by its status alone.
        assertEquals(false to "HTTP 400: Bad Request", runBlocking { repository.submitKuesionerToApi("$url/api/", "", null, emptyList()) })
    }

    @Test
    fun questionnaireIsStoredLocallyWithItsAnswers() {
        val details = KuesionerData.byKategori(KuesionerData.KATEGORI_TAMPILAN).map {
            // Built with id_kuesioner 0, and the check below shows saveKuesioner stores them under
            // the returned id.
            KuesionerDetailEntity(id_kuesioner = 0, kode_pernyataan = it.kode, kategori = it.kategori, skor = 5)
        }
        val id = runBlocking { repository.saveKuesioner(KuesionerEntity(tanggal = "2026-12-16 10:00:00"), details) }

        val stored = runBlocking { repository.getAllKuesionerFlow().first() }.single()
        assertEquals(id.toInt(), stored.kuesioner.id_kuesioner)
        // The display category holds statements B1 to B4, stored in this order.
        assertEquals(listOf("B1", "B2", "B3", "B4"), stored.details.map { it.kode_pernyataan })
        assertTrue(stored.details.all { it.id_kuesioner == id.toInt() && it.skor == 5 })
    }
}
