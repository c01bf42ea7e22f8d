/*
 * Defines a fixed, ordered list of five benefit entries, each with a drawable, a title and a
 * description, for access from Kotlin and Java.
 */
@file:JvmName("VipRightKt")

package com.talvidex.user.data

import com.talvidex.lib_user.R

/**
 * A single mutable list; any caller that changes it changes it for all callers.
 */
val vipRightList = arrayListOf(
    VipRight(
        R.drawable.icon_cube_fast,
        "魔方快解",
        "任意魔方，一键快解"
    ),
    VipRight(
        R.drawable.icon_cuhe_school,
        "魔方学院",
        "专业教程，基础入门，进阶提升"
    ),
    VipRight(R.drawable.icon_cube_monitor,
        "虚拟魔方",
        "360°全方位模拟真实魔方，真实立体不晃眼"
    ),
    VipRight(
        R.drawable.icon_cube_timer, "魔方计时", "毫秒定胜负，数据证成长。"
    ),
    VipRight(
        R.drawable.icon_cube_no_ads, "无广告专享", "清除广告，享受畅通无阻"
    ),
)

/**
 * Both the property getter and this function would compile to getVipRightList(), so this renames
 * the function to avoid a JVM signature clash.
 */
@JvmName("vipRights")
fun getVipRightList() = vipRightList
