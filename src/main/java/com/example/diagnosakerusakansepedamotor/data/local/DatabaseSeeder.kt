package com.example.diagnosakerusakansepedamotor.data.local

/**
 * Seeds the fixed knowledge base: 48 symptoms (gejala), 11 faults (kerusakan), 65 rules linking
 * the two, and one spare part per fault. Rules and spare parts refer to symptoms and faults only
 * by numeric id, so those ids are the contract that holds the four lists together.
 */
object DatabaseSeeder {

    /**
     * Must run in a coroutine. The four insertAll calls are separate and run in order. If one
     * throws, the later tables are never written, and the earlier ones keep their rows unless the
     * caller wraps this call in a transaction. Every row carries the same values on each run, and
     * the gejala and kerusakan rows carry explicit ids. A second run therefore sends ids that are
     * already present, and the outcome depends on each DAO's conflict handling.
     */
    suspend fun seedDatabase(db: AppDatabase) {
        val gejalaDao = db.gejalaDao()
        val kerusakanDao = db.kerusakanDao()
        val ruleDao = db.ruleDao()
        val sparepartDao = db.sparepartDao()

        // Gejala (48 records)
        val gejala = listOf(
            GejalaEntity(id = 1,  kodeGejala = "G001", namaGejala = "Mesin sulit dihidupkan",                              kategori = "Mesin"),
            GejalaEntity(id = 2,  kodeGejala = "G002", namaGejala = "Lampu depan atau indikator redup",                    kategori = "Kelistrikan"),
            GejalaEntity(id = 3,  kodeGejala = "G003", namaGejala = "Klakson lemah",                                        kategori = "Kelistrikan"),
            GejalaEntity(id = 4,  kodeGejala = "G004", namaGejala = "Kelistrikan tidak stabil",                             kategori = "Kelistrikan"),
            GejalaEntity(id = 5,  kodeGejala = "G005", namaGejala = "Terdengar bunyi klik saat starter",                    kategori = "Kelistrikan"),
            GejalaEntity(id = 6,  kodeGejala = "G006", namaGejala = "Tarikan terasa berat",                                 kategori = "Mesin"),
            GejalaEntity(id = 7,  kodeGejala = "G007", namaGejala = "Mesin brebet saat akselerasi",                         kategori = "Mesin"),
            GejalaEntity(id = 8,  kodeGejala = "G008", namaGejala = "Konsumsi bahan bakar boros",                           kategori = "Mesin"),
            GejalaEntity(id = 9,  kodeGejala = "G009", namaGejala = "Idle tidak stabil atau mesin mudah mati",             kategori = "Mesin"),
            GejalaEntity(id = 10, kodeGejala = "G010", namaGejala = "Tarikan ngempos",                                      kategori = "Mesin"),
            GejalaEntity(id = 11, kodeGejala = "G011", namaGejala = "Lampu indikator injeksi menyala",                      kategori = "Injeksi"),
            GejalaEntity(id = 12, kodeGejala = "G012", namaGejala = "Akselerasi menurun",                                   kategori = "Mesin"),
            GejalaEntity(id = 13, kodeGejala = "G013", namaGejala = "Mesin terasa kasar",                                   kategori = "Mesin"),
            GejalaEntity(id = 14, kodeGejala = "G014", namaGejala = "Filter udara tampak gelap dan berdebu",                 kategori = "Mesin"),
            GejalaEntity(id = 15, kodeGejala = "G015", namaGejala = "Mesin mati mendadak saat berjalan",                     kategori = "Mesin"),
            GejalaEntity(id = 16, kodeGejala = "G016", namaGejala = "Tarikan tersendat",                                    kategori = "Mesin"),
            GejalaEntity(id = 17, kodeGejala = "G017", namaGejala = "Suara pompa bahan bakar tidak normal",                  kategori = "Bahan Bakar"),
            GejalaEntity(id = 18, kodeGejala = "G018", namaGejala = "Tenaga mesin menurun",                                 kategori = "Mesin"),
            GejalaEntity(id = 19, kodeGejala = "G019", namaGejala = "Tarikan awal lambat",                                   kategori = "CVT"),
            GejalaEntity(id = 20, kodeGejala = "G020", namaGejala = "Getaran berlebih saat akselerasi",                      kategori = "CVT"),
            GejalaEntity(id = 21, kodeGejala = "G021", namaGejala = "Suara berisik dari area CVT",                           kategori = "CVT"),
            GejalaEntity(id = 22, kodeGejala = "G022", namaGejala = "Motor terasa selip saat digas",                        kategori = "CVT"),
            GejalaEntity(id = 23, kodeGejala = "G023", namaGejala = "Performa motor menurun",                               kategori = "Mesin"),
            GejalaEntity(id = 24, kodeGejala = "G024", namaGejala = "Akselerasi lemah",                                     kategori = "CVT"),
            GejalaEntity(id = 25, kodeGejala = "G025", namaGejala = "Suara mendecit dari area CVT",                          kategori = "CVT"),
            GejalaEntity(id = 26, kodeGejala = "G026", namaGejala = "Tarikan tidak mulus",                                  kategori = "CVT"),
            GejalaEntity(id = 27, kodeGejala = "G027", namaGejala = "Kecepatan maksimal menurun",                           kategori = "CVT"),
            GejalaEntity(id = 28, kodeGejala = "G028", namaGejala = "Lampu redup atau mati",                                kategori = "Kelistrikan"),
            GejalaEntity(id = 29, kodeGejala = "G029", namaGejala = "Starter tidak responsif",                              kategori = "Kelistrikan"),
            GejalaEntity(id = 30, kodeGejala = "G030", namaGejala = "Indikator panel tidak normal",                         kategori = "Kelistrikan"),
            GejalaEntity(id = 31, kodeGejala = "G031", namaGejala = "Komponen elektronik bermasalah",                       kategori = "Kelistrikan"),
            GejalaEntity(id = 32, kodeGejala = "G032", namaGejala = "Jarak pengereman lebih panjang",                       kategori = "Rem"),
            GejalaEntity(id = 33, kodeGejala = "G033", namaGejala = "Tuas rem terasa terlalu dalam",                        kategori = "Rem"),
            GejalaEntity(id = 34, kodeGejala = "G034", namaGejala = "Rem berbunyi berdecit",                                kategori = "Rem"),
            GejalaEntity(id = 35, kodeGejala = "G035", namaGejala = "Motor kurang berhenti saat direm",                     kategori = "Rem"),
            GejalaEntity(id = 36, kodeGejala = "G036", namaGejala = "Getaran saat pengereman",                              kategori = "Rem"),
            GejalaEntity(id = 37, kodeGejala = "G037", namaGejala = "Mesin cepat panas",                                    kategori = "Mesin"),
            GejalaEntity(id = 38, kodeGejala = "G038", namaGejala = "Suara mesin kasar",                                    kategori = "Mesin"),
            GejalaEntity(id = 39, kodeGejala = "G039", namaGejala = "Lampu indikator oli menyala",                          kategori = "Oli Mesin"),
            GejalaEntity(id = 40, kodeGejala = "G040", namaGejala = "Mesin sulit hidup terutama saat pagi hari/cuaca dingin", kategori = "Mesin"),
            GejalaEntity(id = 41, kodeGejala = "G041", namaGejala = "Percikan api busi terlihat lemah atau tidak ada saat diperiksa", kategori = "Mesin"),
            GejalaEntity(id = 42, kodeGejala = "G042", namaGejala = "Asap knalpot berwarna hitam pekat",                     kategori = "Mesin"),
            GejalaEntity(id = 43, kodeGejala = "G043", namaGejala = "Aki cepat tekor meski baru diganti",                    kategori = "Kelistrikan"),
            GejalaEntity(id = 44, kodeGejala = "G044", namaGejala = "Aki terasa panas atau menggelembung",                   kategori = "Kelistrikan"),
            GejalaEntity(id = 45, kodeGejala = "G045", namaGejala = "Seluruh sistem kelistrikan mati mendadak",              kategori = "Kelistrikan"),
            GejalaEntity(id = 46, kodeGejala = "G046", namaGejala = "Warna oli terlihat hitam pekat/kotor saat dicek",       kategori = "Oli Mesin"),
            GejalaEntity(id = 47, kodeGejala = "G047", namaGejala = "Oli terlihat rembes atau menetes di bawah mesin",       kategori = "Oli Mesin"),
            GejalaEntity(id = 48, kodeGejala = "G048", namaGejala = "Asap knalpot berwarna putih",                          kategori = "Mesin")
        )
        // Symptoms go in before the rules. Every gejalaId used below, 1 through 48, is defined
        // here, so each rule points at an existing row once this call returns. The ids are set by
        // hand and match the numeric part of kodeGejala (G001 is id 1). Renumbering or reordering
        // this list without updating the rules would silently attach rules to the wrong symptom.
        // Every one of the 48 symptoms is used by at least one rule.
        gejalaDao.insertAll(gejala)

        // Kerusakan (11 records)
        val kerusakan = listOf(
            KerusakanEntity(
                id = 1, kodeKerusakan = "K01", namaKerusakan = "Aki lemah atau rusak",
                deskripsi = "Kerusakan pada aki menyebabkan suplai listrik ke sistem starter, lampu, klakson, dan komponen kelistrikan menjadi tidak stabil.",
                solusi = "1. Periksa tegangan aki menggunakan multimeter.\n2. Bersihkan terminal aki dari karat atau kotoran.\n3. Lakukan pengisian ulang aki jika tegangan rendah.\n4. Ganti aki apabila sudah tidak mampu menyimpan daya.",
                tingkatKeparahan = "ringan", estimasiBiayaMin = 20000, estimasiBiayaMax = 30000
            ),
            KerusakanEntity(
                id = 2, kodeKerusakan = "K02", namaKerusakan = "Busi kotor atau rusak",
                deskripsi = "Busi yang kotor atau rusak menyebabkan proses pengapian tidak optimal sehingga mesin sulit hidup, brebet, atau tarikan terasa berat.",
                solusi = "1. Lepas busi menggunakan kunci busi.\n2. Periksa kondisi elektroda busi.\n3. Bersihkan busi jika terdapat kerak karbon.\n4. Ganti busi apabila elektroda aus atau busi tidak menghasilkan percikan api yang baik.",
                tingkatKeparahan = "ringan", estimasiBiayaMin = 15000, estimasiBiayaMax = 25000
            ),
            KerusakanEntity(
                id = 3, kodeKerusakan = "K03", namaKerusakan = "Gangguan sistem injeksi",
                deskripsi = "Gangguan pada sistem injeksi dapat menyebabkan suplai bahan bakar tidak sesuai, tarikan ngempos, mesin brebet, atau lampu indikator injeksi menyala.",
                solusi = "1. Periksa lampu indikator injeksi atau MIL.\n2. Lakukan pemeriksaan menggunakan alat diagnostic jika tersedia.\n3. Periksa konektor sensor dan kabel sistem injeksi.\n4. Bersihkan injector atau lakukan servis sistem injeksi.",
                tingkatKeparahan = "berat", estimasiBiayaMin = 100000, estimasiBiayaMax = 150000
            ),
            KerusakanEntity(
                id = 4, kodeKerusakan = "K04", namaKerusakan = "Filter udara kotor",
                deskripsi = "Filter udara yang kotor menghambat aliran udara ke ruang bakar sehingga pembakaran tidak optimal dan performa mesin menurun.",
                solusi = "1. Buka rumah filter udara.\n2. Periksa kondisi filter udara.\n3. Bersihkan filter jika masih layak digunakan.\n4. Ganti filter udara jika terlalu kotor atau rusak.",
                tingkatKeparahan = "ringan", estimasiBiayaMin = 15000, estimasiBiayaMax = 25000
            ),
            KerusakanEntity(
                id = 5, kodeKerusakan = "K05", namaKerusakan = "Pompa bahan bakar bermasalah",
                deskripsi = "Pompa bahan bakar yang bermasalah menyebabkan suplai bahan bakar ke mesin tidak stabil sehingga mesin dapat tersendat atau mati mendadak.",
                solusi = "1. Dengarkan suara pompa bahan bakar saat kontak ON.\n2. Periksa tekanan bahan bakar jika alat tersedia.\n3. Periksa konektor dan kabel fuel pump.\n4. Ganti fuel pump jika tekanan bahan bakar tidak sesuai standar.",
                tingkatKeparahan = "sedang", estimasiBiayaMin = 50000, estimasiBiayaMax = 100000
            ),
            KerusakanEntity(
                id = 6, kodeKerusakan = "K06", namaKerusakan = "Kerusakan CVT",
                deskripsi = "Kerusakan pada komponen CVT seperti roller, kampas ganda, rumah roller, atau v-belt dapat menyebabkan getaran, suara berisik, selip, dan performa transmisi menurun.",
                solusi = "1. Buka cover CVT.\n2. Periksa kondisi roller, kampas ganda, rumah roller, dan v-belt.\n3. Bersihkan debu pada area CVT.\n4. Ganti komponen CVT yang aus atau rusak.",
                tingkatKeparahan = "sedang", estimasiBiayaMin = 50000, estimasiBiayaMax = 100000
            ),
            KerusakanEntity(
                id = 7, kodeKerusakan = "K07", namaKerusakan = "Kiprok (Regulator/Rectifier) rusak",
                deskripsi = "Kiprok yang rusak menyebabkan proses pengisian dan penyearahan arus dari spul tidak berjalan optimal, sehingga tegangan kelistrikan menjadi tidak stabil, aki cepat tekor, dan lampu berkedip atau redup meski aki dalam kondisi baik.",
                solusi = "1. Ukur tegangan pengisian pada RPM tinggi menggunakan multimeter (standar sekitar 13-15V).\n2. Periksa konektor kiprok dari korosi atau kabel putus.\n3. Periksa kondisi spul (stator) sebagai sumber arus.\n4. Ganti kiprok apabila tegangan pengisian tidak sesuai standar atau komponen sudah rusak.",
                tingkatKeparahan = "sedang", estimasiBiayaMin = 40000, estimasiBiayaMax = 80000
            ),
            KerusakanEntity(
                id = 8, kodeKerusakan = "K08", namaKerusakan = "Sekring (fuse) putus",
                deskripsi = "Sekring yang putus memutus aliran listrik ke seluruh atau sebagian sistem kelistrikan motor, biasanya disebabkan oleh korsleting atau beban listrik berlebih, sehingga starter, lampu, dan komponen elektronik lain tidak berfungsi.",
                solusi = "1. Periksa kondisi sekring pada kotak sekring.\n2. Periksa penyebab korsleting seperti kabel terkelupas atau konektor basah.\n3. Ganti sekring dengan ampere yang sesuai spesifikasi motor.\n4. Jangan menggunakan sekring dengan ampere lebih besar dari standar untuk menghindari kerusakan lebih parah.",
                tingkatKeparahan = "ringan", estimasiBiayaMin = 10000, estimasiBiayaMax = 20000
            ),
            KerusakanEntity(
                id = 9, kodeKerusakan = "K09", namaKerusakan = "Rem kurang pakem",
                deskripsi = "Rem kurang pakem dapat disebabkan kampas rem aus, minyak rem berkurang, atau komponen rem kotor sehingga kemampuan pengereman menurun.",
                solusi = "1. Periksa kondisi kampas rem.\n2. Periksa minyak rem jika menggunakan rem cakram.\n3. Bersihkan bagian rem dari debu atau kotoran.\n4. Ganti kampas rem jika sudah aus.",
                tingkatKeparahan = "sedang", estimasiBiayaMin = 30000, estimasiBiayaMax = 60000
            ),
            KerusakanEntity(
                id = 10, kodeKerusakan = "K10", namaKerusakan = "Oli mesin kurang atau kotor",
                deskripsi = "Oli mesin yang kurang atau kotor dapat menyebabkan mesin cepat panas, suara mesin kasar, dan performa mesin menurun.",
                solusi = "1. Periksa volume oli mesin menggunakan dipstick.\n2. Periksa warna dan kekentalan oli.\n3. Tambahkan oli jika volumenya kurang.\n4. Ganti oli mesin jika sudah kotor atau melewati jadwal penggantian.",
                tingkatKeparahan = "ringan", estimasiBiayaMin = 20000, estimasiBiayaMax = 30000
            ),
            KerusakanEntity(
                id = 11, kodeKerusakan = "K11", namaKerusakan = "Piston/ring piston aus",
                deskripsi = "Piston atau ring piston yang aus menyebabkan kompresi mesin menurun dan oli ikut terbakar dalam ruang bakar, sehingga tenaga mesin melemah, konsumsi bahan bakar boros, dan asap knalpot berwarna putih.",
                solusi = "1. Lakukan uji tekanan kompresi mesin.\n2. Periksa warna dan jumlah asap knalpot saat mesin dipanaskan.\n3. Bongkar mesin untuk memeriksa kondisi piston dan ring piston.\n4. Ganti piston dan ring piston yang sudah aus di bengkel resmi.",
                tingkatKeparahan = "berat", estimasiBiayaMin = 150000, estimasiBiayaMax = 250000
            )
        )
        // Faults go in before the rules and spare parts, which both refer to kerusakanId 1 through
        // 11. The id again matches the number in kodeKerusakan (K01 is id 1). In every row
        // estimasiBiayaMin is no greater than estimasiBiayaMax, for example 20000 to 30000 for
        // K01. The solusi text uses "\n" between numbered steps, so whatever displays it has to
        // honour line breaks.
        kerusakanDao.insertAll(kerusakan)

        // Rules (65 records)
        val rules = listOf(
            // K01 — Aki lemah atau rusak
            RuleEntity(gejalaId = 2, kerusakanId = 1, nilaiCF = 0.8, deskripsi = "Lampu redup menunjukkan tegangan aki menurun"),
            RuleEntity(gejalaId = 3, kerusakanId = 1, nilaiCF = 0.7, deskripsi = "Klakson lemah dapat disebabkan suplai listrik aki lemah"),
            RuleEntity(gejalaId = 4, kerusakanId = 1, nilaiCF = 0.7, deskripsi = "Kelistrikan tidak stabil dapat berkaitan dengan aki"),
            RuleEntity(gejalaId = 5, kerusakanId = 1, nilaiCF = 0.9, deskripsi = "Bunyi klik saat starter kuat menunjukkan aki lemah"),
            RuleEntity(gejalaId = 29, kerusakanId = 1, nilaiCF = 0.7, deskripsi = "Starter tidak responsif dapat disebabkan aki lemah"),
            RuleEntity(gejalaId = 43, kerusakanId = 1, nilaiCF = 0.8, deskripsi = "Aki cepat tekor meski baru diganti menunjukkan kerusakan sel aki"),
            // K02 — Busi kotor atau rusak
            RuleEntity(gejalaId = 1, kerusakanId = 2, nilaiCF = 0.7, deskripsi = "Mesin sulit hidup dapat disebabkan busi bermasalah"),
            RuleEntity(gejalaId = 6, kerusakanId = 2, nilaiCF = 0.7, deskripsi = "Tarikan berat dapat berkaitan dengan pengapian tidak optimal"),
            RuleEntity(gejalaId = 7, kerusakanId = 2, nilaiCF = 0.9, deskripsi = "Mesin brebet saat akselerasi sering disebabkan busi kotor"),
            RuleEntity(gejalaId = 8, kerusakanId = 2, nilaiCF = 0.6, deskripsi = "Bahan bakar boros dapat terjadi akibat pembakaran tidak sempurna"),
            RuleEntity(gejalaId = 9, kerusakanId = 2, nilaiCF = 0.8, deskripsi = "Idle tidak stabil dapat disebabkan busi rusak"),
            RuleEntity(gejalaId = 40, kerusakanId = 2, nilaiCF = 0.7, deskripsi = "Mesin sulit hidup saat pagi/cuaca dingin dapat disebabkan busi lemah"),
            RuleEntity(gejalaId = 41, kerusakanId = 2, nilaiCF = 0.9, deskripsi = "Percikan api busi lemah merupakan gejala kuat busi rusak"),
            // K03 — Gangguan sistem injeksi
            RuleEntity(gejalaId = 1, kerusakanId = 3, nilaiCF = 0.6, deskripsi = "Mesin sulit hidup dapat berkaitan dengan sistem injeksi"),
            RuleEntity(gejalaId = 7, kerusakanId = 3, nilaiCF = 0.8, deskripsi = "Mesin brebet dapat berkaitan dengan sistem injeksi"),
            RuleEntity(gejalaId = 8, kerusakanId = 3, nilaiCF = 0.7, deskripsi = "Konsumsi bahan bakar boros dapat berkaitan dengan sistem injeksi"),
            RuleEntity(gejalaId = 10, kerusakanId = 3, nilaiCF = 0.8, deskripsi = "Tarikan ngempos dapat disebabkan suplai injeksi tidak normal"),
            RuleEntity(gejalaId = 11, kerusakanId = 3, nilaiCF = 0.9, deskripsi = "Lampu indikator injeksi menyala menunjukkan gangguan sistem injeksi"),
            // K04 — Filter udara kotor
            RuleEntity(gejalaId = 6, kerusakanId = 4, nilaiCF = 0.7, deskripsi = "Tarikan berat dapat disebabkan aliran udara terhambat"),
            RuleEntity(gejalaId = 8, kerusakanId = 4, nilaiCF = 0.7, deskripsi = "Bahan bakar boros dapat disebabkan pembakaran tidak ideal"),
            RuleEntity(gejalaId = 12, kerusakanId = 4, nilaiCF = 0.8, deskripsi = "Akselerasi menurun dapat terjadi karena filter udara kotor"),
            RuleEntity(gejalaId = 13, kerusakanId = 4, nilaiCF = 0.6, deskripsi = "Mesin terasa kasar dapat dipengaruhi filter udara kotor"),
            RuleEntity(gejalaId = 14, kerusakanId = 4, nilaiCF = 1.0, deskripsi = "Filter udara gelap dan berdebu merupakan gejala utama filter udara kotor"),
            RuleEntity(gejalaId = 42, kerusakanId = 4, nilaiCF = 0.7, deskripsi = "Asap knalpot hitam pekat menunjukkan campuran bahan bakar terlalu kaya akibat filter udara kotor"),
            // K05 — Pompa bahan bakar bermasalah
            RuleEntity(gejalaId = 1, kerusakanId = 5, nilaiCF = 0.7, deskripsi = "Mesin sulit hidup dapat disebabkan suplai bahan bakar lemah"),
            RuleEntity(gejalaId = 15, kerusakanId = 5, nilaiCF = 0.8, deskripsi = "Mesin mati mendadak dapat disebabkan pompa bahan bakar bermasalah"),
            RuleEntity(gejalaId = 16, kerusakanId = 5, nilaiCF = 0.8, deskripsi = "Tarikan tersendat dapat terjadi akibat suplai bahan bakar tidak stabil"),
            RuleEntity(gejalaId = 17, kerusakanId = 5, nilaiCF = 0.9, deskripsi = "Suara pompa bahan bakar tidak normal menunjukkan gangguan fuel pump"),
            RuleEntity(gejalaId = 18, kerusakanId = 5, nilaiCF = 0.7, deskripsi = "Tenaga mesin menurun dapat disebabkan tekanan bahan bakar lemah"),
            // K06 — Kerusakan CVT
            RuleEntity(gejalaId = 19, kerusakanId = 6, nilaiCF = 0.8, deskripsi = "Tarikan awal lambat dapat berkaitan dengan komponen CVT"),
            RuleEntity(gejalaId = 20, kerusakanId = 6, nilaiCF = 0.8, deskripsi = "Getaran saat akselerasi menunjukkan gangguan pada CVT"),
            RuleEntity(gejalaId = 21, kerusakanId = 6, nilaiCF = 0.9, deskripsi = "Suara berisik dari area CVT merupakan gejala kuat kerusakan CVT"),
            RuleEntity(gejalaId = 22, kerusakanId = 6, nilaiCF = 0.9, deskripsi = "Motor selip saat digas merupakan gejala kuat kerusakan CVT"),
            RuleEntity(gejalaId = 23, kerusakanId = 6, nilaiCF = 0.6, deskripsi = "Performa menurun dapat disebabkan gangguan transmisi CVT"),
            RuleEntity(gejalaId = 24, kerusakanId = 6, nilaiCF = 0.8, deskripsi = "Akselerasi lemah dapat terjadi karena komponen CVT aus"),
            RuleEntity(gejalaId = 25, kerusakanId = 6, nilaiCF = 0.8, deskripsi = "Suara mendecit dari area CVT dapat disebabkan komponen CVT aus"),
            RuleEntity(gejalaId = 26, kerusakanId = 6, nilaiCF = 0.8, deskripsi = "Tarikan tidak mulus dapat berkaitan dengan komponen CVT"),
            RuleEntity(gejalaId = 27, kerusakanId = 6, nilaiCF = 0.7, deskripsi = "Kecepatan maksimal menurun dapat disebabkan komponen CVT aus"),
            // K07 — Kiprok (Regulator/Rectifier) rusak
            RuleEntity(gejalaId = 2, kerusakanId = 7, nilaiCF = 0.7, deskripsi = "Lampu redup dapat disebabkan tegangan pengisian dari kiprok tidak stabil"),
            RuleEntity(gejalaId = 4, kerusakanId = 7, nilaiCF = 0.8, deskripsi = "Kelistrikan tidak stabil dapat disebabkan kiprok rusak"),
            RuleEntity(gejalaId = 43, kerusakanId = 7, nilaiCF = 0.8, deskripsi = "Aki cepat tekor meski baru diganti dapat disebabkan kiprok tidak mengisi dengan benar"),
            RuleEntity(gejalaId = 44, kerusakanId = 7, nilaiCF = 0.7, deskripsi = "Aki panas atau menggelembung dapat disebabkan pengisian berlebih akibat kiprok rusak"),
            // K08 — Sekring (fuse) putus
            RuleEntity(gejalaId = 3, kerusakanId = 8, nilaiCF = 0.7, deskripsi = "Klakson lemah dapat disebabkan gangguan kelistrikan akibat sekring"),
            RuleEntity(gejalaId = 28, kerusakanId = 8, nilaiCF = 0.8, deskripsi = "Lampu redup atau mati menunjukkan gangguan kelistrikan akibat sekring"),
            RuleEntity(gejalaId = 29, kerusakanId = 8, nilaiCF = 0.7, deskripsi = "Starter tidak responsif dapat berkaitan dengan sekring putus"),
            RuleEntity(gejalaId = 30, kerusakanId = 8, nilaiCF = 0.8, deskripsi = "Indikator panel tidak normal menunjukkan gangguan kelistrikan akibat sekring"),
            RuleEntity(gejalaId = 31, kerusakanId = 8, nilaiCF = 0.8, deskripsi = "Komponen elektronik bermasalah berkaitan dengan sekring putus"),
            RuleEntity(gejalaId = 45, kerusakanId = 8, nilaiCF = 0.9, deskripsi = "Seluruh sistem kelistrikan mati mendadak merupakan gejala kuat sekring putus"),
            // K09 — Rem kurang pakem
            RuleEntity(gejalaId = 32, kerusakanId = 9, nilaiCF = 0.9, deskripsi = "Jarak pengereman lebih panjang menunjukkan rem kurang pakem"),
            RuleEntity(gejalaId = 33, kerusakanId = 9, nilaiCF = 0.8, deskripsi = "Tuas rem terlalu dalam dapat disebabkan gangguan rem"),
            RuleEntity(gejalaId = 34, kerusakanId = 9, nilaiCF = 0.7, deskripsi = "Rem berdecit dapat terjadi karena kampas rem aus atau kotor"),
            RuleEntity(gejalaId = 35, kerusakanId = 9, nilaiCF = 0.9, deskripsi = "Motor kurang berhenti saat direm merupakan gejala kuat rem kurang pakem"),
            RuleEntity(gejalaId = 36, kerusakanId = 9, nilaiCF = 0.6, deskripsi = "Getaran saat pengereman dapat berkaitan dengan sistem rem"),
            // K10 — Oli mesin kurang atau kotor
            RuleEntity(gejalaId = 6, kerusakanId = 10, nilaiCF = 0.6, deskripsi = "Tarikan berat dapat dipengaruhi kondisi oli mesin"),
            RuleEntity(gejalaId = 23, kerusakanId = 10, nilaiCF = 0.6, deskripsi = "Performa menurun dapat terjadi akibat oli tidak optimal"),
            RuleEntity(gejalaId = 37, kerusakanId = 10, nilaiCF = 0.8, deskripsi = "Mesin cepat panas dapat disebabkan oli kurang atau kotor"),
            RuleEntity(gejalaId = 38, kerusakanId = 10, nilaiCF = 0.8, deskripsi = "Suara mesin kasar dapat dipengaruhi kondisi oli"),
            RuleEntity(gejalaId = 39, kerusakanId = 10, nilaiCF = 0.9, deskripsi = "Lampu indikator oli menyala menunjukkan oli kurang atau bermasalah"),
            RuleEntity(gejalaId = 46, kerusakanId = 10, nilaiCF = 0.8, deskripsi = "Warna oli hitam pekat/kotor menunjukkan oli perlu diganti"),
            RuleEntity(gejalaId = 47, kerusakanId = 10, nilaiCF = 0.7, deskripsi = "Oli rembes atau menetes menunjukkan kebocoran seal/gasket terkait oli"),
            // K11 — Piston/ring piston aus
            RuleEntity(gejalaId = 8, kerusakanId = 11, nilaiCF = 0.6, deskripsi = "Konsumsi bahan bakar boros dapat disebabkan kompresi lemah akibat piston aus"),
            RuleEntity(gejalaId = 10, kerusakanId = 11, nilaiCF = 0.8, deskripsi = "Tarikan ngempos dapat disebabkan kompresi mesin lemah"),
            RuleEntity(gejalaId = 13, kerusakanId = 11, nilaiCF = 0.7, deskripsi = "Mesin terasa kasar dapat dipengaruhi keausan piston"),
            RuleEntity(gejalaId = 18, kerusakanId = 11, nilaiCF = 0.8, deskripsi = "Tenaga mesin menurun dapat disebabkan piston/ring piston aus"),
            RuleEntity(gejalaId = 48, kerusakanId = 11, nilaiCF = 0.9, deskripsi = "Asap knalpot berwarna putih merupakan gejala kuat piston/ring piston aus")
        )
        // Rules are written only after both tables they reference. Each RuleEntity pairs one
        // symptom with one fault and a certainty value nilaiCF. The values here range from 0.6 to
        // 1.0, and only the rule for symptom 14 with fault 4 reaches 1.0. The same symptom can
        // back several faults with different weights. Symptom 8 appears under faults 2, 3, 4 and
        // 11 with 0.6, 0.7, 0.7 and 0.6, and symptom 1 appears under faults 2, 3 and 5. The rule
        // counts per fault are 6, 7, 5, 6, 5, 9, 4, 6, 5, 7 and 5, which adds up to the 65 noted
        // above. No id is passed, so whatever key a rule row gets comes from the entity or the
        // database, not from this list.
        ruleDao.insertAll(rules)

        // Sparepart (11 records)
        val spareparts = listOf(
            SparepartEntity(kerusakanId = 1,  namaPart = "Aki baru",                        hargaMin = 150000, hargaMax = 300000),
            SparepartEntity(kerusakanId = 2,  namaPart = "Busi",                            hargaMin = 20000,  hargaMax = 40000),
            SparepartEntity(kerusakanId = 3,  namaPart = "Sensor/komponen sistem injeksi",  hargaMin = 50000,  hargaMax = 500000),
            SparepartEntity(kerusakanId = 4,  namaPart = "Filter udara",                    hargaMin = 30000,  hargaMax = 60000),
            SparepartEntity(kerusakanId = 5,  namaPart = "Fuel pump (pompa bahan bakar)",   hargaMin = 250000, hargaMax = 450000),
            SparepartEntity(kerusakanId = 6,  namaPart = "Roller/kampas ganda/v-belt CVT",   hargaMin = 100000, hargaMax = 400000),
            SparepartEntity(kerusakanId = 7,  namaPart = "Kiprok (regulator/rectifier)",   hargaMin = 150000, hargaMax = 250000),
            SparepartEntity(kerusakanId = 8,  namaPart = "Sekring (fuse)",                  hargaMin = 5000,   hargaMax = 15000),
            SparepartEntity(kerusakanId = 9,  namaPart = "Kampas rem",                      hargaMin = 40000,  hargaMax = 150000),
            SparepartEntity(kerusakanId = 10, namaPart = "Oli mesin",                       hargaMin = 45000,  hargaMax = 80000),
            SparepartEntity(kerusakanId = 11, namaPart = "Piston & ring piston",            hargaMin = 300000, hargaMax = 600000)
        )
        // Spare parts come last and map one to one onto faults 1 through 11. hargaMin is no
        // greater than hargaMax in every row, for example 5000 to 15000 for the fuse. These price
        // ranges are held apart from a fault's estimasiBiayaMin and estimasiBiayaMax. For fault 1
        // the part range is 150000 to 300000, while the fault's own estimate is 20000 to 30000.
        sparepartDao.insertAll(spareparts)
    }
}
