/*
 * Converts dp to pixels with the system display density and no rounding: 4 at density 3 gives 12f.
 */
package com.talvidex.lib_ad.ad.csj.flow

import android.content.res.Resources

val Float.dp2px: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun getDp2px(value: Int): Float = value.toFloat().dp2px
