/*
 * Implements KerusakanDao on top of a RoomDatabase, running SQL against the `kerusakan` table and
 * mapping each row to a KerusakanEntity by column name. Writes use two adapters that init builds
 * once: an INSERT OR REPLACE insert adapter and an UPDATE adapter keyed on id_kerusakan. Every
 * write runs in performSuspending on a writable connection inside a transaction. Reads run either
 * once, on a read-only connection, or as a Flow from createFlow that runs the query again whenever
 * the `kerusakan` table changes. Each read prepares its own statement and closes it in a finally
 * block.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class KerusakanDao_Impl(
  __db: RoomDatabase,
) : KerusakanDao {
  /**
   * Every method gets its connections from this database, in performSuspending or in createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insert and insertAll, so both follow the same conflict rule and the same id
   * handling.
   */
  private val __insertAdapterOfKerusakanEntity: EntityInsertAdapter<KerusakanEntity>

  private val __updateAdapterOfKerusakanEntity: EntityDeleteOrUpdateAdapter<KerusakanEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfKerusakanEntity = object : EntityInsertAdapter<KerusakanEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, so the key is not stored as 0. Any other id is
      // written as given. OR REPLACE removes an existing row that conflicts on the key or on
      // another unique constraint, then inserts the new row. For example, inserting id 5 over an
      // existing row 5 replaces that row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `kerusakan` (`id_kerusakan`,`kode_kerusakan`,`nama_kerusakan`,`deskripsi`,`solusi`,`kategori_jasa`,`biaya_jasa_min`,`biaya_jasa_max`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // The bind positions must match the column order in createQuery. Int fields are widened to
      // Long for bindLong.
      protected override fun bind(statement: SQLiteStatement, entity: KerusakanEntity) {
        statement.bindLong(1, entity.id_kerusakan.toLong())
        statement.bindText(2, entity.kode_kerusakan)
        statement.bindText(3, entity.nama_kerusakan)
        statement.bindText(4, entity.deskripsi)
        statement.bindText(5, entity.solusi)
        statement.bindText(6, entity.kategori_jasa)
        statement.bindLong(7, entity.biaya_jasa_min.toLong())
        statement.bindLong(8, entity.biaya_jasa_max.toLong())
      }
    }
    this.__updateAdapterOfKerusakanEntity = object : EntityDeleteOrUpdateAdapter<KerusakanEntity>()
        {
      // If no row has the id, the statement changes nothing and raises no error. A constraint
      // violation aborts the statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `kerusakan` SET `id_kerusakan` = ?,`kode_kerusakan` = ?,`nama_kerusakan` = ?,`deskripsi` = ?,`solusi` = ?,`kategori_jasa` = ?,`biaya_jasa_min` = ?,`biaya_jasa_max` = ? WHERE `id_kerusakan` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: KerusakanEntity) {
        statement.bindLong(1, entity.id_kerusakan.toLong())
        statement.bindText(2, entity.kode_kerusakan)
        statement.bindText(3, entity.nama_kerusakan)
        statement.bindText(4, entity.deskripsi)
        statement.bindText(5, entity.solusi)
        statement.bindText(6, entity.kategori_jasa)
        statement.bindLong(7, entity.biaya_jasa_min.toLong())
        statement.bindLong(8, entity.biaya_jasa_max.toLong())
        // The ninth placeholder fills the WHERE clause with the same id as position 1, so the key
        // itself never changes.
        statement.bindLong(9, entity.id_kerusakan.toLong())
      }
    }
  }

  /**
   * The whole list goes through one transaction, and each item may replace a conflicting row. An
   * empty list writes nothing.
   */
  public override suspend fun insertAll(items: List<KerusakanEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfKerusakanEntity.insert(_connection, items)
  }

  /**
   * insertAndReturnId returns the row id of the inserted row. When the entity's id is 0, this is
   * the key SQLite assigned in place of the NULL.
   */
  public override suspend fun insert(item: KerusakanEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfKerusakanEntity.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * handle binds the entity and runs the UPDATE. The affected-row count is not returned to the
   * caller.
   */
  public override suspend fun update(item: KerusakanEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfKerusakanEntity.handle(_connection, item)
  }

  public override fun getAllFlow(): Flow<List<KerusakanEntity>> {
    // Rows are sorted as text. Unless the column declares another collation, "K10" sorts before
    // "K2".
    val _sql: String = "SELECT * FROM kerusakan ORDER BY kode_kerusakan ASC"
    // The table-name array tells Room which table to observe. Any write to `kerusakan` reruns this
    // block, and the Flow emits a fresh list.
    return createFlow(__db, false, arrayOf("kerusakan")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name on each run, so the column order from SELECT * does not
        // matter. A missing column throws instead of reading the wrong column.
        val _columnIndexOfIdKerusakan: Int = getColumnIndexOrThrow(_stmt, "id_kerusakan")
        val _columnIndexOfKodeKerusakan: Int = getColumnIndexOrThrow(_stmt, "kode_kerusakan")
        val _columnIndexOfNamaKerusakan: Int = getColumnIndexOrThrow(_stmt, "nama_kerusakan")
        val _columnIndexOfDeskripsi: Int = getColumnIndexOrThrow(_stmt, "deskripsi")
        val _columnIndexOfSolusi: Int = getColumnIndexOrThrow(_stmt, "solusi")
        val _columnIndexOfKategoriJasa: Int = getColumnIndexOrThrow(_stmt, "kategori_jasa")
        val _columnIndexOfBiayaJasaMin: Int = getColumnIndexOrThrow(_stmt, "biaya_jasa_min")
        val _columnIndexOfBiayaJasaMax: Int = getColumnIndexOrThrow(_stmt, "biaya_jasa_max")
        val _result: MutableList<KerusakanEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: KerusakanEntity
          val _tmpId_kerusakan: Int
          // toInt() narrows the stored Long to Int by keeping its low 32 bits.
          _tmpId_kerusakan = _stmt.getLong(_columnIndexOfIdKerusakan).toInt()
          val _tmpKode_kerusakan: String
          _tmpKode_kerusakan = _stmt.getText(_columnIndexOfKodeKerusakan)
          val _tmpNama_kerusakan: String
          _tmpNama_kerusakan = _stmt.getText(_columnIndexOfNamaKerusakan)
          val _tmpDeskripsi: String
          _tmpDeskripsi = _stmt.getText(_columnIndexOfDeskripsi)
          val _tmpSolusi: String
          _tmpSolusi = _stmt.getText(_columnIndexOfSolusi)
          val _tmpKategori_jasa: String
          _tmpKategori_jasa = _stmt.getText(_columnIndexOfKategoriJasa)
          val _tmpBiaya_jasa_min: Int
          _tmpBiaya_jasa_min = _stmt.getLong(_columnIndexOfBiayaJasaMin).toInt()
          val _tmpBiaya_jasa_max: Int
          _tmpBiaya_jasa_max = _stmt.getLong(_columnIndexOfBiayaJasaMax).toInt()
          _item = KerusakanEntity(_tmpId_kerusakan,_tmpKode_kerusakan,_tmpNama_kerusakan,_tmpDeskripsi,_tmpSolusi,_tmpKategori_jasa,_tmpBiaya_jasa_min,_tmpBiaya_jasa_max)
          _result.add(_item)
        }
        // An empty table yields an empty list, never null.
        _result
      } finally {
        // The statement is closed even when a getter or the entity constructor throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<KerusakanEntity> {
    val _sql: String = "SELECT * FROM kerusakan ORDER BY kode_kerusakan ASC"
    // The read runs on a read-only connection, without a transaction, and returns a single
    // snapshot instead of a stream.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfIdKerusakan: Int = getColumnIndexOrThrow(_stmt, "id_kerusakan")
        val _columnIndexOfKodeKerusakan: Int = getColumnIndexOrThrow(_stmt, "kode_kerusakan")
        val _columnIndexOfNamaKerusakan: Int = getColumnIndexOrThrow(_stmt, "nama_kerusakan")
        val _columnIndexOfDeskripsi: Int = getColumnIndexOrThrow(_stmt, "deskripsi")
        val _columnIndexOfSolusi: Int = getColumnIndexOrThrow(_stmt, "solusi")
        val _columnIndexOfKategoriJasa: Int = getColumnIndexOrThrow(_stmt, "kategori_jasa")
        val _columnIndexOfBiayaJasaMin: Int = getColumnIndexOrThrow(_stmt, "biaya_jasa_min")
        val _columnIndexOfBiayaJasaMax: Int = getColumnIndexOrThrow(_stmt, "biaya_jasa_max")
        val _result: MutableList<KerusakanEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: KerusakanEntity
          val _tmpId_kerusakan: Int
          // The row is mapped the same way as in getAllFlow. The two copies must stay in step if a
          // column is added.
          _tmpId_kerusakan = _stmt.getLong(_columnIndexOfIdKerusakan).toInt()
          val _tmpKode_kerusakan: String
          _tmpKode_kerusakan = _stmt.getText(_columnIndexOfKodeKerusakan)
          val _tmpNama_kerusakan: String
          _tmpNama_kerusakan = _stmt.getText(_columnIndexOfNamaKerusakan)
          val _tmpDeskripsi: String
          _tmpDeskripsi = _stmt.getText(_columnIndexOfDeskripsi)
          val _tmpSolusi: String
          _tmpSolusi = _stmt.getText(_columnIndexOfSolusi)
          val _tmpKategori_jasa: String
          _tmpKategori_jasa = _stmt.getText(_columnIndexOfKategoriJasa)
          val _tmpBiaya_jasa_min: Int
          _tmpBiaya_jasa_min = _stmt.getLong(_columnIndexOfBiayaJasaMin).toInt()
          val _tmpBiaya_jasa_max: Int
          _tmpBiaya_jasa_max = _stmt.getLong(_columnIndexOfBiayaJasaMax).toInt()
          _item = KerusakanEntity(_tmpId_kerusakan,_tmpKode_kerusakan,_tmpNama_kerusakan,_tmpDeskripsi,_tmpSolusi,_tmpKategori_jasa,_tmpBiaya_jasa_min,_tmpBiaya_jasa_max)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: Int): KerusakanEntity? {
    val _sql: String = "SELECT * FROM kerusakan WHERE id_kerusakan = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound to placeholder 1 before stepping. Without it, the query would compare
        // against NULL and match no row.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfIdKerusakan: Int = getColumnIndexOrThrow(_stmt, "id_kerusakan")
        val _columnIndexOfKodeKerusakan: Int = getColumnIndexOrThrow(_stmt, "kode_kerusakan")
        val _columnIndexOfNamaKerusakan: Int = getColumnIndexOrThrow(_stmt, "nama_kerusakan")
        val _columnIndexOfDeskripsi: Int = getColumnIndexOrThrow(_stmt, "deskripsi")
        val _columnIndexOfSolusi: Int = getColumnIndexOrThrow(_stmt, "solusi")
        val _columnIndexOfKategoriJasa: Int = getColumnIndexOrThrow(_stmt, "kategori_jasa")
        val _columnIndexOfBiayaJasaMin: Int = getColumnIndexOrThrow(_stmt, "biaya_jasa_min")
        val _columnIndexOfBiayaJasaMax: Int = getColumnIndexOrThrow(_stmt, "biaya_jasa_max")
        val _result: KerusakanEntity?
        if (_stmt.step()) {
          val _tmpId_kerusakan: Int
          _tmpId_kerusakan = _stmt.getLong(_columnIndexOfIdKerusakan).toInt()
          val _tmpKode_kerusakan: String
          _tmpKode_kerusakan = _stmt.getText(_columnIndexOfKodeKerusakan)
          val _tmpNama_kerusakan: String
          _tmpNama_kerusakan = _stmt.getText(_columnIndexOfNamaKerusakan)
          val _tmpDeskripsi: String
          _tmpDeskripsi = _stmt.getText(_columnIndexOfDeskripsi)
          val _tmpSolusi: String
          _tmpSolusi = _stmt.getText(_columnIndexOfSolusi)
          val _tmpKategori_jasa: String
          _tmpKategori_jasa = _stmt.getText(_columnIndexOfKategoriJasa)
          val _tmpBiaya_jasa_min: Int
          _tmpBiaya_jasa_min = _stmt.getLong(_columnIndexOfBiayaJasaMin).toInt()
          val _tmpBiaya_jasa_max: Int
          _tmpBiaya_jasa_max = _stmt.getLong(_columnIndexOfBiayaJasaMax).toInt()
          // Fields go to the KerusakanEntity constructor by position, so their order must follow
          // the constructor's parameter order.
          _result = KerusakanEntity(_tmpId_kerusakan,_tmpKode_kerusakan,_tmpNama_kerusakan,_tmpDeskripsi,_tmpSolusi,_tmpKategori_jasa,_tmpBiaya_jasa_min,_tmpBiaya_jasa_max)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Int) {
    // When no row has the given id, the delete removes nothing and does not fail.
    val _sql: String = "DELETE FROM kerusakan WHERE id_kerusakan = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // A single step runs the DELETE, and its result is not checked.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    // This clears every row. Collectors of getAllFlow then receive an empty list.
    val _sql: String = "DELETE FROM kerusakan"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The delete runs inside a transaction on a writable connection, like the other writes.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every entity field is bound with bindLong or bindText directly,
     * with no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
