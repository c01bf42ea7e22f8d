/*
 * Loads the icon catalogue from the bundled mc.json asset once and groups the icons by type
 * string. The results are kept in process-wide collections that every later caller shares.
 */
package com.talvidex.main

import android.content.Context
import com.alibaba.fastjson.JSON
import com.talvidex.main.model.Icon
import java.io.BufferedReader
import java.io.InputStreamReader

object DataUtils {
    /**
     * Maps each type to its icons in file order; when it is non-empty, the asset has already been
     * parsed.
     */
    val iconTypeMap = HashMap<String, ArrayList<Icon>>()
    /**
     * Holds the distinct types in first-seen order; e.g. types A, B, A give [A, B].
     */
    val iconTypeList = ArrayList<String>()

    /**
     * Returns true when the data is ready, either cached or freshly parsed, and false if reading
     * or parsing throws.
     */
    fun getJsonData(context: Context): Boolean {
        if (iconTypeMap.isNotEmpty()){
            return true
        }
        try {
            val open = context.assets.open("mc.json")
            val buffer = StringBuilder()
            val reader = BufferedReader(InputStreamReader(open))
            var next = reader.readLine()
            while (next != null) {
                buffer.append(next)
                next = reader.readLine()
            }
            val json = buffer.toString()
            val parseArray = JSON.parseArray(json, Icon::class.java)
            parseArray.forEach { icon ->
                val type = icon.type
                if (iconTypeMap[type] == null) {
                    iconTypeMap[type] = ArrayList()
                    iconTypeList.add(type)
                }
                iconTypeMap[type]?.add(icon)
            }
            reader.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
