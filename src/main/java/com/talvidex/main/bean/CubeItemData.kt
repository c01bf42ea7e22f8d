/*
 * Holds a nullable name and a nullable origin string, each defaulting to empty.
 */
package com.talvidex.main.bean

data class CubeItemData(
    val name: String? = "",
    val origin: String? = ""
)
