package com.talvidex.main.bean

/**
 * dateStamp is epoch milliseconds; spendStamp is milliseconds shown through getTimeStr.
 */
data class PlayRecord(
    val id:Int = 0,
    val type:Int = 0,
    val dateStamp : Long = 0L,
    val spendStamp : Int = 0,
    val level : Int = 0
)
