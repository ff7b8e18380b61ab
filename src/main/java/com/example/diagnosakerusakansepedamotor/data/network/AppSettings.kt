/*
 * Keeps the app's connection settings in a Preferences DataStore named app_settings: an API base
 * URL, an API-enabled flag and a form URL. Each setting is read as a Flow that emits again when
 * the store changes and falls back to a default when its key is unset. The API URL passes through
 * normalizeApiBaseUrl both when it is saved and when it is read.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_settings")
const val DEFAULT_GOOGLE_FORM_URL = "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=publish-editor"

class AppSettings(private val context: Context) {

    val apiBaseUrl: Flow<String> = context.settingsDataStore.data
        .map { prefs ->
            normalizeApiBaseUrl(prefs[PreferencesKeys.API_BASE_URL])
        }

    /**
     * Stays false until saveApiSettings stores a value.
     */
    val apiEnabled: Flow<Boolean> = context.settingsDataStore.data
        .map { prefs -> prefs[PreferencesKeys.API_ENABLED] ?: false }

    val googleFormUrl: Flow<String> = context.settingsDataStore.data
        .map { prefs ->
            prefs[PreferencesKeys.GOOGLE_FORM_URL] ?: DEFAULT_GOOGLE_FORM_URL
        }

    suspend fun saveGoogleFormUrl(url: String) {
        context.settingsDataStore.edit { prefs ->
            prefs[PreferencesKeys.GOOGLE_FORM_URL] = url.trim()
        }
    }

    suspend fun saveApiSettings(url: String, enabled: Boolean) {
        // Both keys change in one edit, so collectors never see a new URL paired with the old
        // flag.
        context.settingsDataStore.edit { prefs ->
            prefs[PreferencesKeys.API_BASE_URL] = normalizeApiBaseUrl(url)
            prefs[PreferencesKeys.API_ENABLED] = enabled
        }
    }

    /**
     * Normalisasi input IP terminal menjadi base URL API HTTP yang lengkap.
     *
     * Contoh:
     * - http://10.56.71.157:3000 -> http://10.56.71.157:3000/api/
     * - input kosong atau lainnya -> base URL API default
     */
    private fun normalizeApiBaseUrl(rawUrl: String?): String {
        val defaultBaseUrl = "http://203.0.113.10:3000/api/"
        val trimmed = rawUrl?.trim().orEmpty()
        if (trimmed.isBlank()) return defaultBaseUrl

        // Ambil skema, host, dan port, lalu tambahkan path API.
        val ipMatch = Regex("(https?://[^/]+:\\d+)").find(trimmed)
        if (ipMatch != null) {
            val root = ipMatch.groupValues[1]
            return "$root/api/"
        }

        // Selain itu: kembali ke base URL API default.
        return defaultBaseUrl
    }
}
