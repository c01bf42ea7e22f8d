/*
 * Loads icon data on the IO dispatcher and publishes it through two LiveData fields. Each request
 * first calls DataUtils.getJsonData and posts an empty list when that call returns false, so
 * observers get a list rather than silence on failure.
 */
package com.talvidex.main.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talvidex.main.DataUtils
import com.talvidex.user.base.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IconModel : BaseViewModel() {

    val iconList = MutableLiveData<List<Icon>>()

    val iconTypeList = MutableLiveData<List<String>>()

    fun getIconTypeList(context: Context) {
        launch(Dispatchers.IO) {
            if (DataUtils.getJsonData(context)) {
                iconTypeList.postValue(DataUtils.iconTypeList)
            } else {
                iconTypeList.postValue(listOf())
            }
        }
    }

    fun getIconList(context: Context, type: String) {
        launch(Dispatchers.IO) {
            if (DataUtils.getJsonData(context)) {
                // The posted value is the iconTypeMap entry for this type key, read only after
                // getJsonData has returned true.
                iconList.postValue(DataUtils.iconTypeMap[type])
            } else {
                iconList.postValue(listOf())
            }
        }
    }

}
