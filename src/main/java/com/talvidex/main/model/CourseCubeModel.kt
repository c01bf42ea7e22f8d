/*
 * Reads course cube settings from the cube_config.json asset, or from staticCourseCubeList when
 * that is set. It picks one cube by course, step and video index and posts it to courseCubeData as
 * JSON. Observers of courseCubeData get an empty string when there is no data, an index is bad, or
 * loading fails.
 */
package com.talvidex.main.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.talvidex.ext.range
import com.talvidex.main.TopApplication
import com.talvidex.main.bean.CubeData
import com.talvidex.user.base.model.BaseViewModel
import com.talvidex.user.utils.LogUtils
import com.blankj.utilcode.util.GsonUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.launch

class CourseCubeModel : BaseViewModel() {

    val courseCubeData: MutableLiveData<String> = MutableLiveData<String>()

    var staticCourseCubeList: List<CubeData>? = null
        private set

    fun getCourseCubeData(courseIndex: Int, stepIndex: Int, videoIndex: Int) {
        launch {
            try {
                var cubeList = staticCourseCubeList
                if (cubeList == null) {
                    val text = BufferedReader(InputStreamReader(TopApplication.application.assets.open("cube_config.json")))
                        .use { it.readText() }
                    // fastjson can return null here, and the check below treats that like an empty
                    // list.
                    cubeList = JSON.parseArray(text, CubeData::class.java)
                }
                if (cubeList.isNullOrEmpty()) {
                    courseCubeData.postValue("")
                } else {
                    // Course and step indexes are checked with the range extension against 0 and
                    // the list size before indexing, so a bad pair posts an empty string.
                    if (!courseIndex.range(0, cubeList.size) || !stepIndex.range(0, cubeList[courseIndex].stepList.size)) {
                        LogUtils.e(TAG, "getCourseCubeData: $courseIndex, $stepIndex, $videoIndex")
                        courseCubeData.postValue("")
                    } else {
                        val stepData = cubeList[courseIndex].stepList[stepIndex]
                        // With onlyOne the first cube is used whatever videoIndex is, so
                        // videoIndex 3 still gives cubeList[0]. An empty cubeList throws here and
                        // ends in the catch below.
                        val targetData = if (stepData.onlyOne) {
                            stepData.cubeList[0]
                        } else {
                            if (!videoIndex.range(0, stepData.cubeList.size)) {
                                courseCubeData.postValue("")
                                // Exits the coroutine so the serialization below is skipped after
                                // the empty result.
                                return@launch
                            }
                            stepData.cubeList[videoIndex]
                        }
                        // Parsing uses fastjson, but the output string is built with Gson.
                        courseCubeData.postValue(GsonUtils.toJson(targetData))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A missing asset, a parse error or an indexing exception all post the same
                // empty-string result.
                courseCubeData.postValue("")
            }
        }
    }

    private companion object {
        const val TAG = "CourseCubeModel"
    }
}
