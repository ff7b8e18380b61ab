/*
 * Room data-access implementation for the gejala table: it builds prepared SQL for inserting,
 * updating and deleting GejalaEntity rows and maps query rows back into entities. The constructor
 * creates three statement adapters once, and each write method runs one of them, or a raw DELETE,
 * through performSuspending on the shared RoomDatabase inside a read-write transaction. Reads run
 * either once on a read-only connection or as a Flow that re-queries when the gejala table
 * changes. Both read paths go through __readAll, which closes the statement it is given.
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
public class GejalaDao_Impl(
  __db: RoomDatabase,
) : GejalaDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfGejalaEntity: EntityInsertAdapter<GejalaEntity>

  private val __deleteAdapterOfGejalaEntity: EntityDeleteOrUpdateAdapter<GejalaEntity>

  private val __updateAdapterOfGejalaEntity: EntityDeleteOrUpdateAdapter<GejalaEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfGejalaEntity = object : EntityInsertAdapter<GejalaEntity>() {
      // nullif(?, 0) binds NULL where id_gejala is 0, so an entity still holding id 0 is written
      // with a NULL key instead of a literal 0; OR REPLACE means a row that clashes with an
      // existing key or unique column is replaced instead of the insert failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `gejala` (`id_gejala`,`kode_gejala`,`nama_gejala`,`kategori`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GejalaEntity) {
        statement.bindLong(1, entity.id_gejala.toLong())
        statement.bindText(2, entity.kode_gejala)
        statement.bindText(3, entity.nama_gejala)
        statement.bindText(4, entity.kategori)
      }
    }
    this.__deleteAdapterOfGejalaEntity = object : EntityDeleteOrUpdateAdapter<GejalaEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `gejala` WHERE `id_gejala` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GejalaEntity) {
        statement.bindLong(1, entity.id_gejala.toLong())
      }
    }
    this.__updateAdapterOfGejalaEntity = object : EntityDeleteOrUpdateAdapter<GejalaEntity>() {
      // The id is bound twice, once as the new value and once in the WHERE clause, so an update
      // never moves a row to another key; an entity whose id matches no row changes nothing, and
      // OR ABORT backs out the statement on a constraint clash.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `gejala` SET `id_gejala` = ?,`kode_gejala` = ?,`nama_gejala` = ?,`kategori` = ? WHERE `id_gejala` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GejalaEntity) {
        statement.bindLong(1, entity.id_gejala.toLong())
        statement.bindText(2, entity.kode_gejala)
        statement.bindText(3, entity.nama_gejala)
        statement.bindText(4, entity.kategori)
        statement.bindLong(5, entity.id_gejala.toLong())
      }
    }
  }

  /**
   * Returns the rowid SQLite reports for the inserted or replacing row; the false, true arguments
   * ask for a writable connection inside a transaction.
   */
  public override suspend fun insert(item: GejalaEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGejalaEntity.insertAndReturnId(_connection, item)
  }

  /**
   * All items go in one transaction, so a failure on any item leaves none of them written; an
   * empty list writes nothing.
   */
  public override suspend fun insertAll(items: List<GejalaEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGejalaEntity.insert(_connection, items)
  }

  public override suspend fun update(item: GejalaEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfGejalaEntity.handle(_connection, item)
  }

  public override suspend fun delete(item: GejalaEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfGejalaEntity.handle(_connection, item)
  }

  /**
   * createFlow re-runs the query and emits a new list whenever a write touches the gejala table;
   * rows are sorted by kode_gejala as text, e.g. G007 before G041.
   */
  public override fun getAllFlow(): Flow<List<GejalaEntity>> =
      createFlow(__db, false, arrayOf("gejala")) { _connection ->
    __readAll(_connection.prepare("SELECT * FROM gejala ORDER BY kode_gejala ASC"))
  }

  /**
   * One-shot read on a read-only connection without a transaction, with the same query and order
   * as getAllFlow.
   */
  public override suspend fun getAll(): List<GejalaEntity> = performSuspending(__db, true, false) { _connection ->
    __readAll(_connection.prepare("SELECT * FROM gejala ORDER BY kode_gejala ASC"))
  }

  /**
   * An id with no row deletes nothing and raises no error; the statement is closed even when step
   * throws.
   */
  public override suspend fun deleteById(id: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM gejala WHERE id_gejala = ?")
    try {
      _stmt.bindLong(1, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM gejala")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads every row of a SELECT * over gejala and closes the statement.
   */
  private fun __readAll(_stmt: SQLiteStatement): List<GejalaEntity> {
    try {
      // Column positions are looked up by name once per statement, and a missing column throws
      // before any row is read.
      val _columnIndexOfIdGejala: Int = getColumnIndexOrThrow(_stmt, "id_gejala")
      val _columnIndexOfKodeGejala: Int = getColumnIndexOrThrow(_stmt, "kode_gejala")
      val _columnIndexOfNamaGejala: Int = getColumnIndexOrThrow(_stmt, "nama_gejala")
      val _columnIndexOfKategori: Int = getColumnIndexOrThrow(_stmt, "kategori")
      val _result: MutableList<GejalaEntity> = mutableListOf()
      // step returns false after the last row, so an empty table yields an empty list.
      while (_stmt.step()) {
        // id_gejala is read as a Long and narrowed with toInt to fit the entity.
        _result.add(GejalaEntity(_stmt.getLong(_columnIndexOfIdGejala).toInt(), _stmt.getText(_columnIndexOfKodeGejala),
            _stmt.getText(_columnIndexOfNamaGejala), _stmt.getText(_columnIndexOfKategori)))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, as this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
