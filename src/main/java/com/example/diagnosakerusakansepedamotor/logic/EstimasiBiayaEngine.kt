package com.example.diagnosakerusakansepedamotor.logic

import com.example.diagnosakerusakansepedamotor.data.local.KerusakanEntity
import com.example.diagnosakerusakansepedamotor.data.local.SparepartEntity

/**
 * Menghitung estimasi biaya perbaikan:
 *  - kategori jasa + batas biaya jasa: dari KerusakanEntity
 *  - harga sparepart: dari daftar SparepartEntity yang diberikan
 *  - total = jumlah batas min/maks dari jasa + semua sparepart
 */
object EstimasiBiayaEngine {

    /**
     * An empty spareparts list gives zero sparepart cost, so the totals equal the service bounds.
     * Sums use Int arithmetic.
     */
    fun hitung(
        kerusakan: KerusakanEntity,
        spareparts: List<SparepartEntity>
    ): EstimasiBiaya = EstimasiBiaya(
        kategoriJasa = kerusakan.kategori_jasa,
        biayaJasaMin = kerusakan.biaya_jasa_min,
        biayaJasaMax = kerusakan.biaya_jasa_max,
        spareparts = spareparts,
        hargaSparepartMin = spareparts.sumOf { it.harga_min },
        hargaSparepartMax = spareparts.sumOf { it.harga_max },
        totalBiayaMin = kerusakan.biaya_jasa_min + spareparts.sumOf { it.harga_min },
        totalBiayaMax = kerusakan.biaya_jasa_max + spareparts.sumOf { it.harga_max }
    )

    /**
     * Memformat nilai bilangan bulat tanpa koma sebagai Rupiah Indonesia,
     * mis. 1250000 → "Rp 1.250.000".
     */
    fun formatRupiah(value: Int): String {
        // The digits are walked from the right, a dot is added after every third one, and the
        // string is reversed back. E.g. 1250000 → "000.052.1" → "1.250.000".
        val s = value.toString()
        val sb = StringBuilder()
        var count = 0
        // The i != 0 check stops a leading dot, e.g. 123456 becomes "123.456", not ".123.456".
        for (i in s.indices.reversed()) {
            sb.append(s[i])
            count++
            if (count % 3 == 0 && i != 0) sb.append('.')
        }
        return "Rp " + sb.reverse().toString()
    }
}
