/*
 * Top-level storage keys, URLs and a shared mutable VideoConfig; JvmName keeps Java callers on
 * class VideoConfigKt.
 */
@file:JvmName("VideoConfigKt")

package com.talvidex.main.bean

val KEY_COURSE_VERSION = "course_base_version"
val KEY_COURSE_BASE_CONTENT = "course_base_content"
val KEY_BASE_COURSE_URL = "base_course_url"
/**
 * Read from a system property once, falling back to the given default when unset.
 */
val courseBaseUrl =
    System.getProperty("talvidex.courseBaseUrl", "https://assets.sample-host.example/app-resource/cube/course_base.json")

var configUrl: String = System.getProperty("talvidex.configUrl", "https://assets.sample-host.example/app-resource/cube/cube_meterial")

/**
 * Starts null, so readers must null-check until something assigns it.
 */
var videoConfig: VideoConfig? = null
