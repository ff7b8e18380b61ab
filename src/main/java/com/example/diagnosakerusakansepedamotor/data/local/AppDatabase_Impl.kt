/*
 * Implements the Room database for eight tables: gejala, kerusakan, rule, sparepart,
 * hasil_diagnosis, detail_diagnosis, kuesioner_kepuasan and kuesioner_detail. It hands out one
 * lazily built DAO of each of seven kinds. Room drives the delegate returned by
 * createOpenDelegate: createAllTables for a new file, onValidateSchema after migrations to compare
 * the live schema with the expected one, and onOpen to turn on foreign keys and start the
 * invalidation tracker. The same table list is repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. So a table that is added or
 * renamed must be changed in all five places, together with the schema version and identity hash.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.util.LinkedHashMap
import kotlin.reflect.KClass

/**
 * The suppressions only silence warnings about casts and explicit public modifiers used in this
 * class; they do not change behaviour.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "RedundantVisibilityModifier"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first use through a Kotlin lazy, which synchronizes by default.
   * Concurrent callers therefore share one GejalaDao_Impl bound to this database, and the six
   * fields below follow the same pattern.
   */
  private val _gejalaDao: Lazy<GejalaDao> = lazy {
    GejalaDao_Impl(this)
  }

  private val _kerusakanDao: Lazy<KerusakanDao> = lazy {
    KerusakanDao_Impl(this)
  }

  private val _ruleDao: Lazy<RuleDao> = lazy {
    RuleDao_Impl(this)
  }

  private val _sparepartDao: Lazy<SparepartDao> = lazy {
    SparepartDao_Impl(this)
  }

  private val _hasilDiagnosisDao: Lazy<HasilDiagnosisDao> = lazy {
    HasilDiagnosisDao_Impl(this)
  }

  private val _detailDiagnosisDao: Lazy<DetailDiagnosisDao> = lazy {
    DetailDiagnosisDao_Impl(this)
  }

  private val _kuesionerDao: Lazy<KuesionerDao> = lazy {
    KuesionerDao_Impl(this)
  }

  /**
   * Returns the delegate Room calls while opening the file; its hooks create, drop and check the
   * schema, and run around migrations.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version, 5, and two identity hashes. The first must equal the
    // value written into room_master_table below, because Room compares the stored hash with it to
    // detect a file whose schema no longer matches. Any table or column change needs a new version
    // and new hashes here.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "cc535b43a7335248b082cf4e7388a387", "035f4cdf1bf3397f931f545499b2d31f") {
      // IF NOT EXISTS makes each statement a no-op for a table already present, so running this
      // over existing tables does not fail.
      public override fun createAllTables(connection: SQLiteConnection) {
        // gejala references no other table, while rule and detail_diagnosis both point at its
        // id_gejala.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gejala` (`id_gejala` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kode_gejala` TEXT NOT NULL, `nama_gejala` TEXT NOT NULL, `kategori` TEXT NOT NULL)")
        // biaya_jasa_min and biaya_jasa_max are plain INTEGER columns with no CHECK, so keeping
        // min at or below max is left to whatever inserts the rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `kerusakan` (`id_kerusakan` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kode_kerusakan` TEXT NOT NULL, `nama_kerusakan` TEXT NOT NULL, `deskripsi` TEXT NOT NULL, `solusi` TEXT NOT NULL, `kategori_jasa` TEXT NOT NULL, `biaya_jasa_min` INTEGER NOT NULL, `biaya_jasa_max` INTEGER NOT NULL)")
        // Both references cascade on delete. For example, deleting kerusakan 3 when the rules
        // (gejala 1, kerusakan 3) and (gejala 2, kerusakan 3) exist removes both rule rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rule` (`id_rule` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_gejala` INTEGER NOT NULL, `id_kerusakan` INTEGER NOT NULL, `cf_pakar` REAL NOT NULL, `keterangan` TEXT NOT NULL, FOREIGN KEY(`id_gejala`) REFERENCES `gejala`(`id_gejala`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`id_kerusakan`) REFERENCES `kerusakan`(`id_kerusakan`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Each sparepart row names exactly one kerusakan and is deleted along with it; harga_min
        // and harga_max carry no ordering constraint.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sparepart` (`id_sparepart` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_kerusakan` INTEGER NOT NULL, `nama_sparepart` TEXT NOT NULL, `harga_min` INTEGER NOT NULL, `harga_max` INTEGER NOT NULL, FOREIGN KEY(`id_kerusakan`) REFERENCES `kerusakan`(`id_kerusakan`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Unlike the other foreign keys, id_kerusakan here is nullable and uses ON DELETE SET
        // NULL. Deleting kerusakan 3 keeps every diagnosis that pointed at it, sets their
        // id_kerusakan to NULL, and leaves the stored hasil_diagnosis and solusi text as it was.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hasil_diagnosis` (`id_diagnosis` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tanggal` TEXT NOT NULL, `id_kerusakan` INTEGER, `nilai_cf` REAL NOT NULL, `persentase` REAL NOT NULL, `hasil_diagnosis` TEXT NOT NULL, `solusi` TEXT NOT NULL, FOREIGN KEY(`id_kerusakan`) REFERENCES `kerusakan`(`id_kerusakan`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        // A detail row is removed when either its hasil_diagnosis row or its gejala row is
        // deleted. Deleting one gejala can therefore remove lines from past diagnoses while the
        // diagnoses themselves remain.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `detail_diagnosis` (`id_detail` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_diagnosis` INTEGER NOT NULL, `id_gejala` INTEGER NOT NULL, `cf_user` REAL NOT NULL, `cf_hasil` REAL NOT NULL, FOREIGN KEY(`id_diagnosis`) REFERENCES `hasil_diagnosis`(`id_diagnosis`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`id_gejala`) REFERENCES `gejala`(`id_gejala`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // id_diagnosis is nullable and has no FOREIGN KEY clause. SQLite never checks it against
        // hasil_diagnosis, and deleting a diagnosis leaves the stored id unchanged.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `kuesioner_kepuasan` (`id_kuesioner` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tanggal` TEXT NOT NULL, `id_diagnosis` INTEGER)")
        // kuesioner_detail rows cascade away with their kuesioner_kepuasan row; skor is an
        // unconstrained INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `kuesioner_detail` (`id_detail` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_kuesioner` INTEGER NOT NULL, `kode_pernyataan` TEXT NOT NULL, `kategori` TEXT NOT NULL, `skor` INTEGER NOT NULL, FOREIGN KEY(`id_kuesioner`) REFERENCES `kuesioner_kepuasan`(`id_kuesioner`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // room_master_table keeps the identity hash that Room reads back on later opens to confirm
        // the schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps this table at one row, overwriting the hash
        // instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc535b43a7335248b082cf4e7388a387')")
      }

      // Removes the eight entity tables, which Room does when it discards a schema instead of
      // migrating it; room_master_table is not dropped here.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // When foreign_keys is on for this connection, SQLite empties a table before dropping it.
        // Dropping gejala first therefore fires its cascades into rule and detail_diagnosis before
        // those tables are dropped in turn.
        connection.execSQL("DROP TABLE IF EXISTS `gejala`")
        connection.execSQL("DROP TABLE IF EXISTS `kerusakan`")
        connection.execSQL("DROP TABLE IF EXISTS `rule`")
        connection.execSQL("DROP TABLE IF EXISTS `sparepart`")
        connection.execSQL("DROP TABLE IF EXISTS `hasil_diagnosis`")
        connection.execSQL("DROP TABLE IF EXISTS `detail_diagnosis`")
        connection.execSQL("DROP TABLE IF EXISTS `kuesioner_kepuasan`")
        connection.execSQL("DROP TABLE IF EXISTS `kuesioner_detail`")
      }

      // Left empty, so nothing extra runs after createAllTables on a new file.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracker from createInvalidationTracker on this connection so that writes to
        // the listed tables are recorded.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS sync triggers before migrations run; no table here is FTS, and the
        // shadow-table map below is empty.
        dropFtsSyncTriggers(connection)
      }

      // Left empty, so nothing runs after migrations.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the tables one at a time against the expected layout. The first mismatch returns
      // a failed result naming that table and its entity class with Expected and Found
      // descriptions, and no later tables are checked. Success is returned only after all eight
      // tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // LinkedHashMap only fixes the order in which columns print in the Expected text; map
        // equality compares by column name, not by order.
        val _columnsGejala: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The Column arguments are name, declared type, not-null flag, position in the primary key
        // (1 for the single key column, 0 for all others) and default value, which is null here.
        // So id_gejala is expected as INTEGER NOT NULL and as the first key column.
        _columnsGejala.put("id_gejala", TableInfo.Column("id_gejala", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGejala.put("kode_gejala", TableInfo.Column("kode_gejala", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGejala.put("nama_gejala", TableInfo.Column("nama_gejala", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGejala.put("kategori", TableInfo.Column("kategori", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean gejala is expected to have no foreign keys and no indices.
        val _foreignKeysGejala: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGejala: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGejala: TableInfo = TableInfo("gejala", _columnsGejala, _foreignKeysGejala,
            _indicesGejala)
        // read() loads the table's actual layout from the open connection, which is then compared
        // with the expected TableInfo.
        val _existingGejala: TableInfo = read(connection, "gejala")
        // A difference in columns, types, nullability, key positions or foreign keys makes the two
        // TableInfo values unequal.
        if (!_infoGejala.equals(_existingGejala)) {
          return ValidationResult(false,
              """
              |gejala(com.example.diagnosakerusakansepedamotor.data.local.GejalaEntity).
              | Expected:
              |${_infoGejala}
              | Found:
              |${_existingGejala}
              """.trimMargin())
        }
        // kerusakan is checked the same way: eight columns, all NOT NULL, with no foreign keys
        // expected.
        val _columnsKerusakan: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsKerusakan.put("id_kerusakan", TableInfo.Column("id_kerusakan", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKerusakan.put("kode_kerusakan", TableInfo.Column("kode_kerusakan", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKerusakan.put("nama_kerusakan", TableInfo.Column("nama_kerusakan", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKerusakan.put("deskripsi", TableInfo.Column("deskripsi", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsKerusakan.put("solusi", TableInfo.Column("solusi", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsKerusakan.put("kategori_jasa", TableInfo.Column("kategori_jasa", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKerusakan.put("biaya_jasa_min", TableInfo.Column("biaya_jasa_min", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKerusakan.put("biaya_jasa_max", TableInfo.Column("biaya_jasa_max", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKerusakan: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesKerusakan: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoKerusakan: TableInfo = TableInfo("kerusakan", _columnsKerusakan,
            _foreignKeysKerusakan, _indicesKerusakan)
        val _existingKerusakan: TableInfo = read(connection, "kerusakan")
        if (!_infoKerusakan.equals(_existingKerusakan)) {
          return ValidationResult(false,
              """
              |kerusakan(com.example.diagnosakerusakansepedamotor.data.local.KerusakanEntity).
              | Expected:
              |${_infoKerusakan}
              | Found:
              |${_existingKerusakan}
              """.trimMargin())
        }
        // rule is the first table expected to carry foreign keys, one to gejala and one to
        // kerusakan.
        val _columnsRule: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRule.put("id_rule", TableInfo.Column("id_rule", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRule.put("id_gejala", TableInfo.Column("id_gejala", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRule.put("id_kerusakan", TableInfo.Column("id_kerusakan", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRule.put("cf_pakar", TableInfo.Column("cf_pakar", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRule.put("keterangan", TableInfo.Column("keterangan", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // ForeignKey arguments are the referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. They must match the clauses in createAllTables exactly,
        // so changing CASCADE there without changing it here fails validation.
        val _foreignKeysRule: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRule.add(TableInfo.ForeignKey("gejala", "CASCADE", "NO ACTION",
            listOf("id_gejala"), listOf("id_gejala")))
        _foreignKeysRule.add(TableInfo.ForeignKey("kerusakan", "CASCADE", "NO ACTION",
            listOf("id_kerusakan"), listOf("id_kerusakan")))
        val _indicesRule: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRule: TableInfo = TableInfo("rule", _columnsRule, _foreignKeysRule, _indicesRule)
        val _existingRule: TableInfo = read(connection, "rule")
        if (!_infoRule.equals(_existingRule)) {
          return ValidationResult(false,
              """
              |rule(com.example.diagnosakerusakansepedamotor.data.local.RuleEntity).
              | Expected:
              |${_infoRule}
              | Found:
              |${_existingRule}
              """.trimMargin())
        }
        // sparepart expects five NOT NULL columns and a single cascading reference to kerusakan.
        val _columnsSparepart: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSparepart.put("id_sparepart", TableInfo.Column("id_sparepart", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSparepart.put("id_kerusakan", TableInfo.Column("id_kerusakan", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSparepart.put("nama_sparepart", TableInfo.Column("nama_sparepart", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSparepart.put("harga_min", TableInfo.Column("harga_min", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSparepart.put("harga_max", TableInfo.Column("harga_max", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSparepart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysSparepart.add(TableInfo.ForeignKey("kerusakan", "CASCADE", "NO ACTION",
            listOf("id_kerusakan"), listOf("id_kerusakan")))
        val _indicesSparepart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSparepart: TableInfo = TableInfo("sparepart", _columnsSparepart,
            _foreignKeysSparepart, _indicesSparepart)
        val _existingSparepart: TableInfo = read(connection, "sparepart")
        if (!_infoSparepart.equals(_existingSparepart)) {
          return ValidationResult(false,
              """
              |sparepart(com.example.diagnosakerusakansepedamotor.data.local.SparepartEntity).
              | Expected:
              |${_infoSparepart}
              | Found:
              |${_existingSparepart}
              """.trimMargin())
        }
        val _columnsHasilDiagnosis: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsHasilDiagnosis.put("id_diagnosis", TableInfo.Column("id_diagnosis", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHasilDiagnosis.put("tanggal", TableInfo.Column("tanggal", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The false flag marks id_kerusakan as nullable, which the SET NULL action declared for it
        // requires.
        _columnsHasilDiagnosis.put("id_kerusakan", TableInfo.Column("id_kerusakan", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHasilDiagnosis.put("nilai_cf", TableInfo.Column("nilai_cf", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHasilDiagnosis.put("persentase", TableInfo.Column("persentase", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHasilDiagnosis.put("hasil_diagnosis", TableInfo.Column("hasil_diagnosis", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHasilDiagnosis.put("solusi", TableInfo.Column("solusi", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHasilDiagnosis: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // SET NULL here has to agree with the ON DELETE clause in the hasil_diagnosis CREATE
        // statement.
        _foreignKeysHasilDiagnosis.add(TableInfo.ForeignKey("kerusakan", "SET NULL", "NO ACTION",
            listOf("id_kerusakan"), listOf("id_kerusakan")))
        val _indicesHasilDiagnosis: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHasilDiagnosis: TableInfo = TableInfo("hasil_diagnosis", _columnsHasilDiagnosis,
            _foreignKeysHasilDiagnosis, _indicesHasilDiagnosis)
        val _existingHasilDiagnosis: TableInfo = read(connection, "hasil_diagnosis")
        if (!_infoHasilDiagnosis.equals(_existingHasilDiagnosis)) {
          return ValidationResult(false,
              """
              |hasil_diagnosis(com.example.diagnosakerusakansepedamotor.data.local.HasilDiagnosisEntity).
              | Expected:
              |${_infoHasilDiagnosis}
              | Found:
              |${_existingHasilDiagnosis}
              """.trimMargin())
        }
        // detail_diagnosis expects two cascading foreign keys; their order in the set does not
        // affect the comparison.
        val _columnsDetailDiagnosis: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDetailDiagnosis.put("id_detail", TableInfo.Column("id_detail", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetailDiagnosis.put("id_diagnosis", TableInfo.Column("id_diagnosis", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetailDiagnosis.put("id_gejala", TableInfo.Column("id_gejala", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetailDiagnosis.put("cf_user", TableInfo.Column("cf_user", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDetailDiagnosis.put("cf_hasil", TableInfo.Column("cf_hasil", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDetailDiagnosis: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDetailDiagnosis.add(TableInfo.ForeignKey("hasil_diagnosis", "CASCADE",
            "NO ACTION", listOf("id_diagnosis"), listOf("id_diagnosis")))
        _foreignKeysDetailDiagnosis.add(TableInfo.ForeignKey("gejala", "CASCADE", "NO ACTION",
            listOf("id_gejala"), listOf("id_gejala")))
        val _indicesDetailDiagnosis: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDetailDiagnosis: TableInfo = TableInfo("detail_diagnosis", _columnsDetailDiagnosis,
            _foreignKeysDetailDiagnosis, _indicesDetailDiagnosis)
        val _existingDetailDiagnosis: TableInfo = read(connection, "detail_diagnosis")
        if (!_infoDetailDiagnosis.equals(_existingDetailDiagnosis)) {
          return ValidationResult(false,
              """
              |detail_diagnosis(com.example.diagnosakerusakansepedamotor.data.local.DetailDiagnosisEntity).
              | Expected:
              |${_infoDetailDiagnosis}
              | Found:
              |${_existingDetailDiagnosis}
              """.trimMargin())
        }
        val _columnsKuesionerKepuasan: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsKuesionerKepuasan.put("id_kuesioner", TableInfo.Column("id_kuesioner", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKuesionerKepuasan.put("tanggal", TableInfo.Column("tanggal", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The nullable id_diagnosis and the empty foreign-key set below match the table, which was
        // created with no reference to hasil_diagnosis.
        _columnsKuesionerKepuasan.put("id_diagnosis", TableInfo.Column("id_diagnosis", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKuesionerKepuasan: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesKuesionerKepuasan: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoKuesionerKepuasan: TableInfo = TableInfo("kuesioner_kepuasan",
            _columnsKuesionerKepuasan, _foreignKeysKuesionerKepuasan, _indicesKuesionerKepuasan)
        val _existingKuesionerKepuasan: TableInfo = read(connection, "kuesioner_kepuasan")
        if (!_infoKuesionerKepuasan.equals(_existingKuesionerKepuasan)) {
          return ValidationResult(false,
              """
              |kuesioner_kepuasan(com.example.diagnosakerusakansepedamotor.data.local.KuesionerEntity).
              | Expected:
              |${_infoKuesionerKepuasan}
              | Found:
              |${_existingKuesionerKepuasan}
              """.trimMargin())
        }
        // kuesioner_detail is the last table checked and expects one cascading reference to
        // kuesioner_kepuasan.
        val _columnsKuesionerDetail: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsKuesionerDetail.put("id_detail", TableInfo.Column("id_detail", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKuesionerDetail.put("id_kuesioner", TableInfo.Column("id_kuesioner", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKuesionerDetail.put("kode_pernyataan", TableInfo.Column("kode_pernyataan", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKuesionerDetail.put("kategori", TableInfo.Column("kategori", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsKuesionerDetail.put("skor", TableInfo.Column("skor", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKuesionerDetail: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysKuesionerDetail.add(TableInfo.ForeignKey("kuesioner_kepuasan", "CASCADE",
            "NO ACTION", listOf("id_kuesioner"), listOf("id_kuesioner")))
        val _indicesKuesionerDetail: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoKuesionerDetail: TableInfo = TableInfo("kuesioner_detail", _columnsKuesionerDetail,
            _foreignKeysKuesionerDetail, _indicesKuesionerDetail)
        val _existingKuesionerDetail: TableInfo = read(connection, "kuesioner_detail")
        if (!_infoKuesionerDetail.equals(_existingKuesionerDetail)) {
          return ValidationResult(false,
              """
              |kuesioner_detail(com.example.diagnosakerusakansepedamotor.data.local.KuesionerDetailEntity).
              | Expected:
              |${_infoKuesionerDetail}
              | Found:
              |${_existingKuesionerDetail}
              """.trimMargin())
        }
        // Reached only when every one of the eight tables matched.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that onOpen initialises.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the tables named here are watched, so a table left out of this list would never notify
    // observers of its changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "gejala", "kerusakan", "rule",
        "sparepart", "hasil_diagnosis", "detail_diagnosis", "kuesioner_kepuasan", "kuesioner_detail")
  }

  public override fun clearAllTables() {
    // Deletes every row but keeps the tables. The true argument tells performClear that foreign
    // keys exist among these tables, so the listed order does not have to empty children before
    // parents; for example, gejala is listed before rule, which references it.
    super.performClear(true, "gejala", "kerusakan", "rule", "sparepart", "hasil_diagnosis",
        "detail_diagnosis", "kuesioner_kepuasan", "kuesioner_detail")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares it needs, which
   * Room checks against the converters supplied when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(GejalaDao::class, GejalaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(KerusakanDao::class, KerusakanDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RuleDao::class, RuleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SparepartDao::class, SparepartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HasilDiagnosisDao::class, HasilDiagnosisDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DetailDiagnosisDao::class,
        DetailDiagnosisDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(KuesionerDao::class, KuesionerDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No AutoMigrationSpec classes are required, so the set is returned empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Returns an empty list whatever specs are passed in, because no automatic migrations are
       * declared.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazy field's value, building the DAO on the first call and returning
   * that same instance on every later call.
   */
  public override fun gejalaDao(): GejalaDao = _gejalaDao.value

  public override fun kerusakanDao(): KerusakanDao = _kerusakanDao.value

  public override fun ruleDao(): RuleDao = _ruleDao.value

  public override fun sparepartDao(): SparepartDao = _sparepartDao.value

  public override fun hasilDiagnosisDao(): HasilDiagnosisDao = _hasilDiagnosisDao.value

  public override fun detailDiagnosisDao(): DetailDiagnosisDao = _detailDiagnosisDao.value

  public override fun kuesionerDao(): KuesionerDao = _kuesionerDao.value
}
