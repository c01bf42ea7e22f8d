/*
 * Loads one splash ad through TTAdSdk with the configured splash id and the screen size, then
 * places its view in the given container. Results reach the optional callback: onAdError on
 * failure or an empty ad, onAdLoaded when a view arrives, then onAdSkip or onAdClose.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd

class AdSplash {
    val tag = "AdSplash"

    fun loadSplashAd(act: Activity, container: ViewGroup, cb: BaseAdCallback? = null) {
        val adSlot = AdSlot.Builder()
            .setCodeId(AdManager.adConfig?.splashId)
            .setImageAcceptedSize(AdManager.screenWidth, AdManager.screenHeight)
            .build()
        // Loading is asynchronous, so the listener runs later; a null cb makes every report a
        // no-op.
        TTAdSdk.getAdManager().createAdNative(act).loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                Log.d(tag, "load splash ad error, $code, $message")
                cb?.onAdError()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                val view = ad?.splashView
                // A null ad or a null splash view is treated as a load error.
                if (view == null) {
                    cb?.onAdError()
                    return
                }
                cb?.onAdLoaded()
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdSkip() {
                        cb?.onAdSkip()
                    }

                    override fun onAdTimeOver() {
                        cb?.onAdClose()
                    }
                })
                // Clearing first leaves the ad view as the container's only child, even if this is
                // called again.
                container.removeAllViews()
                container.addView(view)
            }
        })
    }
}
