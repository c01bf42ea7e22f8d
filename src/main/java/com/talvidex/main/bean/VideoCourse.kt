/*
 * One course entry: name, picture URL, video URL and a needVip flag.
 */
package com.talvidex.main.bean

data class VideoCourse(
    val name: String,
    val picUrl: String,
    val videoUrl: String,
    val needVip: Boolean
)
