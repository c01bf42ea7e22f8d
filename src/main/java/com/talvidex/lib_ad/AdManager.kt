/*
 * Holds process-wide ad state and sends each show request to a per-format handler backed by
 * TTAdSdk. init stores the config, records the screen size and then starts the SDK. Only when the
 * start callback reports success does isInit become true and the five handlers get created. Every
 * show method checks isInit first, so a call made before success, or after a failed start, returns
 * without loading anything. The handlers read adConfig back from this object when they build ad
 * slots, so the config set in init is shared state they depend on.
 */
package com.talvidex.lib_ad

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ComponentActivity

import com.talvidex.lib_ad.ad.BaseAdConfig
import com.talvidex.lib_ad.ad.csj.AdAward
import com.talvidex.lib_ad.ad.csj.AdBanner
import com.talvidex.lib_ad.ad.csj.AdInfo
import com.talvidex.lib_ad.ad.csj.AdScreen
import com.talvidex.lib_ad.ad.csj.AdSplash
import com.talvidex.lib_ad.ad.csj.callback.AwardAdCallback
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

object AdManager {
    val tag: String = "AdManager"
    /**
     * Set by init and read by buildConfig here and by the ad handlers when they build slots; it
     * stays null until init runs.
     */
    var adConfig: BaseAdConfig? = null
    /**
     * Becomes true only in the SDK success callback; a failed start leaves it false, so each show
     * method exits early.
     */
    var isInit: Boolean = false
    var adSplash: AdSplash? = null
    var adAward: AdAward? = null
    var adScreen: AdScreen? = null
    var adBanner: AdBanner? = null
    var adInfoFlow: AdInfo? = null
    var screenWidth: Int = 0
    var screenHeight: Int = 0

    /**
     * Read by buildConfig during init, so it must be set before init to take effect.
     */
    var isDebug: Boolean = false

    /**
     * Runs only after the SDK reports success, so each handler field stays null until then.
     */
    private fun initAd() {
        adSplash = AdSplash()
        adAward = AdAward()
        adScreen = AdScreen()
        adBanner = AdBanner()
        adInfoFlow = AdInfo()
    }

    /**
     * Stores pixel sizes; for example, a 1080x2400 display gives screenWidth 1080 and screenHeight
     * 2400.
     */
    private fun initScreenSize(context: Context) {
        val displayMetrics = context.resources.displayMetrics
        this.screenWidth = displayMetrics.widthPixels

        this.screenHeight = displayMetrics.heightPixels
    }

    fun init(context: Context, config: BaseAdConfig, action: ((Boolean) -> Unit)? = null) {
        // Must be assigned before buildConfig, which reads appId from it.
        this.adConfig = config
        Log.d(tag, "init ad ,config : ${adConfig}")
        initScreenSize(context)
        TTAdSdk.init(context, buildConfig())
        // The result comes back through this callback: action receives true only after the
        // handlers exist, or false on failure with nothing created.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.d(tag, "ad sdk init success")
                isInit = true
                initAd()
                action?.invoke(true)
            }

            override fun fail(code: Int, msg: String?) {
                Log.e(tag, "ad sdk init failed, msg: $msg, code: $code")
                action?.invoke(false)
            }
        })
    }

    private fun buildConfig(): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(adConfig?.appId)
            .useMediation(true)
            .debug(this.isDebug)
            .themeStatus(0)
            .supportMultiProcess(true)
            .build()
    }

    fun showSplashAd(context: Context, splashContainer: ViewGroup, cb: BaseAdCallback? = null) {
        if (!isInit) {
            cb?.onAdError()
            return
        }
        if (adSplash == null) {
            Log.e(tag, "adSplash not init")
            return
        }

        // The context must be an Activity; the cast throws otherwise.
        adSplash?.loadSplashAd(context as Activity, splashContainer, cb)
    }

    fun showFlowAd(
        context: ComponentActivity,
        container: FrameLayout,
        infoAd: String? = null,
        adTag: String? = null,
        callback: BaseAdCallback? = null
    ) {
        if (!isInit) {
            callback?.onAdError()
            return
        }

        // If adInfoFlow is null, the safe call does nothing and callback hears nothing.
        adInfoFlow?.loadInfoAd(
            context, container, infoAd,adTag, callback
        )
    }

    fun showBannerAd(
        context: Context,
        container: ViewGroup,
        bannerAd: String? = null,
        adTag: String? = null,
        cb: BaseAdCallback? = null
    ) {
        if (!isInit) {
            cb?.onAdError()
            return
        }

        // Reached only after isInit is true, when initAd has already created this handler; this
        // branch logs and does not call cb.
        if (adBanner == null) {
            Log.e(tag, "adBanner not init")
            return
        }

        adBanner?.loadBannerAd(
            context as Activity, container, bannerAd, adTag,cb
        )
    }

    /**
     * Like the splash and banner methods, a call made before init tells cb through onAdError.
     */
    fun showAwardAd(context: Context, cb: AwardAdCallback? = null) {
        if (!isInit) {
            Log.e(tag, "ad manager not init")
            cb?.onAdError()
            return
        }

        if (adAward == null) {
            Log.e(tag, "adAward not init")
            return
        }

        adAward?.loadRewardAd(context as Activity, cb)

    }

    fun showScreenAd(context: Context, adTag: String? = null, cb: BaseAdCallback? = null) {
        Log.d(tag, "showScreenAd ---->")
        // A call before init here only logs; cb is not notified.
        if (!isInit) {
            Log.e(tag, "ad manager not init")
            return
        }

        if (adScreen == null) {
            Log.e(tag, "adScreen not init")
            return
        }
        // Like the other show methods, the context must be an Activity for this cast. adTag and cb
        // are passed on unchanged.
        adScreen?.loadInterstitialFullAd(context as Activity, adTag, cb)
    }
}
