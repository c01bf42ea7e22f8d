/*
 * Data class holding a version number, a root URL string and CourseBase items.
 */
package com.talvidex.main.bean

data class CourseContent(
    val version: Int,
    val rootUrl: String,
    val courseList: List<CourseBase>
)
