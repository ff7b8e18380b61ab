/*
 * Defines the Room database over eight entity tables at schema version 8 and exposes seven DAO
 * getters. getInstance builds one process-wide instance lazily, using double-checked locking. The
 * first time Room creates the database file, a callback launches DatabaseSeeder on an IO
 * coroutine. No migrations are registered, so raising the version drops and recreates the tables.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// ================================================================
// DATABASE
// ================================================================
@Database(
    entities = [GejalaEntity::class, KerusakanEntity::class, RuleEntity::class, HasilDiagnosisEntity::class, DetailDiagnosisEntity::class, SparepartEntity::class, KuesionerEntity::class, KuesionerDetailEntity::class],
    version = 8,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun gejalaDao()           : GejalaDao
    abstract fun kerusakanDao()        : KerusakanDao
    abstract fun ruleDao()             : RuleDao
    abstract fun hasilDiagnosisDao()   : HasilDiagnosisDao
    abstract fun detailDiagnosisDao()  : DetailDiagnosisDao
    abstract fun sparepartDao()        : SparepartDao
    abstract fun kuesionerDao()        : KuesionerDao

    companion object {
        /**
         * Volatile makes an assignment by one thread visible to other threads that read INSTANCE
         * before taking the lock.
         */
        @Volatile private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The first check skips locking once the database is built. The second check, inside
            // synchronized, stops two threads that both saw null from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext, AppDatabase::class.java, "mio_m3_diagnosis.db"
                )
                // Menghapus data lama dan membuat struktur baru
                // setiap kali nomor version di atas dinaikkan.
                .fallbackToDestructiveMigration()
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // If INSTANCE is still null when this callback runs, no seeding happens.
                        INSTANCE?.let { database ->
                            CoroutineScope(Dispatchers.IO).launch {
                                // The seeding is launched and not awaited, so onCreate returns at
                                // once, and queries made before seeding finishes can see tables
                                // without seed rows.
                                DatabaseSeeder.seedDatabase(database)
                            }
                        }
                    }
                })
                .build()
                .also { INSTANCE = it }
            }
        }
    }
}
