/*
 * Maps SparepartEntity rows to and from the sparepart table over Room connections. The constructor
 * builds two write adapters once: an insert that replaces rows on conflict, and an update keyed on
 * id_sparepart. The suspend methods run their SQL inside performSuspending, where writes are
 * marked writable and transactional and reads are read-only without a transaction. getAllFlow
 * wraps the same full-table query in a Flow that runs again whenever the sparepart table changes.
 * Each read prepares a statement, finds column indexes by name, turns each row into an entity, and
 * closes the statement in finally.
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

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "unused")
public class SparepartDao_Impl(
  __db: RoomDatabase,
) : SparepartDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSparepartEntity: EntityInsertAdapter<SparepartEntity>

  private val __updateAdapterOfSparepartEntity: EntityDeleteOrUpdateAdapter<SparepartEntity>

  init {
    this.__db = __db
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new key. For example, an entity
    // left at the default id 0 gets the next id. An entity with id 5 replaces any existing row 5,
    // because of OR REPLACE.
    this.__insertAdapterOfSparepartEntity = object : EntityInsertAdapter<SparepartEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sparepart` (`id_sparepart`,`id_kerusakan`,`nama_sparepart`,`harga_min`,`harga_max`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SparepartEntity) {
        // Positions 1 to 5 follow the column order in the INSERT, so binding order must change
        // with any change to that list.
        statement.bindLong(1, entity.id_sparepart.toLong())
        statement.bindLong(2, entity.id_kerusakan.toLong())
        statement.bindText(3, entity.nama_sparepart)
        statement.bindLong(4, entity.harga_min.toLong())
        statement.bindLong(5, entity.harga_max.toLong())
      }
    }
    // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows. An
    // entity whose id matches no row changes nothing.
    this.__updateAdapterOfSparepartEntity = object : EntityDeleteOrUpdateAdapter<SparepartEntity>()
        {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `sparepart` SET `id_sparepart` = ?,`id_kerusakan` = ?,`nama_sparepart` = ?,`harga_min` = ?,`harga_max` = ? WHERE `id_sparepart` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SparepartEntity) {
        statement.bindLong(1, entity.id_sparepart.toLong())
        statement.bindLong(2, entity.id_kerusakan.toLong())
        statement.bindText(3, entity.nama_sparepart)
        statement.bindLong(4, entity.harga_min.toLong())
        statement.bindLong(5, entity.harga_max.toLong())
        // The sixth placeholder is the WHERE key. id_sparepart is bound both here and as the SET
        // value, so the row keeps its identity.
        statement.bindLong(6, entity.id_sparepart.toLong())
      }
    }
  }

  /**
   * All items go through one transaction, so a failure partway through leaves none of them
   * written.
   */
  public override suspend fun insertAll(items: List<SparepartEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSparepartEntity.insert(_connection, items)
  }

  /**
   * Returns the rowid SQLite reports for the written row, which is the newly assigned key when the
   * entity's id was 0.
   */
  public override suspend fun insert(item: SparepartEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSparepartEntity.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * handle runs the prepared UPDATE for this one entity. Its count of changed rows is not passed
   * back to the caller.
   */
  public override suspend fun update(item: SparepartEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSparepartEntity.handle(_connection, item)
  }

  public override fun getAllFlow(): Flow<List<SparepartEntity>> {
    val _sql: String = "SELECT * FROM sparepart"
    // The flow emits the current rows first, then re-queries each time Room marks the sparepart
    // table as changed. The false argument means the query does not run in a transaction.
    return createFlow(__db, false, arrayOf("sparepart")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * does not fix the column order, so indexes are looked up by name. A missing
        // column throws before any row is read.
        val _columnIndexOfIdSparepart: Int = getColumnIndexOrThrow(_stmt, "id_sparepart")
        val _columnIndexOfIdKerusakan: Int = getColumnIndexOrThrow(_stmt, "id_kerusakan")
        val _columnIndexOfNamaSparepart: Int = getColumnIndexOrThrow(_stmt, "nama_sparepart")
        val _columnIndexOfHargaMin: Int = getColumnIndexOrThrow(_stmt, "harga_min")
        val _columnIndexOfHargaMax: Int = getColumnIndexOrThrow(_stmt, "harga_max")
        val _result: MutableList<SparepartEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SparepartEntity
          val _tmpId_sparepart: Int
          // SQLite integers are read as Long and narrowed to Int to match the entity fields.
          _tmpId_sparepart = _stmt.getLong(_columnIndexOfIdSparepart).toInt()
          val _tmpId_kerusakan: Int
          _tmpId_kerusakan = _stmt.getLong(_columnIndexOfIdKerusakan).toInt()
          val _tmpNama_sparepart: String
          // getText fills the non-null nama_sparepart field directly.
          _tmpNama_sparepart = _stmt.getText(_columnIndexOfNamaSparepart)
          val _tmpHarga_min: Int
          _tmpHarga_min = _stmt.getLong(_columnIndexOfHargaMin).toInt()
          val _tmpHarga_max: Int
          _tmpHarga_max = _stmt.getLong(_columnIndexOfHargaMax).toInt()
          _item = SparepartEntity(_tmpId_sparepart,_tmpId_kerusakan,_tmpNama_sparepart,_tmpHarga_min,_tmpHarga_max)
          _result.add(_item)
        }
        // An empty table yields an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<SparepartEntity> {
    val _sql: String = "SELECT * FROM sparepart"
    // Arguments true and false make this a read-only access outside any transaction, unlike the
    // write methods.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfIdSparepart: Int = getColumnIndexOrThrow(_stmt, "id_sparepart")
        val _columnIndexOfIdKerusakan: Int = getColumnIndexOrThrow(_stmt, "id_kerusakan")
        val _columnIndexOfNamaSparepart: Int = getColumnIndexOrThrow(_stmt, "nama_sparepart")
        val _columnIndexOfHargaMin: Int = getColumnIndexOrThrow(_stmt, "harga_min")
        val _columnIndexOfHargaMax: Int = getColumnIndexOrThrow(_stmt, "harga_max")
        val _result: MutableList<SparepartEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SparepartEntity
          val _tmpId_sparepart: Int
          _tmpId_sparepart = _stmt.getLong(_columnIndexOfIdSparepart).toInt()
          val _tmpId_kerusakan: Int
          _tmpId_kerusakan = _stmt.getLong(_columnIndexOfIdKerusakan).toInt()
          val _tmpNama_sparepart: String
          _tmpNama_sparepart = _stmt.getText(_columnIndexOfNamaSparepart)
          val _tmpHarga_min: Int
          _tmpHarga_min = _stmt.getLong(_columnIndexOfHargaMin).toInt()
          val _tmpHarga_max: Int
          _tmpHarga_max = _stmt.getLong(_columnIndexOfHargaMax).toInt()
          _item = SparepartEntity(_tmpId_sparepart,_tmpId_kerusakan,_tmpNama_sparepart,_tmpHarga_min,_tmpHarga_max)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByKerusakan(kerusakanId: Int): List<SparepartEntity> {
    val _sql: String = "SELECT * FROM sparepart WHERE id_kerusakan = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // kerusakanId fills the single placeholder. A value that no row uses returns an empty
        // list.
        _stmt.bindLong(_argIndex, kerusakanId.toLong())
        val _columnIndexOfIdSparepart: Int = getColumnIndexOrThrow(_stmt, "id_sparepart")
        val _columnIndexOfIdKerusakan: Int = getColumnIndexOrThrow(_stmt, "id_kerusakan")
        val _columnIndexOfNamaSparepart: Int = getColumnIndexOrThrow(_stmt, "nama_sparepart")
        val _columnIndexOfHargaMin: Int = getColumnIndexOrThrow(_stmt, "harga_min")
        val _columnIndexOfHargaMax: Int = getColumnIndexOrThrow(_stmt, "harga_max")
        val _result: MutableList<SparepartEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SparepartEntity
          val _tmpId_sparepart: Int
          _tmpId_sparepart = _stmt.getLong(_columnIndexOfIdSparepart).toInt()
          val _tmpId_kerusakan: Int
          _tmpId_kerusakan = _stmt.getLong(_columnIndexOfIdKerusakan).toInt()
          val _tmpNama_sparepart: String
          _tmpNama_sparepart = _stmt.getText(_columnIndexOfNamaSparepart)
          val _tmpHarga_min: Int
          _tmpHarga_min = _stmt.getLong(_columnIndexOfHargaMin).toInt()
          val _tmpHarga_max: Int
          _tmpHarga_max = _stmt.getLong(_columnIndexOfHargaMax).toInt()
          _item = SparepartEntity(_tmpId_sparepart,_tmpId_kerusakan,_tmpNama_sparepart,_tmpHarga_min,_tmpHarga_max)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * If no row has this id, the DELETE changes nothing and no error is raised.
   */
  public override suspend fun deleteById(id: Int): Unit {
    val _sql: String = "DELETE FROM sparepart WHERE id_sparepart = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // One step executes the DELETE, which returns no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM sparepart"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Removes every row in the table.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports no type converters, because every column maps directly to an Int or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
