/*
 * Pairs a nullable name, which defaults to empty, with a list of StepCubeData entries.
 */
package com.talvidex.main.bean

data class CubeData(
    val name: String? = "",
    val stepList: List<StepCubeData>
)
