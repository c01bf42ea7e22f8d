/*
 * Room database of PlayRecord rows in PlayRecord.db, reached through one shared instance whose
 * PlayRecordDao runs the queries. It is built on the first getInstance call from MyApplication's
 * context, so the application must exist first.
 */
package com.talvidex.main.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.talvidex.main.bean.PlayRecord
import com.talvidex.main.db.dao.PlayRecordDao
import com.talvidex.user.MyApplication

import kotlin.LazyThreadSafetyMode

@Database(entities = [PlayRecord::class], version = 1)
abstract class RecordDatabase : RoomDatabase() {

    abstract fun playRecordDao(): PlayRecordDao

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first callers share a single built database.
         */
        private val db: RecordDatabase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                MyApplication.getInstance().applicationContext,
                RecordDatabase::class.java, "PlayRecord.db"
            ).build()
        }

        fun getInstance() = db
    }
}
