/*
 * Reads play records through the RecordDatabase DAO inside coroutines started by the inherited
 * launch and posts each result to its own LiveData field. The three load methods share no state,
 * so they can be called in any order.
 */
package com.talvidex.main.model

import androidx.lifecycle.MutableLiveData
import com.talvidex.main.bean.PlayRecord
import com.talvidex.main.db.RecordDatabase
import com.talvidex.user.base.model.BaseViewModel
import kotlinx.coroutines.launch

class TimerModel : BaseViewModel() {

    val recordList = MutableLiveData<List<PlayRecord>>()
    /**
     * Typed nullable so the DAO result is posted as is, null included.
     */
    val lastRecord = MutableLiveData<PlayRecord?>()
    val bestRecord = MutableLiveData<PlayRecord?>()

    /**
     * 加载游戏记录列表
     */
    fun loadRecordList() {
        launch {
            RecordDatabase.getInstance().playRecordDao().queryAll().apply {
                recordList.postValue(this)
            }
        }
    }

    fun loadLastRecord() {
        launch {
            RecordDatabase.getInstance().playRecordDao().queryLastRecord().apply {
                lastRecord.postValue(this)
            }
        }
    }

    fun loadBestRecord() {
        launch {
            // The best record is whatever the shortest-record query returns; postValue lets this
            // post work whichever thread launch runs on.
            RecordDatabase.getInstance().playRecordDao().queryShortestRecord().apply {
                bestRecord.postValue(this)
            }
        }
    }


}
