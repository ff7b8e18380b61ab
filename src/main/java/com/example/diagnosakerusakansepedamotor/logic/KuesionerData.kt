/*
 * Holds the fixed questionnaire data: three category labels, a five-point agreement scale and
 * fifteen statements, each tagged with one category constant. To group statements under headings,
 * a caller can go through kategoriList in order and call byKategori for each label. A statement
 * appears under a category only when its kategori string equals that constant exactly.
 */
package com.example.diagnosakerusakansepedamotor.logic

object KuesionerData {

    const val KATEGORI_MUDAH_DIGUNAKAN = "Aplikasi Mudah Digunakan"
    const val KATEGORI_TAMPILAN = "Tampilan Mudah Dipahami"
    const val KATEGORI_INFORMASI = "Dapat Membantu Pengguna Dalam Memperoleh Informasi"

    /**
     * Ordered from 1 to 5, with each Int score paired to its agreement label, so matching on the
     * first component maps a chosen score back to its text.
     */
    val skalaLabel = listOf(
        1 to "Sangat Tidak Setuju",
        2 to "Tidak Setuju",
        3 to "Netral",
        4 to "Setuju",
        5 to "Sangat Setuju"
    )

    /**
     * Codes run A1–A5, B1–B4 and C1–C6, and each letter matches the category constant it uses; the
     * order here is the order byKategori returns.
     */
    val pernyataan = listOf(
        PernyataanKuesioner("A1", KATEGORI_MUDAH_DIGUNAKAN, "Aplikasi mudah digunakan oleh pengguna."),
        PernyataanKuesioner("A2", KATEGORI_MUDAH_DIGUNAKAN, "Tampilan aplikasi mudah dipahami."),
        PernyataanKuesioner("A3", KATEGORI_MUDAH_DIGUNAKAN, "Menu dan fitur pada aplikasi tersusun dengan jelas."),
        PernyataanKuesioner("A4", KATEGORI_MUDAH_DIGUNAKAN, "Proses pemilihan gejala kerusakan sepeda motor mudah dilakukan."),
        PernyataanKuesioner("A5", KATEGORI_MUDAH_DIGUNAKAN, "Pilihan tingkat keyakinan pengguna mudah dipahami."),

        PernyataanKuesioner("B1", KATEGORI_TAMPILAN, "Proses diagnosis pada aplikasi berjalan dengan mudah."),
        PernyataanKuesioner("B2", KATEGORI_TAMPILAN, "Hasil diagnosis yang ditampilkan mudah dipahami."),
        PernyataanKuesioner("B3", KATEGORI_TAMPILAN, "Nilai persentase keyakinan membantu pengguna memahami kemungkinan kerusakan."),
        PernyataanKuesioner("B4", KATEGORI_TAMPILAN, "Saran penanganan awal yang diberikan aplikasi bermanfaat bagi pengguna."),

        PernyataanKuesioner("C1", KATEGORI_INFORMASI, "Aplikasi membantu pengguna memperoleh informasi awal sebelum datang ke bengkel."),
        PernyataanKuesioner("C2", KATEGORI_INFORMASI, "Fitur riwayat diagnosis membantu pengguna melihat kembali hasil diagnosis sebelumnya."),
        PernyataanKuesioner("C3", KATEGORI_INFORMASI, "Aplikasi tetap bermanfaat karena dapat digunakan secara offline."),
        PernyataanKuesioner("C4", KATEGORI_INFORMASI, "Aplikasi sesuai dengan kebutuhan pengguna dalam melakukan diagnosis awal kerusakan sepeda motor."),
        PernyataanKuesioner("C5", KATEGORI_INFORMASI, "Aplikasi dapat menghemat waktu dalam mengetahui kemungkinan kerusakan sepeda motor."),
        PernyataanKuesioner("C6", KATEGORI_INFORMASI, "Secara keseluruhan, pengguna merasa puas menggunakan aplikasi ini.")
    )

    /**
     * Holds the same three constants used in pernyataan, in A, B, C order.
     */
    val kategoriList = listOf(
        KATEGORI_MUDAH_DIGUNAKAN,
        KATEGORI_TAMPILAN,
        KATEGORI_INFORMASI
    )

    /**
     * Uses exact, case-sensitive string equality and keeps list order; for example,
     * KATEGORI_TAMPILAN yields B1–B4, while an unknown string yields an empty list.
     */
    fun byKategori(kategori: String): List<PernyataanKuesioner> {
        return pernyataan.filter { it.kategori == kategori }
    }
}
