/*
 * Shows the membership prompt dialog and tracks a per-day free-use allowance in MMKV. The
 * allowance is stored under a caller-chosen key as a date and a count joined by a vertical bar.
 */
package com.talvidex.main

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.main.dialog.VipTipDialog
import com.talvidex.user.data.AppInfo
import com.talvidex.user.umeng.EventUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.talvidex.router.RouterPath

object VipDialogUtils {

    fun showVipDialog(context: Context, onVip: (() -> Unit)? = null) {
        VipTipDialog(context).apply {
            // A caller callback replaces the default action; otherwise the tap is logged and
            // routed to the VIP page if the user is logged in, or to login otherwise.
            this.onVip = {
                if (onVip != null) {
                    onVip()
                } else {
                    EventUtils.cubeCourseVipOpen()
                    if (AppInfo.isLogin()) {
                        ARouter.getInstance().build(RouterPath.VIP).navigation()
                    } else {
                        ARouter.getInstance().build(RouterPath.LOGIN).navigation()
                    }
                }
            }
        }.show()
    }

    /**
     * true有
     * false没有
     */
    fun hasFreeTimes(point: String): Boolean {
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        // A missing key reads as today with zero uses.
        val data = MMKV.defaultMMKV().getString(point, "$today|0")!!
        var date = ""
        var freeTimes = 0
        if (data.isNotEmpty()) {
            val split = data.split("|")
            if (split.size == 2) {
                date = split[0]
                freeTimes = try {
                    split[1].toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            }
        }
        // A date from another day, or a malformed entry that leaves date empty, resets the count
        // to zero.
        if (date != today) {
            freeTimes = 0
        }
        // Allows three uses per day: counts 0, 1 and 2 pass and store 1, 2 and 3 while the toast
        // shows 2, 1 and 0 remaining; count 3 returns false without writing.
        if (freeTimes < 3) {
            ToastUtils.showShort("今天还能免费使用" + (2 - freeTimes) + "次")
            MMKV.defaultMMKV().putString(point, "$today|${freeTimes + 1}")
            return true
        }
        return false
    }
}
