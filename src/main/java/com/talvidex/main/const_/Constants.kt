/*
 * The reset URL is BASE_CUBE_URL with mode=reset appended after its trailing question mark.
 */
package com.talvidex.main.const_

object Constants {
    const val BASE_CUBE_URL = "file:///android_asset/dist/index.html?"
    const val CUBE_RESET_URL = "file:///android_asset/dist/index.html?mode=reset"
}
