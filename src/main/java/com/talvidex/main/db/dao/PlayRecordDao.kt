package com.talvidex.main.db.dao

import com.talvidex.main.bean.PlayRecord

interface PlayRecordDao {
    fun insert(bean: PlayRecord)

    /**
     * Nullable result: callers must handle the case where no record is returned.
     */
    fun queryLastRecord(): PlayRecord?

    fun queryShortestRecord(): PlayRecord?

    fun queryAll(): List<PlayRecord>

    fun delete(bean: PlayRecord)
}
