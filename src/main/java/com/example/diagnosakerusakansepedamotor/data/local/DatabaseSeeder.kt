/*
 * Fills the app's Room database with a fixed diagnostic catalogue of 48 symptoms, 11 faults, 65
 * weighted rules and 11 spare-part price ranges. Each table's rows are built as an in-memory list
 * of entities and handed to that table's DAO in one insertAll call. The only shared state is the
 * AppDatabase passed in, from which all four DAOs are fetched. The write order matters because
 * later tables store the numeric ids of earlier ones. Rules hold id_gejala and id_kerusakan, and
 * spare parts hold id_kerusakan, so symptoms and faults must exist before either is written.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.withTransaction

/**
 * A Kotlin object is a single shared instance, and this one declares no fields, so nothing carries
 * over between calls except what is already in the database passed to seedDatabase. Every run
 * builds fresh entity lists from literals, so the data written depends only on this source and not
 * on any earlier run. Changing the catalogue means editing the literals below while keeping the id
 * links consistent across all four lists.
 */
object DatabaseSeeder {

    /**
     * Must run in a coroutine. The four insertAll calls run in order in one transaction, so a
     * failure leaves no table half written and two runs (the database's onCreate callback and
     * AppViewModel's first start) cannot interleave. Every row carries the same values on each run, and
     * the gejala and kerusakan rows carry explicit ids. A second run therefore sends ids that are
     * already present, and the outcome depends on each DAO's conflict handling.
     */
    suspend fun seedDatabase(db: AppDatabase) = db.withTransaction {
        // The four DAOs are fetched from the same db that withTransaction was opened on, inside
        // its block. The insertAll calls made through them later therefore run within that one
        // transaction rather than each committing on its own. This DAO writes only the symptom
        // list, and it is the first of the four writes.
        val gejalaDao = db.gejalaDao()
        // Used for the second write. It must follow the symptom insert and come before the rule
        // and spare-part inserts, because both of those lists store id_kerusakan values 1 to 11
        // that only exist once this DAO's insertAll has run.
        val kerusakanDao = db.kerusakanDao()
        // Used for the third write, once both the symptom and fault tables are filled. Each of its
        // rows links one id_gejala to one id_kerusakan. A rule inserted before either of those
        // rows existed would point at a missing record for as long as the other row was absent.
        val ruleDao = db.ruleDao()
        // Used for the last write, which is also the last expression of the withTransaction block.
        // The value that sparepartDao.insertAll returns therefore becomes the result of
        // withTransaction, and so of seedDatabase, whose return type is inferred from the
        // expression body. Callers that ignore it are unaffected, but changing this DAO method's
        // return type changes seedDatabase's type too.
        val sparepartDao = db.sparepartDao()

        // Gejala (48 records)
        val gejala = listOf(
            GejalaEntity(id_gejala = 1,  kode_gejala = "G001", nama_gejala = "Mesin sulit dihidupkan",                              kategori = "Mesin"),
            GejalaEntity(id_gejala = 2,  kode_gejala = "G002", nama_gejala = "Lampu depan atau indikator redup",                    kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 3,  kode_gejala = "G003", nama_gejala = "Klakson lemah",                                        kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 4,  kode_gejala = "G004", nama_gejala = "Kelistrikan tidak stabil",                             kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 5,  kode_gejala = "G005", nama_gejala = "Terdengar bunyi klik saat starter",                    kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 6,  kode_gejala = "G006", nama_gejala = "Tarikan terasa berat",                                 kategori = "Mesin"),
            GejalaEntity(id_gejala = 7,  kode_gejala = "G007", nama_gejala = "Mesin brebet saat akselerasi",                         kategori = "Mesin"),
            GejalaEntity(id_gejala = 8,  kode_gejala = "G008", nama_gejala = "Konsumsi bahan bakar boros",                           kategori = "Mesin"),
            GejalaEntity(id_gejala = 9,  kode_gejala = "G009", nama_gejala = "Idle tidak stabil atau mesin mudah mati",             kategori = "Mesin"),
            GejalaEntity(id_gejala = 10, kode_gejala = "G010", nama_gejala = "Tarikan ngempos",                                      kategori = "Mesin"),
            GejalaEntity(id_gejala = 11, kode_gejala = "G011", nama_gejala = "Lampu indikator injeksi menyala",                      kategori = "Injeksi"),
            GejalaEntity(id_gejala = 12, kode_gejala = "G012", nama_gejala = "Akselerasi menurun",                                   kategori = "Mesin"),
            GejalaEntity(id_gejala = 13, kode_gejala = "G013", nama_gejala = "Mesin terasa kasar",                                   kategori = "Mesin"),
            GejalaEntity(id_gejala = 14, kode_gejala = "G014", nama_gejala = "Filter udara tampak gelap dan berdebu",                 kategori = "Mesin"),
            GejalaEntity(id_gejala = 15, kode_gejala = "G015", nama_gejala = "Mesin mati mendadak saat berjalan",                     kategori = "Mesin"),
            GejalaEntity(id_gejala = 16, kode_gejala = "G016", nama_gejala = "Tarikan tersendat",                                    kategori = "Mesin"),
            GejalaEntity(id_gejala = 17, kode_gejala = "G017", nama_gejala = "Suara pompa bahan bakar tidak normal",                  kategori = "Bahan Bakar"),
            GejalaEntity(id_gejala = 18, kode_gejala = "G018", nama_gejala = "Tenaga mesin menurun",                                 kategori = "Mesin"),
            GejalaEntity(id_gejala = 19, kode_gejala = "G019", nama_gejala = "Tarikan awal lambat",                                   kategori = "CVT"),
            GejalaEntity(id_gejala = 20, kode_gejala = "G020", nama_gejala = "Getaran berlebih saat akselerasi",                      kategori = "CVT"),
            GejalaEntity(id_gejala = 21, kode_gejala = "G021", nama_gejala = "Suara berisik dari area CVT",                           kategori = "CVT"),
            GejalaEntity(id_gejala = 22, kode_gejala = "G022", nama_gejala = "Motor terasa selip saat digas",                        kategori = "CVT"),
            GejalaEntity(id_gejala = 23, kode_gejala = "G023", nama_gejala = "Performa motor menurun",                               kategori = "Mesin"),
            GejalaEntity(id_gejala = 24, kode_gejala = "G024", nama_gejala = "Akselerasi lemah",                                     kategori = "CVT"),
            GejalaEntity(id_gejala = 25, kode_gejala = "G025", nama_gejala = "Suara mendecit dari area CVT",                          kategori = "CVT"),
            GejalaEntity(id_gejala = 26, kode_gejala = "G026", nama_gejala = "Tarikan tidak mulus",                                  kategori = "CVT"),
            GejalaEntity(id_gejala = 27, kode_gejala = "G027", nama_gejala = "Kecepatan maksimal menurun",                           kategori = "CVT"),
            GejalaEntity(id_gejala = 28, kode_gejala = "G028", nama_gejala = "Lampu redup atau mati",                                kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 29, kode_gejala = "G029", nama_gejala = "Starter tidak responsif",                              kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 30, kode_gejala = "G030", nama_gejala = "Indikator panel tidak normal",                         kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 31, kode_gejala = "G031", nama_gejala = "Komponen elektronik bermasalah",                       kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 32, kode_gejala = "G032", nama_gejala = "Jarak pengereman lebih panjang",                       kategori = "Rem"),
            GejalaEntity(id_gejala = 33, kode_gejala = "G033", nama_gejala = "Tuas rem terasa terlalu dalam",                        kategori = "Rem"),
            GejalaEntity(id_gejala = 34, kode_gejala = "G034", nama_gejala = "Rem berbunyi berdecit",                                kategori = "Rem"),
            GejalaEntity(id_gejala = 35, kode_gejala = "G035", nama_gejala = "Motor kurang berhenti saat direm",                     kategori = "Rem"),
            GejalaEntity(id_gejala = 36, kode_gejala = "G036", nama_gejala = "Getaran saat pengereman",                              kategori = "Rem"),
            GejalaEntity(id_gejala = 37, kode_gejala = "G037", nama_gejala = "Mesin cepat panas",                                    kategori = "Mesin"),
            GejalaEntity(id_gejala = 38, kode_gejala = "G038", nama_gejala = "Suara mesin kasar",                                    kategori = "Mesin"),
            GejalaEntity(id_gejala = 39, kode_gejala = "G039", nama_gejala = "Lampu indikator oli menyala",                          kategori = "Oli Mesin"),
            GejalaEntity(id_gejala = 40, kode_gejala = "G040", nama_gejala = "Mesin sulit hidup terutama saat pagi hari/cuaca dingin", kategori = "Mesin"),
            GejalaEntity(id_gejala = 41, kode_gejala = "G041", nama_gejala = "Percikan api busi terlihat lemah atau tidak ada saat diperiksa", kategori = "Mesin"),
            GejalaEntity(id_gejala = 42, kode_gejala = "G042", nama_gejala = "Asap knalpot berwarna hitam pekat",                     kategori = "Mesin"),
            GejalaEntity(id_gejala = 43, kode_gejala = "G043", nama_gejala = "Aki cepat tekor meski baru diganti",                    kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 44, kode_gejala = "G044", nama_gejala = "Aki terasa panas atau menggelembung",                   kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 45, kode_gejala = "G045", nama_gejala = "Seluruh sistem kelistrikan mati mendadak",              kategori = "Kelistrikan"),
            GejalaEntity(id_gejala = 46, kode_gejala = "G046", nama_gejala = "Warna oli terlihat hitam pekat/kotor saat dicek",       kategori = "Oli Mesin"),
            GejalaEntity(id_gejala = 47, kode_gejala = "G047", nama_gejala = "Oli terlihat rembes atau menetes di bawah mesin",       kategori = "Oli Mesin"),
            GejalaEntity(id_gejala = 48, kode_gejala = "G048", nama_gejala = "Asap knalpot berwarna putih",                          kategori = "Mesin")
        )
        // Symptoms go in before the rules. Every id_gejala used below, 1 through 48, is defined
        // here, so each rule points at an existing row once this call returns. The ids are set by
        // hand and match the numeric part of kode_gejala (G001 is id 1). Renumbering or reordering
        // this list without updating the rules would silently attach rules to the wrong symptom.
        // Every one of the 48 symptoms is used by at least one rule.
        gejalaDao.insertAll(gejala)

        // Kerusakan (11 records)
        val kerusakan = listOf(
            KerusakanEntity(
                id_kerusakan = 1, kode_kerusakan = "K01", nama_kerusakan = "Aki lemah atau rusak",
                deskripsi = "Kerusakan pada aki menyebabkan suplai listrik ke sistem starter, lampu, klakson, dan komponen kelistrikan menjadi tidak stabil.",
                solusi = "1. Periksa tegangan aki menggunakan multimeter.\n2. Bersihkan terminal aki dari karat atau kotoran.\n3. Lakukan pengisian ulang aki jika tegangan rendah.\n4. Ganti aki apabila sudah tidak mampu menyimpan daya.",
                kategori_jasa = "ringan", biaya_jasa_min = 20000, biaya_jasa_max = 30000
            ),
            KerusakanEntity(
                id_kerusakan = 2, kode_kerusakan = "K02", nama_kerusakan = "Busi kotor atau rusak",
                deskripsi = "Busi yang kotor atau rusak menyebabkan proses pengapian tidak optimal sehingga mesin sulit hidup, brebet, atau tarikan terasa berat.",
                solusi = "1. Lepas busi menggunakan kunci busi.\n2. Periksa kondisi elektroda busi.\n3. Bersihkan busi jika terdapat kerak karbon.\n4. Ganti busi apabila elektroda aus atau busi tidak menghasilkan percikan api yang baik.",
                kategori_jasa = "ringan", biaya_jasa_min = 15000, biaya_jasa_max = 25000
            ),
            KerusakanEntity(
                id_kerusakan = 3, kode_kerusakan = "K03", nama_kerusakan = "Gangguan sistem injeksi",
                deskripsi = "Gangguan pada sistem injeksi dapat menyebabkan suplai bahan bakar tidak sesuai, tarikan ngempos, mesin brebet, atau lampu indikator injeksi menyala.",
                solusi = "1. Periksa lampu indikator injeksi atau MIL.\n2. Lakukan pemeriksaan menggunakan alat diagnostic jika tersedia.\n3. Periksa konektor sensor dan kabel sistem injeksi.\n4. Bersihkan injector atau lakukan servis sistem injeksi.",
                kategori_jasa = "berat", biaya_jasa_min = 100000, biaya_jasa_max = 150000
            ),
            KerusakanEntity(
                id_kerusakan = 4, kode_kerusakan = "K04", nama_kerusakan = "Filter udara kotor",
                deskripsi = "Filter udara yang kotor menghambat aliran udara ke ruang bakar sehingga pembakaran tidak optimal dan performa mesin menurun.",
                solusi = "1. Buka rumah filter udara.\n2. Periksa kondisi filter udara.\n3. Bersihkan filter jika masih layak digunakan.\n4. Ganti filter udara jika terlalu kotor atau rusak.",
                kategori_jasa = "ringan", biaya_jasa_min = 15000, biaya_jasa_max = 25000
            ),
            KerusakanEntity(
                id_kerusakan = 5, kode_kerusakan = "K05", nama_kerusakan = "Pompa bahan bakar bermasalah",
                deskripsi = "Pompa bahan bakar yang bermasalah menyebabkan suplai bahan bakar ke mesin tidak stabil sehingga mesin dapat tersendat atau mati mendadak.",
                solusi = "1. Dengarkan suara pompa bahan bakar saat kontak ON.\n2. Periksa tekanan bahan bakar jika alat tersedia.\n3. Periksa konektor dan kabel fuel pump.\n4. Ganti fuel pump jika tekanan bahan bakar tidak sesuai standar.",
                kategori_jasa = "sedang", biaya_jasa_min = 50000, biaya_jasa_max = 100000
            ),
            KerusakanEntity(
                id_kerusakan = 6, kode_kerusakan = "K06", nama_kerusakan = "Kerusakan CVT",
                deskripsi = "Kerusakan pada komponen CVT seperti roller, kampas ganda, rumah roller, atau v-belt dapat menyebabkan getaran, suara berisik, selip, dan performa transmisi menurun.",
                solusi = "1. Buka cover CVT.\n2. Periksa kondisi roller, kampas ganda, rumah roller, dan v-belt.\n3. Bersihkan debu pada area CVT.\n4. Ganti komponen CVT yang aus atau rusak.",
                kategori_jasa = "sedang", biaya_jasa_min = 50000, biaya_jasa_max = 100000
            ),
            KerusakanEntity(
                id_kerusakan = 7, kode_kerusakan = "K07", nama_kerusakan = "Kiprok (Regulator/Rectifier) rusak",
                deskripsi = "Kiprok yang rusak menyebabkan proses pengisian dan penyearahan arus dari spul tidak berjalan optimal, sehingga tegangan kelistrikan menjadi tidak stabil, aki cepat tekor, dan lampu berkedip atau redup meski aki dalam kondisi baik.",
                solusi = "1. Ukur tegangan pengisian pada RPM tinggi menggunakan multimeter (standar sekitar 13-15V).\n2. Periksa konektor kiprok dari korosi atau kabel putus.\n3. Periksa kondisi spul (stator) sebagai sumber arus.\n4. Ganti kiprok apabila tegangan pengisian tidak sesuai standar atau komponen sudah rusak.",
                kategori_jasa = "sedang", biaya_jasa_min = 40000, biaya_jasa_max = 80000
            ),
            KerusakanEntity(
                id_kerusakan = 8, kode_kerusakan = "K08", nama_kerusakan = "Sekring (fuse) putus",
                deskripsi = "Sekring yang putus memutus aliran listrik ke seluruh atau sebagian sistem kelistrikan motor, biasanya disebabkan oleh korsleting atau beban listrik berlebih, sehingga starter, lampu, dan komponen elektronik lain tidak berfungsi.",
                solusi = "1. Periksa kondisi sekring pada kotak sekring.\n2. Periksa penyebab korsleting seperti kabel terkelupas atau konektor basah.\n3. Ganti sekring dengan ampere yang sesuai spesifikasi motor.\n4. Jangan menggunakan sekring dengan ampere lebih besar dari standar untuk menghindari kerusakan lebih parah.",
                kategori_jasa = "ringan", biaya_jasa_min = 10000, biaya_jasa_max = 20000
            ),
            KerusakanEntity(
                id_kerusakan = 9, kode_kerusakan = "K09", nama_kerusakan = "Rem kurang pakem",
                deskripsi = "Rem kurang pakem dapat disebabkan kampas rem aus, minyak rem berkurang, atau komponen rem kotor sehingga kemampuan pengereman menurun.",
                solusi = "1. Periksa kondisi kampas rem.\n2. Periksa minyak rem jika menggunakan rem cakram.\n3. Bersihkan bagian rem dari debu atau kotoran.\n4. Ganti kampas rem jika sudah aus.",
                kategori_jasa = "sedang", biaya_jasa_min = 30000, biaya_jasa_max = 60000
            ),
            KerusakanEntity(
                id_kerusakan = 10, kode_kerusakan = "K10", nama_kerusakan = "Oli mesin kurang atau kotor",
                deskripsi = "Oli mesin yang kurang atau kotor dapat menyebabkan mesin cepat panas, suara mesin kasar, dan performa mesin menurun.",
                solusi = "1. Periksa volume oli mesin menggunakan dipstick.\n2. Periksa warna dan kekentalan oli.\n3. Tambahkan oli jika volumenya kurang.\n4. Ganti oli mesin jika sudah kotor atau melewati jadwal penggantian.",
                kategori_jasa = "ringan", biaya_jasa_min = 20000, biaya_jasa_max = 30000
            ),
            KerusakanEntity(
                id_kerusakan = 11, kode_kerusakan = "K11", nama_kerusakan = "Piston/ring piston aus",
                deskripsi = "Piston atau ring piston yang aus menyebabkan kompresi mesin menurun dan oli ikut terbakar dalam ruang bakar, sehingga tenaga mesin melemah, konsumsi bahan bakar boros, dan asap knalpot berwarna putih.",
                solusi = "1. Lakukan uji tekanan kompresi mesin.\n2. Periksa warna dan jumlah asap knalpot saat mesin dipanaskan.\n3. Bongkar mesin untuk memeriksa kondisi piston dan ring piston.\n4. Ganti piston dan ring piston yang sudah aus di bengkel resmi.",
                kategori_jasa = "berat", biaya_jasa_min = 150000, biaya_jasa_max = 250000
            )
        )
        // Faults go in before the rules and spare parts, which both refer to id_kerusakan 1 through
        // 11. The id again matches the number in kode_kerusakan (K01 is id 1). In every row
        // biaya_jasa_min is no greater than biaya_jasa_max, for example 20000 to 30000 for
        // K01. The solusi text uses "\n" between numbered steps, so whatever displays it has to
        // honour line breaks.
        kerusakanDao.insertAll(kerusakan)

        // Rules (65 records)
        val rules = listOf(
            // K01 — Aki lemah atau rusak
            RuleEntity(id_gejala = 2, id_kerusakan = 1, cf_pakar = 0.8, keterangan = "Lampu redup menunjukkan tegangan aki menurun"),
            RuleEntity(id_gejala = 3, id_kerusakan = 1, cf_pakar = 0.7, keterangan = "Klakson lemah dapat disebabkan suplai listrik aki lemah"),
            RuleEntity(id_gejala = 4, id_kerusakan = 1, cf_pakar = 0.7, keterangan = "Kelistrikan tidak stabil dapat berkaitan dengan aki"),
            RuleEntity(id_gejala = 5, id_kerusakan = 1, cf_pakar = 0.9, keterangan = "Bunyi klik saat starter kuat menunjukkan aki lemah"),
            RuleEntity(id_gejala = 29, id_kerusakan = 1, cf_pakar = 0.7, keterangan = "Starter tidak responsif dapat disebabkan aki lemah"),
            RuleEntity(id_gejala = 43, id_kerusakan = 1, cf_pakar = 0.8, keterangan = "Aki cepat tekor meski baru diganti menunjukkan kerusakan sel aki"),
            // K02 — Busi kotor atau rusak
            RuleEntity(id_gejala = 1, id_kerusakan = 2, cf_pakar = 0.7, keterangan = "Mesin sulit hidup dapat disebabkan busi bermasalah"),
            RuleEntity(id_gejala = 6, id_kerusakan = 2, cf_pakar = 0.7, keterangan = "Tarikan berat dapat berkaitan dengan pengapian tidak optimal"),
            RuleEntity(id_gejala = 7, id_kerusakan = 2, cf_pakar = 0.9, keterangan = "Mesin brebet saat akselerasi sering disebabkan busi kotor"),
            RuleEntity(id_gejala = 8, id_kerusakan = 2, cf_pakar = 0.6, keterangan = "Bahan bakar boros dapat terjadi akibat pembakaran tidak sempurna"),
            RuleEntity(id_gejala = 9, id_kerusakan = 2, cf_pakar = 0.8, keterangan = "Idle tidak stabil dapat disebabkan busi rusak"),
            RuleEntity(id_gejala = 40, id_kerusakan = 2, cf_pakar = 0.7, keterangan = "Mesin sulit hidup saat pagi/cuaca dingin dapat disebabkan busi lemah"),
            RuleEntity(id_gejala = 41, id_kerusakan = 2, cf_pakar = 0.9, keterangan = "Percikan api busi lemah merupakan gejala kuat busi rusak"),
            // K03 — Gangguan sistem injeksi
            RuleEntity(id_gejala = 1, id_kerusakan = 3, cf_pakar = 0.6, keterangan = "Mesin sulit hidup dapat berkaitan dengan sistem injeksi"),
            RuleEntity(id_gejala = 7, id_kerusakan = 3, cf_pakar = 0.8, keterangan = "Mesin brebet dapat berkaitan dengan sistem injeksi"),
            RuleEntity(id_gejala = 8, id_kerusakan = 3, cf_pakar = 0.7, keterangan = "Konsumsi bahan bakar boros dapat berkaitan dengan sistem injeksi"),
            RuleEntity(id_gejala = 10, id_kerusakan = 3, cf_pakar = 0.8, keterangan = "Tarikan ngempos dapat disebabkan suplai injeksi tidak normal"),
            RuleEntity(id_gejala = 11, id_kerusakan = 3, cf_pakar = 0.9, keterangan = "Lampu indikator injeksi menyala menunjukkan gangguan sistem injeksi"),
            // K04 — Filter udara kotor
            RuleEntity(id_gejala = 6, id_kerusakan = 4, cf_pakar = 0.7, keterangan = "Tarikan berat dapat disebabkan aliran udara terhambat"),
            RuleEntity(id_gejala = 8, id_kerusakan = 4, cf_pakar = 0.7, keterangan = "Bahan bakar boros dapat disebabkan pembakaran tidak ideal"),
            RuleEntity(id_gejala = 12, id_kerusakan = 4, cf_pakar = 0.8, keterangan = "Akselerasi menurun dapat terjadi karena filter udara kotor"),
            RuleEntity(id_gejala = 13, id_kerusakan = 4, cf_pakar = 0.6, keterangan = "Mesin terasa kasar dapat dipengaruhi filter udara kotor"),
            RuleEntity(id_gejala = 14, id_kerusakan = 4, cf_pakar = 1.0, keterangan = "Filter udara gelap dan berdebu merupakan gejala utama filter udara kotor"),
            RuleEntity(id_gejala = 42, id_kerusakan = 4, cf_pakar = 0.7, keterangan = "Asap knalpot hitam pekat menunjukkan campuran bahan bakar terlalu kaya akibat filter udara kotor"),
            // K05 — Pompa bahan bakar bermasalah
            RuleEntity(id_gejala = 1, id_kerusakan = 5, cf_pakar = 0.7, keterangan = "Mesin sulit hidup dapat disebabkan suplai bahan bakar lemah"),
            RuleEntity(id_gejala = 15, id_kerusakan = 5, cf_pakar = 0.8, keterangan = "Mesin mati mendadak dapat disebabkan pompa bahan bakar bermasalah"),
            RuleEntity(id_gejala = 16, id_kerusakan = 5, cf_pakar = 0.8, keterangan = "Tarikan tersendat dapat terjadi akibat suplai bahan bakar tidak stabil"),
            RuleEntity(id_gejala = 17, id_kerusakan = 5, cf_pakar = 0.9, keterangan = "Suara pompa bahan bakar tidak normal menunjukkan gangguan fuel pump"),
            RuleEntity(id_gejala = 18, id_kerusakan = 5, cf_pakar = 0.7, keterangan = "Tenaga mesin menurun dapat disebabkan tekanan bahan bakar lemah"),
            // K06 — Kerusakan CVT
            RuleEntity(id_gejala = 19, id_kerusakan = 6, cf_pakar = 0.8, keterangan = "Tarikan awal lambat dapat berkaitan dengan komponen CVT"),
            RuleEntity(id_gejala = 20, id_kerusakan = 6, cf_pakar = 0.8, keterangan = "Getaran saat akselerasi menunjukkan gangguan pada CVT"),
            RuleEntity(id_gejala = 21, id_kerusakan = 6, cf_pakar = 0.9, keterangan = "Suara berisik dari area CVT merupakan gejala kuat kerusakan CVT"),
            RuleEntity(id_gejala = 22, id_kerusakan = 6, cf_pakar = 0.9, keterangan = "Motor selip saat digas merupakan gejala kuat kerusakan CVT"),
            RuleEntity(id_gejala = 23, id_kerusakan = 6, cf_pakar = 0.6, keterangan = "Performa menurun dapat disebabkan gangguan transmisi CVT"),
            RuleEntity(id_gejala = 24, id_kerusakan = 6, cf_pakar = 0.8, keterangan = "Akselerasi lemah dapat terjadi karena komponen CVT aus"),
            RuleEntity(id_gejala = 25, id_kerusakan = 6, cf_pakar = 0.8, keterangan = "Suara mendecit dari area CVT dapat disebabkan komponen CVT aus"),
            RuleEntity(id_gejala = 26, id_kerusakan = 6, cf_pakar = 0.8, keterangan = "Tarikan tidak mulus dapat berkaitan dengan komponen CVT"),
            RuleEntity(id_gejala = 27, id_kerusakan = 6, cf_pakar = 0.7, keterangan = "Kecepatan maksimal menurun dapat disebabkan komponen CVT aus"),
            // K07 — Kiprok (Regulator/Rectifier) rusak
            RuleEntity(id_gejala = 2, id_kerusakan = 7, cf_pakar = 0.7, keterangan = "Lampu redup dapat disebabkan tegangan pengisian dari kiprok tidak stabil"),
            RuleEntity(id_gejala = 4, id_kerusakan = 7, cf_pakar = 0.8, keterangan = "Kelistrikan tidak stabil dapat disebabkan kiprok rusak"),
            RuleEntity(id_gejala = 43, id_kerusakan = 7, cf_pakar = 0.8, keterangan = "Aki cepat tekor meski baru diganti dapat disebabkan kiprok tidak mengisi dengan benar"),
            RuleEntity(id_gejala = 44, id_kerusakan = 7, cf_pakar = 0.7, keterangan = "Aki panas atau menggelembung dapat disebabkan pengisian berlebih akibat kiprok rusak"),
            // K08 — Sekring (fuse) putus
            RuleEntity(id_gejala = 3, id_kerusakan = 8, cf_pakar = 0.7, keterangan = "Klakson lemah dapat disebabkan gangguan kelistrikan akibat sekring"),
            RuleEntity(id_gejala = 28, id_kerusakan = 8, cf_pakar = 0.8, keterangan = "Lampu redup atau mati menunjukkan gangguan kelistrikan akibat sekring"),
            RuleEntity(id_gejala = 29, id_kerusakan = 8, cf_pakar = 0.7, keterangan = "Starter tidak responsif dapat berkaitan dengan sekring putus"),
            RuleEntity(id_gejala = 30, id_kerusakan = 8, cf_pakar = 0.8, keterangan = "Indikator panel tidak normal menunjukkan gangguan kelistrikan akibat sekring"),
            RuleEntity(id_gejala = 31, id_kerusakan = 8, cf_pakar = 0.8, keterangan = "Komponen elektronik bermasalah berkaitan dengan sekring putus"),
            RuleEntity(id_gejala = 45, id_kerusakan = 8, cf_pakar = 0.9, keterangan = "Seluruh sistem kelistrikan mati mendadak merupakan gejala kuat sekring putus"),
            // K09 — Rem kurang pakem
            RuleEntity(id_gejala = 32, id_kerusakan = 9, cf_pakar = 0.9, keterangan = "Jarak pengereman lebih panjang menunjukkan rem kurang pakem"),
            RuleEntity(id_gejala = 33, id_kerusakan = 9, cf_pakar = 0.8, keterangan = "Tuas rem terlalu dalam dapat disebabkan gangguan rem"),
            RuleEntity(id_gejala = 34, id_kerusakan = 9, cf_pakar = 0.7, keterangan = "Rem berdecit dapat terjadi karena kampas rem aus atau kotor"),
            RuleEntity(id_gejala = 35, id_kerusakan = 9, cf_pakar = 0.9, keterangan = "Motor kurang berhenti saat direm merupakan gejala kuat rem kurang pakem"),
            RuleEntity(id_gejala = 36, id_kerusakan = 9, cf_pakar = 0.6, keterangan = "Getaran saat pengereman dapat berkaitan dengan sistem rem"),
            // K10 — Oli mesin kurang atau kotor
            RuleEntity(id_gejala = 6, id_kerusakan = 10, cf_pakar = 0.6, keterangan = "Tarikan berat dapat dipengaruhi kondisi oli mesin"),
            RuleEntity(id_gejala = 23, id_kerusakan = 10, cf_pakar = 0.6, keterangan = "Performa menurun dapat terjadi akibat oli tidak optimal"),
            RuleEntity(id_gejala = 37, id_kerusakan = 10, cf_pakar = 0.8, keterangan = "Mesin cepat panas dapat disebabkan oli kurang atau kotor"),
            RuleEntity(id_gejala = 38, id_kerusakan = 10, cf_pakar = 0.8, keterangan = "Suara mesin kasar dapat dipengaruhi kondisi oli"),
            RuleEntity(id_gejala = 39, id_kerusakan = 10, cf_pakar = 0.9, keterangan = "Lampu indikator oli menyala menunjukkan oli kurang atau bermasalah"),
            RuleEntity(id_gejala = 46, id_kerusakan = 10, cf_pakar = 0.8, keterangan = "Warna oli hitam pekat/kotor menunjukkan oli perlu diganti"),
            RuleEntity(id_gejala = 47, id_kerusakan = 10, cf_pakar = 0.7, keterangan = "Oli rembes atau menetes menunjukkan kebocoran seal/gasket terkait oli"),
            // K11 — Piston/ring piston aus
            RuleEntity(id_gejala = 8, id_kerusakan = 11, cf_pakar = 0.6, keterangan = "Konsumsi bahan bakar boros dapat disebabkan kompresi lemah akibat piston aus"),
            RuleEntity(id_gejala = 10, id_kerusakan = 11, cf_pakar = 0.8, keterangan = "Tarikan ngempos dapat disebabkan kompresi mesin lemah"),
            RuleEntity(id_gejala = 13, id_kerusakan = 11, cf_pakar = 0.7, keterangan = "Mesin terasa kasar dapat dipengaruhi keausan piston"),
            RuleEntity(id_gejala = 18, id_kerusakan = 11, cf_pakar = 0.8, keterangan = "Tenaga mesin menurun dapat disebabkan piston/ring piston aus"),
            RuleEntity(id_gejala = 48, id_kerusakan = 11, cf_pakar = 0.9, keterangan = "Asap knalpot berwarna putih merupakan gejala kuat piston/ring piston aus")
        )
        // Rules are written only after both tables they reference. Each RuleEntity pairs one
        // symptom with one fault and a certainty value cf_pakar. The values here range from 0.6 to
        // 1.0, and only the rule for symptom 14 with fault 4 reaches 1.0. The same symptom can
        // back several faults with different weights. Symptom 8 appears under faults 2, 3, 4 and
        // 11 with 0.6, 0.7, 0.7 and 0.6, and symptom 1 appears under faults 2, 3 and 5. The rule
        // counts per fault are 6, 7, 5, 6, 5, 9, 4, 6, 5, 7 and 5, which adds up to the 65 noted
        // above. No id is passed, so whatever key a rule row gets comes from the entity or the
        // database, not from this list.
        ruleDao.insertAll(rules)

        // Sparepart (11 records)
        val spareparts = listOf(
            SparepartEntity(id_kerusakan = 1,  nama_sparepart = "Aki baru",                        harga_min = 150000, harga_max = 300000),
            SparepartEntity(id_kerusakan = 2,  nama_sparepart = "Busi",                            harga_min = 20000,  harga_max = 40000),
            SparepartEntity(id_kerusakan = 3,  nama_sparepart = "Sensor/komponen sistem injeksi",  harga_min = 50000,  harga_max = 500000),
            SparepartEntity(id_kerusakan = 4,  nama_sparepart = "Filter udara",                    harga_min = 30000,  harga_max = 60000),
            SparepartEntity(id_kerusakan = 5,  nama_sparepart = "Fuel pump (pompa bahan bakar)",   harga_min = 250000, harga_max = 450000),
            SparepartEntity(id_kerusakan = 6,  nama_sparepart = "Roller/kampas ganda/v-belt CVT",   harga_min = 100000, harga_max = 400000),
            SparepartEntity(id_kerusakan = 7,  nama_sparepart = "Kiprok (regulator/rectifier)",   harga_min = 150000, harga_max = 250000),
            SparepartEntity(id_kerusakan = 8,  nama_sparepart = "Sekring (fuse)",                  harga_min = 5000,   harga_max = 15000),
            SparepartEntity(id_kerusakan = 9,  nama_sparepart = "Kampas rem",                      harga_min = 40000,  harga_max = 150000),
            SparepartEntity(id_kerusakan = 10, nama_sparepart = "Oli mesin",                       harga_min = 45000,  harga_max = 80000),
            SparepartEntity(id_kerusakan = 11, nama_sparepart = "Piston & ring piston",            harga_min = 300000, harga_max = 600000)
        )
        // Spare parts come last and map one to one onto faults 1 through 11. harga_min is no
        // greater than harga_max in every row, for example 5000 to 15000 for the fuse. These price
        // ranges are held apart from a fault's biaya_jasa_min and biaya_jasa_max. For fault 1
        // the part range is 150000 to 300000, while the fault's own estimate is 20000 to 30000.
        sparepartDao.insertAll(spareparts)
    }
}
