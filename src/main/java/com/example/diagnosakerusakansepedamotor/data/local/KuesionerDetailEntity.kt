/*
 * Defines the Room entity for kuesioner_detail: each row holds a statement code, a category and a
 * score, and is tied to a questionnaire row through id_kuesioner.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * CASCADE removes a questionnaire's detail rows when its parent row is deleted; id_detail 0 lets
 * the database assign the key.
 */
@Entity(
    tableName = "kuesioner_detail",
    foreignKeys = [
        ForeignKey(
            entity = KuesionerEntity::class,
            parentColumns = ["id_kuesioner"],
            childColumns = ["id_kuesioner"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class KuesionerDetailEntity(
    @PrimaryKey(autoGenerate = true) val id_detail: Int = 0,
    @ColumnInfo(name = "id_kuesioner") val id_kuesioner: Int,
    @ColumnInfo(name = "kode_pernyataan") val kode_pernyataan: String,
    @ColumnInfo(name = "kategori") val kategori: String,
    @ColumnInfo(name = "skor") val skor: Int
)
