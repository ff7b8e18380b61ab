/*
 * Implements KuesionerDao over a RoomDatabase: two insert adapters bind entity fields into INSERT
 * OR ABORT statements, and the flow query reads questionnaire rows and then their detail rows in a
 * second query. Reading makes two passes over one statement. The first pass gives each
 * id_kuesioner an empty list. A helper fills those lists with IN queries, and the second pass
 * builds KuesionerWithDetail objects around them. The flow watches both tables, so a write to
 * either one runs the query again.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REMOVE_REDUNDANT_CALLS_OF_CONVERSION_METHOD")
public class KuesionerDao_Impl(
  __db: RoomDatabase,
) : KuesionerDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfKuesionerEntity: EntityInsertAdapter<KuesionerEntity>

  private val __insertAdapterOfKuesionerDetailEntity: EntityInsertAdapter<KuesionerDetailEntity>
  /**
   * The database and both adapters are set once here and reused by every call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfKuesionerEntity = object : EntityInsertAdapter<KuesionerEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid, while any other
      // id is stored as given.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `kuesioner_kepuasan` (`id_kuesioner`,`tanggal`,`id_diagnosis`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: KuesionerEntity) {
        statement.bindLong(1, entity.id_kuesioner.toLong())
        statement.bindText(2, entity.tanggal)
        // A null id_diagnosis is bound as SQL NULL, not as a number.
        val _tmpId_diagnosis: Int? = entity.id_diagnosis
        if (_tmpId_diagnosis == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpId_diagnosis.toLong())
        }
      }
    }
    this.__insertAdapterOfKuesionerDetailEntity = object : EntityInsertAdapter<KuesionerDetailEntity>() {
      // Same 0-to-NULL rule for id_detail; id_kuesioner is bound as given.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `kuesioner_detail` (`id_detail`,`id_kuesioner`,`kode_pernyataan`,`kategori`,`skor`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: KuesionerDetailEntity) {
        statement.bindLong(1, entity.id_detail.toLong())
        statement.bindLong(2, entity.id_kuesioner.toLong())
        statement.bindText(3, entity.kode_pernyataan)
        statement.bindText(4, entity.kategori)
        statement.bindLong(5, entity.skor.toLong())
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction; insertAndReturnId yields the rowid of the
   * inserted row.
   */
  public override suspend fun insert(item: KuesionerEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfKuesionerEntity.insertAndReturnId(_connection, item)
  }

  /**
   * The whole list goes in one transaction, so a row that aborts makes the call throw and rolls
   * back the batch; an empty list inserts nothing.
   */
  public override suspend fun insertDetails(items: List<KuesionerDetailEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfKuesionerDetailEntity.insert(_connection, items)
  }

  public override fun getAllWithDetailFlow(): Flow<List<KuesionerWithDetail>> {
    val _sql: String = "SELECT * FROM kuesioner_kepuasan ORDER BY id_kuesioner DESC"
    // The true flag wraps each run in a transaction, so the header and detail reads see the same
    // data.
    return createFlow(__db, true, arrayOf("kuesioner_detail", "kuesioner_kepuasan")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fails fast with an exception if an expected column is missing from the result.
        val _columnIndexOfIdKuesioner: Int = getColumnIndexOrThrow(_stmt, "id_kuesioner")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfIdDiagnosis: Int = getColumnIndexOrThrow(_stmt, "id_diagnosis")
        // Holds one list per id_kuesioner; the helper fills these lists, and the second pass reads
        // them.
        val _collectionDetails: LongSparseArray<MutableList<KuesionerDetailEntity>> = LongSparseArray<MutableList<KuesionerDetailEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfIdKuesioner)
          // A key that is already present keeps its existing list, so each id gets only one entry.
          if (!_collectionDetails.containsKey(_tmpKey)) {
            _collectionDetails.put(_tmpKey, mutableListOf<KuesionerDetailEntity>())
          }
        }
        // Rewinds the statement so the second loop reads the same rows again from the first row.
        _stmt.reset()
        // Must run before the second pass, which only looks lists up and never queries details
        // itself.
        __fetchRelationshipkuesionerDetailAscomExampleDiagnosakerusakansepedamotorDataLocalKuesionerDetailEntity(_connection, _collectionDetails)
        val _result: MutableList<KuesionerWithDetail> = mutableListOf<KuesionerWithDetail>()
        while (_stmt.step()) {
          val _tmpKuesioner: KuesionerEntity
          val _tmpId_kuesioner: Int
          _tmpId_kuesioner = _stmt.getLong(_columnIndexOfIdKuesioner).toInt()
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpId_diagnosis: Int?
          if (_stmt.isNull(_columnIndexOfIdDiagnosis)) {
            _tmpId_diagnosis = null
          } else {
            _tmpId_diagnosis = _stmt.getLong(_columnIndexOfIdDiagnosis).toInt()
          }
          _tmpKuesioner = KuesionerEntity(_tmpId_kuesioner,_tmpTanggal,_tmpId_diagnosis)
          val _tmpDetailsCollection: MutableList<KuesionerDetailEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfIdKuesioner)
          // Every key was put in the map during the first pass, so this lookup is not null; a
          // questionnaire without details gets an empty list.
          _tmpDetailsCollection = checkNotNull(_collectionDetails.get(_tmpKey_1))
          val _item: KuesionerWithDetail = KuesionerWithDetail(_tmpKuesioner,_tmpDetailsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Fills the lists in _map in place, adding each detail row to the list of its id_kuesioner; keys
   * with no matching rows keep empty lists.
   */
  private fun __fetchRelationshipkuesionerDetailAscomExampleDiagnosakerusakansepedamotorDataLocalKuesionerDetailEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<KuesionerDetailEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys the map is split into smaller maps and this helper runs on each one, so no
    // single IN list binds more than 999 parameters; for example, 2,500 keys become several
    // batches of at most 999.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipkuesionerDetailAscomExampleDiagnosakerusakansepedamotorDataLocalKuesionerDetailEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id_detail`,`id_kuesioner`,`kode_pernyataan`,`kategori`,`skor` FROM `kuesioner_detail` WHERE `id_kuesioner` IN (")
    val _inputSize: Int = _map.size()
    // Appends one ? per key, so three keys give (?,?,?); the loop below binds the keys in map
    // order, starting at index 1.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the key column were absent, nothing is added, and the finally block still closes the
      // statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id_kuesioner")
      if (_itemKeyIndex == -1) {
        return
      }
      // The other columns are read by position, which matches the order of the SELECT list above.
      val _columnIndexOfIdDetail: Int = 0
      val _columnIndexOfIdKuesioner: Int = 1
      val _columnIndexOfKodePernyataan: Int = 2
      val _columnIndexOfKategori: Int = 3
      val _columnIndexOfSkor: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Only rows whose key has a list in this map are added; the null check skips any other
        // row.
        val _tmpRelation: MutableList<KuesionerDetailEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: KuesionerDetailEntity
          val _tmpId_detail: Int
          _tmpId_detail = _stmt.getLong(_columnIndexOfIdDetail).toInt()
          val _tmpId_kuesioner: Int
          _tmpId_kuesioner = _stmt.getLong(_columnIndexOfIdKuesioner).toInt()
          val _tmpKode_pernyataan: String
          _tmpKode_pernyataan = _stmt.getText(_columnIndexOfKodePernyataan)
          val _tmpKategori: String
          _tmpKategori = _stmt.getText(_columnIndexOfKategori)
          val _tmpSkor: Int
          _tmpSkor = _stmt.getLong(_columnIndexOfSkor).toInt()
          _item_1 = KuesionerDetailEntity(_tmpId_detail,_tmpId_kuesioner,_tmpKode_pernyataan,_tmpKategori,_tmpSkor)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column maps to an Int or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
