/*
 * Loads a muted full-screen video ad through TTAdSdk mediation and shows it once the SDK reports
 * it cached. loadInterstitialFullAd requires AdManager.isInit and a passing interval check, then
 * requests a slot built from screenId. The cached callback calls showInterstitialFullAd with the
 * same Activity, tag and callback. That method shows the ad only if the mediation manager reports
 * it ready. It also wires the interaction listener so that show, close, complete and skip events
 * reach showSuccess and the optional BaseAdCallback.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.util.Log
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.AdContrl
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class AdScreen : AdContrl() {

    val tag = "AdScreen"

    /**
     * screenId is read with !!, and loadInterstitialFullAd checks isInit but not adConfig before
     * calling this.
     */
    private fun buildInterstitialFullAdslot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(AdManager.adConfig!!.screenId)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            )
            .build()
    }

    /**
     * Unlike AdInfo, adTag is passed through to checkInterval and showSuccess rather than stored,
     * so tag stays fixed.
     */
    fun loadInterstitialFullAd(act: Activity, adTag: String? = null, cb: BaseAdCallback? = null) {
        // Returns without calling cb, so the caller is not told that nothing was loaded.
        if (!AdManager.isInit) {
            Log.e(tag, "ad manager not init")
            return
        }

        if (!checkInterval(adTag)) return

        val mTTAdNative = TTAdSdk
            .getAdManager()
            .createAdNative(act)

        mTTAdNative.loadFullScreenVideoAd(
            buildInterstitialFullAdslot(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.d(tag, "loadInterstitialFullAd  error, --->, $message")
                    cb?.onAdError()
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    Log.d(tag, "onFullScreenVideoAdLoad --->")
                    // onAdLoaded fires on load, before caching; the ad is shown only after the
                    // cached callback below.
                    cb?.onAdLoaded()
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    // Showing is driven by the cached overload that carries the ad; the
                    // no-argument overload below does nothing.
                    showInterstitialFullAd(act, ad, adTag, cb)
                }

                override fun onFullScreenVideoCached() {
                }

            }
        )
    }

    fun showInterstitialFullAd(
        act: Activity, ad: TTFullScreenVideoAd?,
        adTag: String? = null, cb: BaseAdCallback? = null
    ) {
        // A null ad, or one whose mediation manager is not ready, returns silently without any
        // callback.
        if (ad == null) return

        if (ad.mediationManager.isReady) {
            ad.setFullScreenVideoAdInteractionListener(
                object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        Log.d(tag, "onAdShow --->")
                        // showSuccess runs when the SDK reports the ad shown, not when showing is
                        // requested.
                        showSuccess(adTag)
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                        Log.d(tag, "onAdClose --->")
                        cb?.onAdClose()
                    }

                    override fun onVideoComplete() {
                        Log.d(tag, "onVideoComplete --->")
                        cb?.onComplete()
                    }

                    override fun onSkippedVideo() {
                        Log.d(tag, "onSkippedVideo --->")
                        cb?.onAdSkip()
                    }
                }
            )
            // The listener is set before this call so that show, close, complete and skip events
            // from this display are delivered.
            ad.showFullScreenVideoAd(act)
        }

    }

    override fun getAdTag(): String {
        return tag
    }

}
