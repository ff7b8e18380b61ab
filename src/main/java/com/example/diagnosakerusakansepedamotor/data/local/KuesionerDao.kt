/*
 * Room DAO for kuesioner_kepuasan: it inserts one header row and a list of detail rows in separate
 * calls, and streams every header with its details, highest id first.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface KuesionerDao {
    /**
     * Returns the new row id; ABORT makes a duplicate key throw instead of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(item: KuesionerEntity): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertDetails(items: List<KuesionerDetailEntity>)

    @Transaction
    @Query("SELECT * FROM kuesioner_kepuasan ORDER BY id_kuesioner DESC")
    fun getAllWithDetailFlow(): Flow<List<KuesionerWithDetail>>
}
