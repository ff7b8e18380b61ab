/*
 * Holds one questionnaire statement: its code, category label and text.
 */
package com.example.diagnosakerusakansepedamotor.logic

data class PernyataanKuesioner(
    val kode: String,
    val kategori: String,
    val teks: String
)
