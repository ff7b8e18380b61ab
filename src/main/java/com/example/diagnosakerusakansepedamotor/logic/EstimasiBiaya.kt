package com.example.diagnosakerusakansepedamotor.logic

import com.example.diagnosakerusakansepedamotor.data.local.SparepartEntity

/**
 * Hasil perhitungan estimasi biaya untuk diagnosis yang dipilih.
 *
 * @property kategoriJasa kategori jasa perbaikan
 * @property biayaJasaMin batas bawah biaya jasa
 * @property biayaJasaMax batas atas biaya jasa
 * @property spareparts daftar sparepart yang dibutuhkan untuk perbaikan ini
 * @property hargaSparepartMin jumlah batas bawah semua harga sparepart
 * @property hargaSparepartMax jumlah batas atas semua harga sparepart
 * @property totalBiayaMin biaya keseluruhan terendah (jasa + sparepart)
 * @property totalBiayaMax biaya keseluruhan tertinggi (jasa + sparepart)
 */
data class EstimasiBiaya(
    val kategoriJasa: String,
    val biayaJasaMin: Int,
    val biayaJasaMax: Int,
    val spareparts: List<SparepartEntity>,
    val hargaSparepartMin: Int,
    val hargaSparepartMax: Int,
    val totalBiayaMin: Int,
    val totalBiayaMax: Int
)
