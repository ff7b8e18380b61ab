/*
 * DataStore Preferences keys: a boolean api_enabled flag plus string entries for the API base URL
 * and a Google Form URL.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferencesKeys {
    val API_ENABLED = booleanPreferencesKey("api_enabled")
    val API_BASE_URL = stringPreferencesKey("api_base_url")
    val GOOGLE_FORM_URL = stringPreferencesKey("google_form_url")
}
