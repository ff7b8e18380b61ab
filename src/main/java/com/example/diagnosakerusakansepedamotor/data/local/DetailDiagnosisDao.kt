/*
 * Room DAO for detail_diagnosis. insertAll replaces any row whose id_detail already exists, and
 * getByDiagnosis returns every row for one id_diagnosis.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DetailDiagnosisDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<DetailDiagnosisEntity>)

    @Query("SELECT * FROM detail_diagnosis WHERE id_diagnosis = :diagnosisId")
    suspend fun getByDiagnosis(diagnosisId: Int): List<DetailDiagnosisEntity>
}
