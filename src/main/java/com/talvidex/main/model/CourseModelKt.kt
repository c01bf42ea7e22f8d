/*
 * Holds the process-wide course list filled by CourseModel, writes it back to MMKV as JSON, and
 * builds picture URLs from configUrl.
 */
@file:JvmName("CourseModelKt")

package com.talvidex.main.model

import com.alibaba.fastjson.JSON
import com.talvidex.main.bean.CourseBase
import com.talvidex.main.bean.KEY_COURSE_BASE_CONTENT
import com.talvidex.main.bean.configUrl
import com.tencent.mmkv.MMKV

var courseBaseListStatic: ArrayList<CourseBase> = arrayListOf()
fun saveCourseBaseListStatic() {
    MMKV.defaultMMKV()
        .putString(
            KEY_COURSE_BASE_CONTENT,
            JSON.toJSONString(courseBaseListStatic)
        )
}

fun getPicFullUrl(path: String): String {
    // Plain concatenation, so the separator must come from configUrl or path.
    return configUrl + path
}
