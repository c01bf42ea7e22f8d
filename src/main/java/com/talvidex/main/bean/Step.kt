/*
 * Holds one step's video name, texts, finished flag, progress and VideoInfo list.
 */
package com.talvidex.main.bean

data class Step(
    val videoName: String,
    val description: String,
    val name: String,
    var finished: Boolean,
    var progress: Int,
    val videoList: ArrayList<VideoInfo>
)
