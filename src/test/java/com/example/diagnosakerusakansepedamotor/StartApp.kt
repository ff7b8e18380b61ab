/*
 * Boots the main activity in a Robolectric sandbox, optionally saving an API address from a system
 * property first. It then waits for the splash text to vanish and prints every text node on the
 * screen that follows.
 */
package com.example.diagnosakerusakansepedamotor

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.diagnosakerusakansepedamotor.data.network.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app (README): MainActivity under Robolectric, past the splash, then prints the texts
 * on the screen it reaches. With -Dapi.url=http://host:port the API is switched on first.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        System.getProperty("api.url")?.takeIf { it.isNotBlank() }?.let {
            // Saved before launch so the activity starts with the API enabled, and runBlocking
            // holds the test until the setting is written.
            runBlocking { AppSettings(ApplicationProvider.getApplicationContext()).saveApiSettings(it, true) }
        }
        ActivityScenario.launch(MainActivity::class.java)
        // Waits up to 15 s for the splash text to disappear, and waitUntil throws if it is still
        // shown.
        rule.waitUntil(15_000) { rule.onAllNodesWithText("YAMAHA MIO M3").fetchSemanticsNodes().isEmpty() }
        rule.waitForIdle()
        // The unmerged tree lists each Text node separately, and Text holds a list, hence
        // joinToString.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().forEach { println(it.config[SemanticsProperties.Text].joinToString()) }
    }
}
