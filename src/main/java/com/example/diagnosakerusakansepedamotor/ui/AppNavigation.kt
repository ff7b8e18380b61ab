/*
 * Runs the app's screen flow by keeping one Screen value in remembered Compose state and drawing
 * the screen that matches it. Every screen gets the same AppViewModel and callbacks that only
 * reassign that value, so moving between screens is a state change that causes recomposition, with
 * no back stack. Both starting a consultation from the menu and resetting from the results call
 * resetConsultation before switching to Konsultasi.
 */
package com.example.diagnosakerusakansepedamotor.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.example.diagnosakerusakansepedamotor.ui.screens.HasilDiagnosisScreen
import com.example.diagnosakerusakansepedamotor.ui.screens.ComposableSingletons
import com.example.diagnosakerusakansepedamotor.ui.screens.KonsultasiScreen
import com.example.diagnosakerusakansepedamotor.ui.screens.MenuUtamaScreen
import com.example.diagnosakerusakansepedamotor.ui.screens.RiwayatScreen
import com.example.diagnosakerusakansepedamotor.ui.screens.SplashScreen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppNavigation(viewModel: AppViewModel) {
    // remember keeps this value only while this composition lives, so a new composition starts
    // again at Splash.
    var currentScreen by remember { mutableStateOf<Screen>(Screen.Splash) }

    when (currentScreen) {
        Screen.Splash -> {
            SplashScreen(
                viewModel = viewModel,
                onFinished = { currentScreen = Screen.MenuUtama }
            )
        }
        Screen.MenuUtama -> {
            MenuUtamaScreen(
                viewModel = viewModel,
                onStartConsultation = { 
                    viewModel.resetConsultation()
                    currentScreen = Screen.Konsultasi 
                },
                onAppInfo = { currentScreen = Screen.InformasiAplikasi },
                onHistory = { currentScreen = Screen.Riwayat }
            )
        }
        Screen.Konsultasi -> {
            KonsultasiScreen(
                viewModel = viewModel,
                onBack = { currentScreen = Screen.MenuUtama },
                onDiagnose = { currentScreen = Screen.HasilDiagnosis }
            )
        }
        Screen.HasilDiagnosis -> {
            HasilDiagnosisScreen(
                viewModel = viewModel,
                onBack = { currentScreen = Screen.Konsultasi },
                onReset = {
                    viewModel.resetConsultation()
                    currentScreen = Screen.Konsultasi
                },
                onNavigateHome = { currentScreen = Screen.MenuUtama }
            )
        }
        Screen.Riwayat -> {
            RiwayatScreen(
                viewModel = viewModel,
                onBackToMenu = { currentScreen = Screen.MenuUtama }
            )
        }
        // This screen is built here rather than in its own composable, and its only way out is the
        // top bar's back button to MenuUtama.
        Screen.InformasiAplikasi -> {
            Scaffold(topBar = {
                TopAppBar(title = ComposableSingletons.topBarTitle, navigationIcon = {
                    IconButton(onClick = { currentScreen = Screen.MenuUtama }, content = ComposableSingletons.backIcon)
                })
            }, content = ComposableSingletons.screenContent)
        }
    }
}
