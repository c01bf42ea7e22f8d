/*
 * Room data access for PlayRecord rows. It inserts and deletes single records, lists every record
 * newest first by dateStamp, and picks either the newest record or the one with the lowest
 * spendStamp.
 */
package com.talvidex.main.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.talvidex.main.bean.PlayRecord

@Dao
interface PlayRecordDao {
    @Insert
    fun insert(bean: PlayRecord)

    /**
     * Returns null when the table has no rows, as does queryShortestRecord.
     */
    @Query("SELECT * FROM PlayRecord ORDER BY dateStamp DESC LIMIT 1")
    fun queryLastRecord(): PlayRecord?

    @Query("SELECT * FROM PlayRecord ORDER BY spendStamp ASC LIMIT 1")
    fun queryShortestRecord(): PlayRecord?

    @Query("SELECT * FROM PlayRecord ORDER BY dateStamp DESC")
    fun queryAll(): List<PlayRecord>

    @Delete
    fun delete(bean: PlayRecord)
}
