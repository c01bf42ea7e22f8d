/*
 * Reads and writes strings in MMKV's default instance. get never returns null: it falls back to
 * defValue.
 */
package com.talvidex.user.utils

import com.tencent.mmkv.MMKV

object MmkvUtils {
    fun save(key: String, value: String) {
        MMKV.defaultMMKV().putString(key, value)
    }

    fun get(key: String, defValue: String): String = MMKV.defaultMMKV().getString(key, defValue) ?: defValue
}
