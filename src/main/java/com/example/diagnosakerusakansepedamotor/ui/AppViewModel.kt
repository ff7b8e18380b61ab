/*
 * Holds the state of one symptom consultation and runs diagnosis, cost estimation and history
 * saving, on top of lists read from the repository. The user toggles symptoms and adjusts each
 * symptom's cfUser. runDiagnosis then passes the selection, rules and kerusakan rows to
 * CertaintyFactorEngine, estimates a cost for every result, and saves only the first result to
 * history. resetConsultation clears the consultation state. syncData and clearMessage drive a
 * status message and a syncing flag.
 */
package com.example.diagnosakerusakansepedamotor.ui

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.diagnosakerusakansepedamotor.data.DiagnosisRepository
import com.example.diagnosakerusakansepedamotor.data.local.AppDatabase
import com.example.diagnosakerusakansepedamotor.data.local.DatabaseSeeder
import com.example.diagnosakerusakansepedamotor.data.local.DetailDiagnosisEntity
import com.example.diagnosakerusakansepedamotor.data.local.GejalaEntity
import com.example.diagnosakerusakansepedamotor.data.local.HasilDiagnosisEntity
import com.example.diagnosakerusakansepedamotor.data.local.KerusakanEntity
import com.example.diagnosakerusakansepedamotor.data.network.AppSettings
import com.example.diagnosakerusakansepedamotor.logic.CertaintyFactorEngine
import com.example.diagnosakerusakansepedamotor.logic.DiagnosisResult
import com.example.diagnosakerusakansepedamotor.logic.EstimasiBiaya
import com.example.diagnosakerusakansepedamotor.logic.EstimasiBiayaEngine
import com.example.diagnosakerusakansepedamotor.logic.SelectedGejala
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppViewModel(application: Application) : AndroidViewModel(application) {

    private val db = AppDatabase.getInstance(application)
    val settings = AppSettings(application)
    val repository = DiagnosisRepository(db, settings)

    /**
     * Seeding happens only when getAllKerusakan returns an empty list, so a database that already
     * has rows is left untouched. The check runs in a coroutine and does not block construction.
     */
    init {
        // Otomatis seed data jika database masih kosong
        viewModelScope.launch {
            val currentKerusakan = repository.getAllKerusakan()
            if (currentKerusakan.isEmpty()) {
                DatabaseSeeder.seedDatabase(db)
            }
        }
    }

    /**
     * Each flow is collected only while subscribed, and stays active for 5000 ms after the last
     * subscriber leaves. Until the first value arrives it reads as an empty list, or an empty
     * string for the URL.
     */
    val gejalaList: StateFlow<List<GejalaEntity>> = repository.getAllGejalaFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val kerusakanList: StateFlow<List<KerusakanEntity>> = repository.getAllKerusakanFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val historyList: StateFlow<List<HasilDiagnosisEntity>> = repository.getHistoryFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val googleFormUrl: StateFlow<String> = settings.googleFormUrl.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    // UI State for Consultation
    private val _selectedSymptoms = MutableStateFlow<Map<Int, SelectedGejala>>(emptyMap())
    val selectedSymptoms: StateFlow<Map<Int, SelectedGejala>> = _selectedSymptoms

    private val _diagnosisResults = MutableStateFlow<List<DiagnosisResult>>(emptyList())
    val diagnosisResults: StateFlow<List<DiagnosisResult>> = _diagnosisResults

    // Estimasi biaya dihitung dari hasil diagnosis
    private val _estimasiBiaya = MutableStateFlow<Map<Int, EstimasiBiaya>>(emptyMap())
    val estimasiBiaya: StateFlow<Map<Int, EstimasiBiaya>> = _estimasiBiaya

    // Message for UI
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message

    private val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing

    /**
     * Row id returned by saveHasil for the last saved diagnosis. It is null after a reset.
     */
    private var lastDiagnosisId: Int? = null

    fun toggleSymptom(gejala: GejalaEntity, checked: Boolean) {
        // A copy is edited and then assigned, so the StateFlow receives a new map and emits it.
        val current = _selectedSymptoms.value.toMutableMap()
        if (checked) {
            // Checking a symptom always sets its cfUser to 0.6, even if it was selected before
            // with a different value.
            current[gejala.id_gejala] = SelectedGejala(gejala, 0.6)
        } else {
            current.remove(gejala.id_gejala)
        }
        _selectedSymptoms.value = current
    }

    fun updateCfUser(gejalaId: Int, cfUser: Double) {
        val current = _selectedSymptoms.value.toMutableMap()
        // Only symptoms already in the map are updated. An unknown id leaves the contents
        // unchanged, and the equal map that is assigned does not trigger an emission.
        current[gejalaId]?.let {
            current[gejalaId] = it.copy(cfUser = cfUser)
        }
        _selectedSymptoms.value = current
    }

    fun runDiagnosis() {
        viewModelScope.launch {
            // Rules and kerusakan are read again on every run, so they reflect the current
            // database.
            val rules = repository.getAllRules()
            val kerusakanList = repository.getAllKerusakan()
            val symptoms = _selectedSymptoms.value.values.toList()

            val diagnosis = CertaintyFactorEngine.diagnose(symptoms, rules, kerusakanList)
            _diagnosisResults.value = diagnosis

            // Hitung estimasi biaya untuk setiap hasil diagnosis
            val biayaMap = mutableMapOf<Int, EstimasiBiaya>()
            // Makes one sparepart lookup per result, and stores each estimate under that result's
            // id_kerusakan.
            diagnosis.forEach { result ->
                val sparepart = repository.getSparepartByKerusakan(result.kerusakan.id_kerusakan)
                biayaMap[result.kerusakan.id_kerusakan] = EstimasiBiayaEngine.hitung(result.kerusakan, sparepart)
            }
            _estimasiBiaya.value = biayaMap

            // With no results nothing is saved, and lastDiagnosisId keeps whatever value it had
            // before.
            if (diagnosis.isNotEmpty()) {
                // The first entry of the engine's list is treated as the top result. Only its
                // kerusakan and matched symptoms are stored.
                val top = diagnosis.first()
                // The timestamp is formatted as local time in the default locale, for example
                // 2000-01-31 13:05:09.
                val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

                val hasil = HasilDiagnosisEntity(
                    tanggal = now,
                    id_kerusakan = top.kerusakan.id_kerusakan,
                    nilai_cf = top.cfCombined,
                    persentase = top.persentase,
                    hasil_diagnosis = top.kerusakan.nama_kerusakan,
                    solusi = top.kerusakan.solusi
                )
                val details = top.matchedSymptoms.map {
                    DetailDiagnosisEntity(
                        id_diagnosis = 0,
                        id_gejala = it.gejala.id_gejala,
                        cf_user = it.cfUser,
                        cf_hasil = it.cfHasil
                    )
                }
                // The Long returned by saveHasil is narrowed to Int.
                lastDiagnosisId = repository.saveHasil(hasil, details).toInt()
            }
        }
    }

    /**
     * Clears only the consultation state; message and isSyncing are left as they are.
     */
    fun resetConsultation() {
        _selectedSymptoms.value = emptyMap()
        _diagnosisResults.value = emptyList()
        _estimasiBiaya.value = emptyMap()
        lastDiagnosisId = null
    }

    /**
     * Returns the launched Job, so a caller can wait for the deletion or cancel it.
     */
    fun deleteHistory(id: Int): Job = viewModelScope.launch {
        repository.deleteHistory(id)
    }

    fun syncData(apiUrl: String) {
        viewModelScope.launch {
            _isSyncing.value = true
            // fullUrl is used only for the log and the failure message, while the repository
            // receives apiUrl itself. A base ending in a slash, such as .../api/, gives
            // .../api/sync.
            val fullUrl = "${apiUrl}sync"
            Log.d("SyncDebug", "Requesting: $fullUrl")
            // The error half of the pair is shown only when success is false.
            val (success, error) = repository.syncFromApi(apiUrl)
            _message.value = if (success) "Sinkronisasi berhasil!" else "Sync gagal ke: $fullUrl. Error: $error"
            _isSyncing.value = false
        }
    }

    /**
     * Setting the message to null leaves observers with no pending message until the next sync.
     */
    fun clearMessage() {
        _message.value = null
    }
}
