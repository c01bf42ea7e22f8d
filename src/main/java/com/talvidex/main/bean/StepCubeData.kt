/*
 * Named list of CubeItem values with an onlyOne flag; every field has a default, and name is
 * nullable.
 */
package com.talvidex.main.bean

data class StepCubeData(
    val name: String? = "",
    val onlyOne: Boolean = false,
    val cubeList: List<CubeItem> = listOf()
)
