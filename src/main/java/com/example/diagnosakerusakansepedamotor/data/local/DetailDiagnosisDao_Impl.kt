/*
 * Implements DetailDiagnosisDao on a RoomDatabase with prepared SQL statements. The constructor
 * stores the database and builds one insert adapter that every insertAll call reuses.
 * getByDiagnosis prepares its SELECT on each call, binds the id and maps the rows. Both go through
 * performSuspending: inserts run as a write inside a transaction, and the query runs as a
 * read-only call outside one.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(
  "ArrayInDataClass",
  "EnumEntrySerializationApi",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "DuplicatedCode",
  "KotlinRedundantDiagnosticSuppress",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
  "RedundantVisibilityModifier",
  "RemoveEmptyClassBody",
  "RemoveRedundantNullability",
  "RemoveUnnecessaryParentheses",
  "SpellCheckingInspection",
  "USELESS_IS_CHECK",
  "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
)
public class DetailDiagnosisDao_Impl(
  __db: RoomDatabase,
) : DetailDiagnosisDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDetailDiagnosisEntity:
      EntityInsertAdapter<DetailDiagnosisEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfDetailDiagnosisEntity = object :
        EntityInsertAdapter<DetailDiagnosisEntity>() {
      // nullif(?, 0) turns an id_detail of 0, the entity default, into NULL, so SQLite assigns a
      // fresh key. A nonzero id such as 5 instead replaces the existing row 5 through OR REPLACE.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `detail_diagnosis` (`id_detail`,`id_diagnosis`,`id_gejala`,`cf_user`,`cf_hasil`) VALUES (nullif(?, 0),?,?,?,?)"

      // Bind positions 1 to 5 must match the column order in createQuery. Changing one without the
      // other writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: DetailDiagnosisEntity) {
        statement.bindLong(1, entity.id_detail.toLong())
        statement.bindLong(2, entity.id_diagnosis.toLong())
        statement.bindLong(3, entity.id_gejala.toLong())
        statement.bindDouble(4, entity.cf_user)
        statement.bindDouble(5, entity.cf_hasil)
      }
    }
  }

  /**
   * Because the insert runs in one transaction, a failure on any item rolls back the whole call,
   * so none of its items stay stored.
   */
  public override suspend fun insertAll(items: List<DetailDiagnosisEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDetailDiagnosisEntity.insert(_connection, items)
  }

  public override suspend fun getByDiagnosis(diagnosisId: Int): List<DetailDiagnosisEntity> {
    val _sql: String = "SELECT * FROM detail_diagnosis WHERE id_diagnosis = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, diagnosisId.toLong())
        // Column indexes are resolved by name, so the table's column order does not matter. A
        // missing column throws before any row is read.
        val _columnIndexOfIdDetail: Int = getColumnIndexOrThrow(_stmt, "id_detail")
        val _columnIndexOfIdDiagnosis: Int = getColumnIndexOrThrow(_stmt, "id_diagnosis")
        val _columnIndexOfIdGejala: Int = getColumnIndexOrThrow(_stmt, "id_gejala")
        val _columnIndexOfCfUser: Int = getColumnIndexOrThrow(_stmt, "cf_user")
        val _columnIndexOfCfHasil: Int = getColumnIndexOrThrow(_stmt, "cf_hasil")
        val _result: MutableList<DetailDiagnosisEntity> =
            mutableListOf<DetailDiagnosisEntity>()
        // When no rows match, the result is an empty list rather than null.
        while (_stmt.step()) {
          val _item: DetailDiagnosisEntity
          val _tmpId_detail: Int
          _tmpId_detail = _stmt.getLong(_columnIndexOfIdDetail).toInt()
          val _tmpId_diagnosis: Int
          _tmpId_diagnosis = _stmt.getLong(_columnIndexOfIdDiagnosis).toInt()
          val _tmpId_gejala: Int
          _tmpId_gejala = _stmt.getLong(_columnIndexOfIdGejala).toInt()
          val _tmpCf_user: Double
          _tmpCf_user = _stmt.getDouble(_columnIndexOfCfUser)
          val _tmpCf_hasil: Double
          _tmpCf_hasil = _stmt.getDouble(_columnIndexOfCfHasil)
          _item = DetailDiagnosisEntity(_tmpId_detail,_tmpId_diagnosis,_tmpId_gejala,_tmpCf_user,_tmpCf_hasil)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or row mapping throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * All entity fields are Int or Double, so no type converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
