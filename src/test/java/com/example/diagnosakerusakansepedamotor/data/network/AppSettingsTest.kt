/*
 * Checks that AppSettings reduces a saved API address to scheme, host and port plus /api/, falling
 * back to a fixed default for anything else. It also checks that the Google Form URL has a default
 * and is trimmed when saved.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    private val settings = AppSettings(ApplicationProvider.getApplicationContext())
    private val defaultUrl = "http://203.0.113.10:3000/api/"

    /**
     * Saves, then reads both stored flows back as a pair.
     */
    private fun saved(url: String, enabled: Boolean = true) = runBlocking {
        settings.saveApiSettings(url, enabled)
        settings.apiBaseUrl.first() to settings.apiEnabled.first()
    }

    @Test
    fun apiBaseUrlKeepsSchemeHostAndPortAndFallsBackToTheDefault() {
        assertEquals("http://127.0.0.1:3000/api/" to true, saved("http://127.0.0.1:3000"))
        assertEquals("https://server.test:8443/api/" to false, saved("  https://server.test:8443/api/sync ", false))
        // Blank input, a missing port, a missing scheme and a non-HTTP scheme all yield the
        // default, and other is passed as the failure message.
        for (other in listOf("", "   ", "http://server.test", "127.0.0.1:3000", "ftp://server.test:21")) {
            assertEquals(other, defaultUrl, saved(other).first)
        }
    }

    @Test
    fun googleFormUrlIsTheDefaultUntilOneIsSaved() = runBlocking {
        assertEquals(DEFAULT_GOOGLE_FORM_URL, settings.googleFormUrl.first())
        settings.saveGoogleFormUrl("  https://forms.example/abc  ")
        assertEquals("https://forms.example/abc", settings.googleFormUrl.first())
    }
}
