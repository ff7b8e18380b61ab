/*
 * Starts the Compose interface. After turning on edge-to-edge drawing, it wraps AppNavigation in
 * the app theme and a full-size Surface with the theme's background color, and passes the
 * activity's AppViewModel to AppNavigation.
 */
package com.example.diagnosakerusakansepedamotor

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.example.diagnosakerusakansepedamotor.theme.DiagnosaKerusakanSepedaMotorTheme
import com.example.diagnosakerusakansepedamotor.ui.AppNavigation
import com.example.diagnosakerusakansepedamotor.ui.AppViewModel

class MainActivity : ComponentActivity() {

    /**
     * The viewModels() delegate keeps one AppViewModel for this activity across configuration
     * changes such as rotation, so the object handed to AppNavigation is not recreated.
     */
    private val viewModel: AppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            DiagnosaKerusakanSepedaMotorTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    AppNavigation(viewModel = viewModel)
                }
            }
        }
    }
}
