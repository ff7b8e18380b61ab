/*
 * Wraps the Room database and the remote API behind one repository for the diagnosis screens.
 * Reads come as Flows that re-emit when tables change, or as one-shot suspend calls. Saves insert
 * a header row, then its detail rows tied to the generated id. Network calls run on the IO
 * dispatcher, build an API client from the base URL passed in, and return Pair(success, message)
 * instead of throwing. Sync replaces the four reference tables (gejala, kerusakan, rule,
 * sparepart) with the server's data.
 */
package com.example.diagnosakerusakansepedamotor.data

import androidx.room.withTransaction
import com.example.diagnosakerusakansepedamotor.data.local.AppDatabase
import com.example.diagnosakerusakansepedamotor.data.local.DetailDiagnosisEntity
import com.example.diagnosakerusakansepedamotor.data.local.GejalaEntity
import com.example.diagnosakerusakansepedamotor.data.local.HasilDiagnosisEntity
import com.example.diagnosakerusakansepedamotor.data.local.KerusakanEntity
import com.example.diagnosakerusakansepedamotor.data.local.KuesionerDetailEntity
import com.example.diagnosakerusakansepedamotor.data.local.KuesionerEntity
import com.example.diagnosakerusakansepedamotor.data.local.KuesionerWithDetail
import com.example.diagnosakerusakansepedamotor.data.local.RuleEntity
import com.example.diagnosakerusakansepedamotor.data.local.SparepartEntity
import com.example.diagnosakerusakansepedamotor.data.network.AppSettings
import com.example.diagnosakerusakansepedamotor.data.network.KuesionerJawabanRequest
import com.example.diagnosakerusakansepedamotor.data.network.KuesionerRequest
import com.example.diagnosakerusakansepedamotor.data.network.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DiagnosisRepository(
    private val db: AppDatabase,
    private val settings: AppSettings
) {
    // Local queries
    fun getAllGejalaFlow(): Flow<List<GejalaEntity>> = db.gejalaDao().getAllFlow()
    /**
     * Flow variants re-emit on table changes for observing UI, while the suspend getters below
     * return a single snapshot.
     */
    fun getAllKerusakanFlow(): Flow<List<KerusakanEntity>> = db.kerusakanDao().getAllFlow()

    suspend fun getAllKerusakan() = db.kerusakanDao().getAll()
    suspend fun getAllRules() = db.ruleDao().getAll()
    suspend fun getSparepartByKerusakan(id: Int) = db.sparepartDao().getByKerusakan(id)

    // History (diagnosis results)
    fun getHistoryFlow(): Flow<List<HasilDiagnosisEntity>> =
        db.hasilDiagnosisDao().getAllFlow()

    suspend fun saveHasil(hasil: HasilDiagnosisEntity, details: List<DetailDiagnosisEntity>): Long {
        // Room's insert returns the new row id as a Long.
        val id = db.hasilDiagnosisDao().insert(hasil)
        // The header is inserted first to get its generated row id, which overwrites any id_diagnosis
        // already set on the details; the Long id is narrowed to Int.
        db.detailDiagnosisDao().insertAll(details.map { it.copy(id_diagnosis = id.toInt()) })
        // The caller gets the full Long id, even though the details stored the narrowed Int.
        return id
    }

    // Delete single history record
    suspend fun deleteHistory(id: Int) {
        db.hasilDiagnosisDao().deleteById(id)
    }

    // User questionnaires (local)
    fun getAllKuesionerFlow(): Flow<List<KuesionerWithDetail>> = db.kuesionerDao().getAllWithDetailFlow()

    suspend fun saveKuesioner(header: KuesionerEntity, details: List<KuesionerDetailEntity>): Long {
        // Header and details are two separate inserts here, with no surrounding transaction.
        val id = db.kuesionerDao().insert(header)
        // As in saveHasil, every detail is tied to the new header id and any id_kuesioner it
        // carried is replaced.
        db.kuesionerDao().insertDetails(details.map { it.copy(id_kuesioner = id.toInt()) })
        return id
    }

    /**
     * Send questionnaire to API at `apiBaseUrl`.
     * Returns Pair(success, message).
     */
    suspend fun submitKuesionerToApi(apiBaseUrl: String, tanggal: String, idDiagnosis: Int?, jawaban: List<KuesionerJawabanRequest>): Pair<Boolean, String> = withContext(Dispatchers.IO) {
        // Any exception thrown inside is turned into a (false, message) pair, so callers only need
        // to check the Boolean.
        try {
            // A new API service is built on every call from apiBaseUrl, so a changed URL takes
            // effect on the next submit.
            val api = NetworkClient.createApiService(apiBaseUrl)
            val req = KuesionerRequest(tanggal = tanggal, id_diagnosis = idDiagnosis, jawaban = jawaban)
            val resp = api.saveKuesioner(req)
            // A non-2xx reply becomes e.g. "HTTP 500: Internal Server Error"; the messages are
            // Indonesian, user-facing strings.
            if (resp.isSuccessful) Pair(true, "Kuesioner terkirim") else Pair(false, "HTTP ${resp.code()}: ${resp.message()}")
        } catch (e: Exception) {
            // The fixed text is used when the exception has no localized message.
            Pair(false, e.localizedMessage ?: "Gagal mengirim kuesioner")
        }
    }

    // Sync from API — requires caller to provide `apiBaseUrl`
    suspend fun syncFromApi(apiBaseUrl: String): Pair<Boolean, String> = withContext(Dispatchers.IO) {
        try {
            val api = NetworkClient.createApiService(apiBaseUrl)
            // The log joins apiBaseUrl and "sync" with no separator, so it shows a correct path
            // only when the base ends in "/".
            android.util.Log.d("SyncDebug", "Requesting sync from: ${apiBaseUrl}sync")
            val resp = api.sync()
            android.util.Log.d("SyncDebug", "Response code: ${resp.code()}")
            // Returning early here happens before the database is touched, so an HTTP failure
            // leaves the local tables as they were.
            if (!resp.isSuccessful) return@withContext Pair(false, "HTTP ${resp.code()}: ${resp.message()}")
            // A successful reply with a null body is also reported as a failure, again without
            // clearing anything.
            val body = resp.body() ?: return@withContext Pair(false, "Response API kosong")

            // Refresh local reference tables: clear all, then insert the fetched data, in one
            // transaction so that a failed insert leaves the old tables in place.
            db.withTransaction {
                db.gejalaDao().deleteAll()
                db.kerusakanDao().deleteAll()
                db.ruleDao().deleteAll()
                db.sparepartDao().deleteAll()

                // The arguments are positional, so they must follow GejalaEntity's constructor
                // parameter order.
                db.gejalaDao().insertAll(body.gejala.map {
                    GejalaEntity(it.id_gejala, it.kode_gejala, it.nama_gejala, it.kategori)
                })
                db.kerusakanDao().insertAll(body.kerusakan.map {
                    // Null service fields get defaults: category "ringan" and min/max cost 0.
                    KerusakanEntity(
                        id_kerusakan = it.id_kerusakan,
                        kode_kerusakan = it.kode_kerusakan,
                        nama_kerusakan = it.nama_kerusakan,
                        deskripsi = it.deskripsi,
                        solusi = it.solusi,
                        kategori_jasa = it.kategori_jasa ?: "ringan",
                        biaya_jasa_min = it.biaya_jasa_min ?: 0,
                        biaya_jasa_max = it.biaya_jasa_max ?: 0
                    )
                })
                db.ruleDao().insertAll(body.rules.map {
                    // A null keterangan is stored as an empty string.
                    RuleEntity(it.id_rule, it.id_gejala, it.id_kerusakan, it.cf_pakar, it.keterangan ?: "")
                })
                // insert spareparts (a missing list is treated as empty)
                db.sparepartDao().insertAll((body.sparepart ?: emptyList()).map {
                    SparepartEntity(
                        id_sparepart = it.id_sparepart,
                        id_kerusakan = it.id_kerusakan,
                        nama_sparepart = it.nama_sparepart,
                        harga_min = it.harga_min,
                        harga_max = it.harga_max
                    )
                })
            }

            // Reached only after the transaction commits.
            Pair(true, "Sinkronisasi selesai")
        } catch (e: java.net.UnknownHostException) {
            // UnknownHostException and SocketTimeoutException are IOException subclasses, so their
            // clauses must come before the IOException clause or they could never run.
            Pair(false, "Tidak bisa menjangkau server. Periksa koneksi internet atau URL API.")
        } catch (e: java.net.SocketTimeoutException) {
            Pair(false, "Koneksi ke API timeout. Server terlalu lambat atau tidak merespons.")
        } catch (e: java.io.IOException) {
            Pair(false, "Gagal koneksi ke API: ${e.localizedMessage ?: "I/O error"}")
        } catch (e: Exception) {
            // Also catches database errors from the transaction, such as a failed insert, after it
            // has rolled back.
            Pair(false, e.localizedMessage ?: "Terjadi kesalahan saat sinkronisasi")
        }
    }
}
