/*
 * Holds a course's display fields, its lock and progress state, and its list of Step entries.
 */
package com.talvidex.main.bean

data class CourseBase(
    var locked: Boolean,
    val name: String,
    val needVip: Boolean,
    val picUrl: String,
    var progress: Int,
    var hasGuide: Boolean? = false,
    val stepList: ArrayList<Step>
)
