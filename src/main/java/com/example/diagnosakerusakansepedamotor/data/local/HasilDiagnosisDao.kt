/*
 * Declares Room access to the hasil_diagnosis table. Rows are listed newest-first by tanggal, as a
 * live Flow or a one-shot list, alongside an insert and deletes.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HasilDiagnosisDao {

    /**
     * tanggal is sorted as text, so the order is chronological only if the stored strings sort
     * that way.
     */
    @Query("SELECT * FROM hasil_diagnosis ORDER BY tanggal DESC")
    fun getAllFlow(): Flow<List<HasilDiagnosisEntity>>

    @Query("SELECT * FROM hasil_diagnosis ORDER BY tanggal DESC")
    suspend fun getAll(): List<HasilDiagnosisEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: HasilDiagnosisEntity): Long

    @Query("DELETE FROM hasil_diagnosis WHERE id_diagnosis = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM hasil_diagnosis")
    suspend fun deleteAll()
}
