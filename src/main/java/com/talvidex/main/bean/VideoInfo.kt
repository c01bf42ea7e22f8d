/*
 * Named item whose finished flag is its only mutable field.
 */
package com.talvidex.main.bean

data class VideoInfo(
    val name: String,
    var finished: Boolean
)
