/*
 * Room entity for one play record. Leaving id at 0 lets Room assign the key on insert.
 */
package com.talvidex.main.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PlayRecord(
    @PrimaryKey(autoGenerate = true)
    val id:Int = 0,
    val type:Int = 0,
    val dateStamp : Long = 0L,
    val spendStamp : Int = 0,
    val level : Int = 0
)
