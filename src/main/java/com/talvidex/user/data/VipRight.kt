/*
 * Holds one membership benefit: drawable resource id, title and description.
 */
package com.talvidex.user.data

data class VipRight(
    val icon: Int, val title: String, val desc: String
)
