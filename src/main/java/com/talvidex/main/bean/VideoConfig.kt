/*
 * Pairs a required root URL string with its VideoCourse list.
 */
package com.talvidex.main.bean

data class VideoConfig(
    val rootUrl: String,
    val courseList: List<VideoCourse>
)
