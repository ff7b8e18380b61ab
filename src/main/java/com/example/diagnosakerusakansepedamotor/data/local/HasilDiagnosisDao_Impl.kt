/*
 * Implements HasilDiagnosisDao directly on a RoomDatabase connection. The constructor stores the
 * database and builds one insert adapter that binds an entity's seven fields to an INSERT OR
 * REPLACE statement, and insert runs it inside a write transaction. getAllFlow and getAll run the
 * same SELECT and map each row back into a HasilDiagnosisEntity with identical code: the first is
 * wrapped in a Flow that re-queries whenever hasil_diagnosis changes, and the second runs once as
 * a read-only call. The delete methods prepare, step and close a single statement, and every
 * prepared statement is closed in a finally block.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class HasilDiagnosisDao_Impl(
  __db: RoomDatabase,
) : HasilDiagnosisDao {
  /**
   * Database that every query runs against; set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Reused for every insert, so the SQL and binding logic are built only once.
   */
  private val __insertAdapterOfHasilDiagnosisEntity: EntityInsertAdapter<HasilDiagnosisEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfHasilDiagnosisEntity = object : EntityInsertAdapter<HasilDiagnosisEntity>() {
      // nullif(?, 0) turns an id_diagnosis of 0 into NULL so SQLite assigns a new key. Any other
      // id, such as 5, replaces the existing row 5 or creates it.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `hasil_diagnosis` (`id_diagnosis`,`tanggal`,`id_kerusakan`,`nilai_cf`,`persentase`,`hasil_diagnosis`,`solusi`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HasilDiagnosisEntity) {
        statement.bindLong(1, entity.id_diagnosis.toLong())
        statement.bindText(2, entity.tanggal)
        val _tmpId_kerusakan: Int? = entity.id_kerusakan
        // A null id_kerusakan is written as SQL NULL, since bindLong needs a non-null value.
        if (_tmpId_kerusakan == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpId_kerusakan.toLong())
        }
        statement.bindDouble(4, entity.nilai_cf)
        statement.bindDouble(5, entity.persentase)
        statement.bindText(6, entity.hasil_diagnosis)
        statement.bindText(7, entity.solusi)
      }
    }
  }

  /**
   * The flags run this as a write in a transaction. insertAndReturnId gives the rowid of the
   * inserted or replaced row.
   */
  public override suspend fun insert(item: HasilDiagnosisEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfHasilDiagnosisEntity.insertAndReturnId(_connection, item)
    _result
  }

  public override fun getAllFlow(): Flow<List<HasilDiagnosisEntity>> {
    val _sql: String = "SELECT * FROM hasil_diagnosis ORDER BY tanggal DESC"
    // The table list tells the Flow to re-run the query and emit a new list whenever
    // hasil_diagnosis is written.
    return createFlow(__db, false, arrayOf("hasil_diagnosis")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the row loop. A missing column
        // throws before any row is read.
        val _columnIndexOfIdDiagnosis: Int = getColumnIndexOrThrow(_stmt, "id_diagnosis")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfIdKerusakan: Int = getColumnIndexOrThrow(_stmt, "id_kerusakan")
        val _columnIndexOfNilaiCf: Int = getColumnIndexOrThrow(_stmt, "nilai_cf")
        val _columnIndexOfPersentase: Int = getColumnIndexOrThrow(_stmt, "persentase")
        val _columnIndexOfHasilDiagnosis: Int = getColumnIndexOrThrow(_stmt, "hasil_diagnosis")
        val _columnIndexOfSolusi: Int = getColumnIndexOrThrow(_stmt, "solusi")
        val _result: MutableList<HasilDiagnosisEntity> = mutableListOf()
        // step() returns false after the last row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: HasilDiagnosisEntity
          val _tmpId_diagnosis: Int
          _tmpId_diagnosis = _stmt.getLong(_columnIndexOfIdDiagnosis).toInt()
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpId_kerusakan: Int?
          if (_stmt.isNull(_columnIndexOfIdKerusakan)) {
            _tmpId_kerusakan = null
          } else {
            _tmpId_kerusakan = _stmt.getLong(_columnIndexOfIdKerusakan).toInt()
          }
          val _tmpNilai_cf: Double
          _tmpNilai_cf = _stmt.getDouble(_columnIndexOfNilaiCf)
          val _tmpPersentase: Double
          _tmpPersentase = _stmt.getDouble(_columnIndexOfPersentase)
          val _tmpHasil_diagnosis: String
          _tmpHasil_diagnosis = _stmt.getText(_columnIndexOfHasilDiagnosis)
          val _tmpSolusi: String
          _tmpSolusi = _stmt.getText(_columnIndexOfSolusi)
          _item = HasilDiagnosisEntity(_tmpId_diagnosis,_tmpTanggal,_tmpId_kerusakan,_tmpNilai_cf,_tmpPersentase,_tmpHasil_diagnosis,_tmpSolusi)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<HasilDiagnosisEntity> {
    val _sql: String = "SELECT * FROM hasil_diagnosis ORDER BY tanggal DESC"
    // This runs read-only and without a transaction; otherwise the mapping is the same as in
    // getAllFlow.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfIdDiagnosis: Int = getColumnIndexOrThrow(_stmt, "id_diagnosis")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfIdKerusakan: Int = getColumnIndexOrThrow(_stmt, "id_kerusakan")
        val _columnIndexOfNilaiCf: Int = getColumnIndexOrThrow(_stmt, "nilai_cf")
        val _columnIndexOfPersentase: Int = getColumnIndexOrThrow(_stmt, "persentase")
        val _columnIndexOfHasilDiagnosis: Int = getColumnIndexOrThrow(_stmt, "hasil_diagnosis")
        val _columnIndexOfSolusi: Int = getColumnIndexOrThrow(_stmt, "solusi")
        val _result: MutableList<HasilDiagnosisEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HasilDiagnosisEntity
          val _tmpId_diagnosis: Int
          _tmpId_diagnosis = _stmt.getLong(_columnIndexOfIdDiagnosis).toInt()
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpId_kerusakan: Int?
          if (_stmt.isNull(_columnIndexOfIdKerusakan)) {
            _tmpId_kerusakan = null
          } else {
            _tmpId_kerusakan = _stmt.getLong(_columnIndexOfIdKerusakan).toInt()
          }
          val _tmpNilai_cf: Double
          _tmpNilai_cf = _stmt.getDouble(_columnIndexOfNilaiCf)
          val _tmpPersentase: Double
          _tmpPersentase = _stmt.getDouble(_columnIndexOfPersentase)
          val _tmpHasil_diagnosis: String
          _tmpHasil_diagnosis = _stmt.getText(_columnIndexOfHasilDiagnosis)
          val _tmpSolusi: String
          _tmpSolusi = _stmt.getText(_columnIndexOfSolusi)
          _item = HasilDiagnosisEntity(_tmpId_diagnosis,_tmpTanggal,_tmpId_kerusakan,_tmpNilai_cf,_tmpPersentase,_tmpHasil_diagnosis,_tmpSolusi)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Int) {
    val _sql: String = "DELETE FROM hasil_diagnosis WHERE id_diagnosis = ?"
    // Runs as a write in a transaction; an id with no matching row deletes nothing.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // A single step executes the DELETE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM hasil_diagnosis"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column binds directly as Long, Double, Text or
     * NULL.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
