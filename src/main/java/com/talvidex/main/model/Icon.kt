/*
 * An immutable record describing an icon by names, code and type.
 */
package com.talvidex.main.model

data class Icon(
    val name: String,
    val code: String,
    val fullName: String,
    val cnName: String,
    val type: String,
)
