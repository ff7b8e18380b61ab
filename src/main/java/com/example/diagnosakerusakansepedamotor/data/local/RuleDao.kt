/*
 * Room DAO for the rule table: suspend functions read all rules or only those for one
 * id_kerusakan, and insert, update or delete rows, so callers must run them inside a coroutine.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RuleDao {
    @Query("SELECT * FROM rule")
    suspend fun getAll(): List<RuleEntity>

    @Query("SELECT * FROM rule WHERE id_kerusakan = :kerusakanId")
    suspend fun getByKerusakan(kerusakanId: Int): List<RuleEntity>

    /**
     * REPLACE overwrites any existing row with the same id_rule, and the returned Long is the row
     * id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: RuleEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<RuleEntity>)

    @Update
    suspend fun update(item: RuleEntity)

    @Query("DELETE FROM rule WHERE id_rule = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM rule")
    suspend fun deleteAll()
}
