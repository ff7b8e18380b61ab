/*
 * Room data-access implementation for the rule table, where each RuleEntity links one id_gejala to
 * one id_kerusakan with a cf_pakar number and keterangan text. Inserts and updates go through two
 * adapters built once in the constructor; deletes have no adapter and use raw DELETE statements.
 * Every write runs through performSuspending in a read-write transaction and every read on a
 * read-only connection. All reads turn rows into entities through __readAll, which closes the
 * statement after reading.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RuleDao_Impl(
  __db: RoomDatabase,
) : RuleDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRuleEntity: EntityInsertAdapter<RuleEntity>

  private val __updateAdapterOfRuleEntity: EntityDeleteOrUpdateAdapter<RuleEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRuleEntity = object : EntityInsertAdapter<RuleEntity>() {
      // nullif(?, 0) writes a NULL key for an entity whose id_rule is 0; OR REPLACE overwrites a
      // row that clashes on a key or unique column instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `rule` (`id_rule`,`id_gejala`,`id_kerusakan`,`cf_pakar`,`keterangan`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RuleEntity) {
        statement.bindLong(1, entity.id_rule.toLong())
        statement.bindLong(2, entity.id_gejala.toLong())
        statement.bindLong(3, entity.id_kerusakan.toLong())
        // cf_pakar is bound as a REAL, keeping fractions such as 0.7.
        statement.bindDouble(4, entity.cf_pakar)
        statement.bindText(5, entity.keterangan)
      }
    }
    this.__updateAdapterOfRuleEntity = object : EntityDeleteOrUpdateAdapter<RuleEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `rule` SET `id_rule` = ?,`id_gejala` = ?,`id_kerusakan` = ?,`cf_pakar` = ?,`keterangan` = ? WHERE `id_rule` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RuleEntity) {
        statement.bindLong(1, entity.id_rule.toLong())
        statement.bindLong(2, entity.id_gejala.toLong())
        statement.bindLong(3, entity.id_kerusakan.toLong())
        statement.bindDouble(4, entity.cf_pakar)
        statement.bindText(5, entity.keterangan)
        // id_rule fills both the SET list and the WHERE clause, so update keeps the key and
        // touches only the row with that id.
        statement.bindLong(6, entity.id_rule.toLong())
      }
    }
  }

  public override suspend fun insert(item: RuleEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRuleEntity.insertAndReturnId(_connection, item)
  }

  /**
   * One transaction for the whole list: a failing item rolls back the ones written before it.
   */
  public override suspend fun insertAll(items: List<RuleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRuleEntity.insert(_connection, items)
  }

  public override suspend fun update(item: RuleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRuleEntity.handle(_connection, item)
  }

  /**
   * No ORDER BY, so the query itself does not fix the order of the returned rules.
   */
  public override suspend fun getAll(): List<RuleEntity> = performSuspending(__db, true, false) { _connection ->
    __readAll(_connection.prepare("SELECT * FROM rule"))
  }

  /**
   * Returns the rules for one kerusakan id, or an empty list when it has none; __readAll closes
   * the statement after reading.
   */
  public override suspend fun getByKerusakan(kerusakanId: Int): List<RuleEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM rule WHERE id_kerusakan = ?")
    _stmt.bindLong(1, kerusakanId.toLong())
    __readAll(_stmt)
  }

  /**
   * A missing id deletes nothing; close runs whether step succeeds or throws.
   */
  public override suspend fun deleteById(id: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM rule WHERE id_rule = ?")
    try {
      _stmt.bindLong(1, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM rule")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads every row of a SELECT * over rule and closes the statement.
   */
  private fun __readAll(_stmt: SQLiteStatement): List<RuleEntity> {
    try {
      val _columnIndexOfIdRule: Int = getColumnIndexOrThrow(_stmt, "id_rule")
      val _columnIndexOfIdGejala: Int = getColumnIndexOrThrow(_stmt, "id_gejala")
      val _columnIndexOfIdKerusakan: Int = getColumnIndexOrThrow(_stmt, "id_kerusakan")
      val _columnIndexOfCfPakar: Int = getColumnIndexOrThrow(_stmt, "cf_pakar")
      val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
      val _result: MutableList<RuleEntity> = mutableListOf()
      while (_stmt.step()) {
        // Integer columns are read as Long and narrowed with toInt, while cf_pakar comes back
        // through getDouble.
        _result.add(RuleEntity(_stmt.getLong(_columnIndexOfIdRule).toInt(), _stmt.getLong(_columnIndexOfIdGejala).toInt(),
            _stmt.getLong(_columnIndexOfIdKerusakan).toInt(), _stmt.getDouble(_columnIndexOfCfPakar), _stmt.getText(_columnIndexOfKeterangan)))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, as this DAO uses no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
