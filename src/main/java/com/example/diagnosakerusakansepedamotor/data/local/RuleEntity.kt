/*
 * Room row for the rule table that links one id_gejala to one id_kerusakan with a cf_pakar value.
 */
package com.example.diagnosakerusakansepedamotor.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rule")
data class RuleEntity(
    @PrimaryKey(autoGenerate = true)
    val id_rule: Int = 0,
    val id_gejala: Int,
    val id_kerusakan: Int,
    val cf_pakar: Double,
    val keterangan: String = ""
)
