/*
 * Room DAO for the sparepart table, with the same read, insert, update and delete calls as the
 * rule DAO plus a Flow-based read for observers.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface SparepartDao {
    @Query("SELECT * FROM sparepart")
    suspend fun getAll(): List<SparepartEntity>

    /**
     * This function is not suspend because the Flow emits the whole table again after each change
     * to sparepart, for as long as it is collected.
     */
    @Query("SELECT * FROM sparepart")
    fun getAllFlow(): Flow<List<SparepartEntity>>

    @Query("SELECT * FROM sparepart WHERE id_kerusakan = :kerusakanId")
    suspend fun getByKerusakan(kerusakanId: Int): List<SparepartEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SparepartEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<SparepartEntity>)

    @Update
    suspend fun update(item: SparepartEntity)

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("DELETE FROM sparepart WHERE id_sparepart = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM sparepart")
    suspend fun deleteAll()
}
