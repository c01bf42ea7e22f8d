/*
 * Keeps one lazily created instance holding the application context given to init, not the
 * caller's own context.
 */
package com.talvidex.file

import android.content.Context

class IFileUtils private constructor() {
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val utils by lazy { IFileUtils() }

        fun getInstance(): IFileUtils = utils
    }
}
