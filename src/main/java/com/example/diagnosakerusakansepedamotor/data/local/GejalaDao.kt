/*
 * Declares Room queries for the gejala table. Reads are ordered by kode_gejala and come either as
 * a Flow that re-emits the list on every change or as a one-shot suspend list. Inserts, an update
 * and deletes make up the rest.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface GejalaDao {

    @Query("SELECT * FROM gejala ORDER BY kode_gejala ASC")
    fun getAllFlow(): Flow<List<GejalaEntity>>

    @Query("SELECT * FROM gejala ORDER BY kode_gejala ASC")
    suspend fun getAll(): List<GejalaEntity>

    /**
     * REPLACE means an item whose id_gejala already exists overwrites that row instead of failing.
     * The returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: GejalaEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<GejalaEntity>)

    @Update
    suspend fun update(item: GejalaEntity)

    @Delete
    suspend fun delete(item: GejalaEntity)

    @Query("DELETE FROM gejala WHERE id_gejala = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM gejala")
    suspend fun deleteAll()
}
