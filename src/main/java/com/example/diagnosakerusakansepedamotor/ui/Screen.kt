/*
 * Lists every destination AppNavigation can show, each a stateless object singleton.
 */
package com.example.diagnosakerusakansepedamotor.ui

sealed class Screen {
    object Splash : Screen()
    object MenuUtama : Screen()
    object Konsultasi : Screen()
    object HasilDiagnosis : Screen()
    object Riwayat : Screen()
    object InformasiAplikasi : Screen()
}
