/*
 * Top-level Kotlin helpers shared by app screens. They cover view visibility and click wrappers,
 * login and VIP gates, dp and px conversion, PermissionX requests, ad gating and a jump to the
 * app's system settings page. The gates nest: View.check calls checkVip, which calls checkLogin.
 * When a condition fails, the gate opens a route through ARouter instead of running the action.
 * Nothing here keeps state; login, VIP and feature flags are read from AppInfo and AppConfigUtils
 * on every call.
 */
package com.talvidex.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.csj.callback.SimpleAwardAdCallback
import com.talvidex.user.MyApplication
import com.talvidex.user.data.AppInfo
import com.talvidex.user.dialog.CommonTipsDialog
import com.talvidex.user.utils.AppConfigUtils
import com.talvidex.user.utils.FastClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.PermissionX
import kotlin.math.roundToInt
import com.talvidex.router.RouterPath

fun View.hide() {
    visibility = View.GONE
}

/**
 * INVISIBLE keeps the view's space in the layout, whereas hide uses GONE and lets siblings take
 * that space.
 */
fun View.inHide() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Replaces any existing click listener. Each tap runs block only for a logged-in VIP user;
 * otherwise it opens the login or VIP route.
 */
fun View.check(block: () -> Unit) {
    setOnClickListener {
        checkVip(block)
    }
}

/**
 * 防止快速点击
 */
fun View.setFastClick(block: (view: View) -> Unit) {
    setOnClickListener {
        // The check runs inside the listener, so every tap is tested, and taps that FastClickUtils
        // judges too close together are dropped without calling block.
        if (!FastClickUtils.isFastClick()) {
            block(it)
        }
    }
}

fun checkLogin(
    action: () -> Unit
) {
    // A logged-out user is sent to the login route and action is dropped, not queued, so it will
    // not run after a later login.
    if (AppInfo.isLogin()) action()
    else
        ARouter.getInstance().build(RouterPath.LOGIN).navigation()
}

fun isActiveEnabled():Boolean{
    // Both the user module switch and fun01Enabled must be on; checkActive runs its action only in
    // that case and silently skips it otherwise.
    return AppConfigUtils.userModuleEnabled() && AppConfigUtils.fun01Enabled
}
fun checkActive(
    action: () -> Unit
) {
    if (isActiveEnabled()) {
        action()
    }
}

fun checkVip(
    action: () -> Unit
) {
    // Login is checked first, so a logged-out user reaches the login page rather than the VIP
    // page.
    checkLogin {
        if (AppInfo.isVip())
            action()
        else {
            ARouter.getInstance().build(RouterPath.VIP).navigation()
        }
    }

}

/**
 *  dp转px
 * */
fun Float.px(): Float {
    val px = this * MyApplication.getInstance().resources.displayMetrics.density
    // Rounds to whole pixels: 10f at density 2.75 gives 27.5, which roundToInt turns into 28f.
    return px.roundToInt().toFloat()
}

/**
 * px转dp
 */
fun Float.dp(): Float {
    val dp = this / MyApplication.getInstance().resources.displayMetrics.density
    // Also rounded, so a round trip can drift: 28f at density 2.75 gives 10.18, returned as 10f.
    return dp.roundToInt().toFloat()
}


/**
 * 通过PermissionX申请权限
 */
fun Fragment.requestPermission(
    permissions: List<String>,
    explainMessege: String = "需要您同意以下权限才能正常使用",
    requestReasonDiaLeftButtonStr: String = "取消",
    requestReasonDiaRightButtonStr: String = "确定",
    forwardToSettingMessege: String = "去设置",
    forwardToSettingLeftButtonStr: String = "取消",
    forwardToSettingRightButtonStr: String = "去设置开启权限",
    deniedBlock: (() -> Unit)? = null,      //拒绝权限
    grantedBlock: (() -> Unit)? = null      //权限通过
) {
    // explainReasonBeforeRequest shows the reason dialog before the system prompt. In both dialogs
    // the right-button string is passed ahead of the left one.
    PermissionX.init(this)
        .permissions(permissions)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                explainMessege,
                requestReasonDiaRightButtonStr,
                requestReasonDiaLeftButtonStr
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                forwardToSettingMessege,
                forwardToSettingRightButtonStr,
                forwardToSettingLeftButtonStr
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // grantedBlock runs only when every listed permission is granted. A partial grant
                // calls deniedBlock, and a null block means nothing happens on that branch.
                grantedBlock?.invoke()
            } else {
                deniedBlock?.invoke()
            }
        }
}

fun FragmentActivity.requestPermission(
    permissions: List<String>,
    explainMessege: String = "需要您同意以下权限才能正常使用",
    requestReasonDiaLeftButtonStr: String = "取消",
    requestReasonDiaRightButtonStr: String = "确定",
    forwardToSettingMessege: String = "去设置",
    forwardToSettingLeftButtonStr: String = "取消",
    forwardToSettingRightButtonStr: String = "去设置开启权限",
    deniedBlock: (() -> Unit)? = null,  //拒绝权限
    grantedBlock: (() -> Unit)? = null  //权限通过
) {
    PermissionX.init(this)
        .permissions(permissions)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                explainMessege,
                requestReasonDiaRightButtonStr,
                requestReasonDiaLeftButtonStr
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                forwardToSettingMessege,
                forwardToSettingRightButtonStr,
                forwardToSettingLeftButtonStr
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                grantedBlock?.invoke()
            } else {
                deniedBlock?.invoke()
            }
        }
}

fun AppCompatActivity.checkFunctionEnabled(
    useAwardAd: Boolean = true,
    block: (canUse: Boolean) -> Unit
) {
    // Decision order: with the module switch at 0 the result is true, then a VIP user gets true.
    // Without award ads the VIP page opens and block is never called. Next, disabled ads or an
    // empty award id give true, and only then is the choice dialog shown.
    if (AppConfigUtils.getConfig().userConfig.userModule == 0/*根据配置判断功能是否开启*/
    ) {
        block.invoke(true)
    } else {
        if (AppInfo.isVip())
            block.invoke(true)
        else {
            if (!useAwardAd) {
                ARouter.getInstance().build(RouterPath.VIP).navigation()
                return
            }
            //广告关闭或未配置激励广告位时直接放行
            if (AppConfigUtils.getAdConfig().isEnabled == 0 || TextUtils.isEmpty(
                    AdManager.adConfig?.awardId ?: ""
                )
            ) {
                block.invoke(true)
                return
            } else {
                //默认不开启功能、显示开通vip，显示广告
                val dia = CommonTipsDialog(
                    this,
                    "开通VIP会员或者观看广告可获得使用机会",
                    "观看广告",
                    "开通VIP会员"
                )
                // The confirm action only opens the VIP route; block is not called from it.
                dia.setConfirmListener {
                    ARouter.getInstance().build(RouterPath.VIP).navigation()

                }
                dia.setCancelable(false)
                dia.setCancelListener {

                    // Shared by the two callbacks below: onRewardArrived records whether the
                    // reward is valid and onAdClose reads it, so closing before a valid reward
                    // gives block(false).
                    var isAward = false
                    AdManager.showAwardAd(
                        this,
                        object : SimpleAwardAdCallback() {
                            override fun onRewardArrived(isRewardValid: Boolean) {
                                super.onRewardArrived(isRewardValid)
                                isAward = isRewardValid
                            }

                            override fun onAdClose() {
                                super.onAdClose()
                                if (isAward)
                                    block.invoke(true)
                                else {
                                    block.invoke(false)
                                }
                            }

                            // A load or play error still grants use with block(true) after the
                            // toast.
                            override fun onAdError(msg: String) {
                                super.onAdError(msg)
                                ToastUtils.showShort("网络异常，请稍后重试")
                                block.invoke(true)
                            }
                        }
                    )
                }
                dia.show()
            }
        }
    }
}

fun AppCompatActivity.canShowAd(block: () -> Unit) {
    // Reads adEnabled rather than the isEnabled value checked in checkFunctionEnabled. Block runs
    // only for a non-VIP user with ads enabled; otherwise the call only logs.
    if (AppInfo.isVip() || !AppConfigUtils.getAdConfig().adEnabled)
        LogUtils.d("is vip or ad disabled...")
    else
        block()
}

fun Fragment.canShowAd(block: () -> Unit) {
    if (AppInfo.isVip() || !AppConfigUtils.getAdConfig().adEnabled)
        LogUtils.d("is vip or ad disabled...")
    else
        block()
}

/**
 * 跳转至此应用的详细设置界面。
 */
fun Context.actionToApplicationDetailSetting() {
    // runCatching swallows any exception from building or starting the intent, such as no activity
    // handling it, so the call may silently do nothing. NEW_TASK lets a non-activity context start
    // it.
    runCatching {
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", this.packageName, null)
        this.startActivity(intent)
    }
}

/**
 * 数字是否在区间内
 */
fun Int.range(start:Int,end:Int) :Boolean{
    // End is exclusive: 4.range(0, 5) is true, 5.range(0, 5) is false, and any start not below end
    // gives false.
    return this in start until end
}
