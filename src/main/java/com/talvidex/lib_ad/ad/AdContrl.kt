/*
 * Spaces out ads per tag in a timestamp map shared by all subclasses. showSuccess stamps the show
 * time, and checkInterval passes once adInterval seconds have elapsed, or at once for a tag never
 * shown.
 */
package com.talvidex.lib_ad.ad

import com.talvidex.lib_ad.AdManager

abstract class AdContrl {

    abstract fun getAdTag(): String

    fun checkInterval(tag: String? = null): Boolean {
        val last = lastShown[tag ?: getAdTag()] ?: return true
        // With adInterval 30 the wait is 30000 ms; a null config gives 0, so every show passes.
        val interval = (AdManager.adConfig?.adInterval ?: 0) * 1000L
        return System.currentTimeMillis() - last >= interval
    }

    fun showSuccess(tag: String? = null) {
        lastShown[tag ?: getAdTag()] = System.currentTimeMillis()
    }

    companion object {
        private val lastShown = HashMap<String, Long>()
    }
}
