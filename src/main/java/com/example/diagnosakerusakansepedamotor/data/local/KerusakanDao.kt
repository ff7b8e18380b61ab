/*
 * Declares Room access to the kerusakan table. It offers reads ordered by kode_kerusakan as a Flow
 * or a list, a lookup by id, inserts that replace on key conflict, an update and deletes.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface KerusakanDao {

    // ==============================
    // QUERY
    // ==============================

    @Query("SELECT * FROM kerusakan ORDER BY kode_kerusakan ASC")
    fun getAllFlow(): Flow<List<KerusakanEntity>>

    @Query("SELECT * FROM kerusakan ORDER BY kode_kerusakan ASC")
    suspend fun getAll(): List<KerusakanEntity>

    /**
     * Returns null when no row has that id_kerusakan.
     */
    @Query("SELECT * FROM kerusakan WHERE id_kerusakan = :id")
    suspend fun getById(id: Int): KerusakanEntity?

    // ==============================
    // INSERT
    // ==============================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: KerusakanEntity): Long

    /**
     * Each item goes through REPLACE, so re-inserting a list with existing ids overwrites those
     * rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<KerusakanEntity>)

    // ==============================
    // UPDATE / DELETE
    // ==============================

    @Update
    suspend fun update(item: KerusakanEntity)

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    @Query("DELETE FROM kerusakan WHERE id_kerusakan = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM kerusakan")
    suspend fun deleteAll()
}
