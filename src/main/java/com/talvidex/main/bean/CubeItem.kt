/*
 * Groups one StripData with its CubeItemData entries. Both default to empty values.
 */
package com.talvidex.main.bean

data class CubeItem(
    val strip: StripData = StripData(),
    val items: List<CubeItemData> = emptyList()
)
