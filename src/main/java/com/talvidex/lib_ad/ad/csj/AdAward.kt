/*
 * Loads a muted rewarded video through TTAdSdk and plays it as soon as the SDK reports it cached.
 * loadRewardAd builds a slot from the shared AdManager config, asks the SDK to load, and hands the
 * cached ad to showRewardAD. showRewardAD attaches a listener that forwards playback events to the
 * callback and then starts playback. Reward results reach the caller through onRewardArrived
 * rather than onRewardVerify.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.os.Bundle
import android.util.Log

import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.csj.callback.AwardAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class AdAward {
    val tag: String = "AdAward"


    /**
     * Uses awardId from AdManager.adConfig; the not-null assertion requires AdManager.init to have
     * set the config first.
     */
    private fun buildRewardAdslot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(AdManager.adConfig!!.awardId)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            ).build()
    }

    fun loadRewardAd(act: Activity, cb: AwardAdCallback? = null) {
        // Repeats the manager's check, so a direct call before a successful init does nothing and
        // cb is not told.
        if (!AdManager.isInit) {
            Log.e(tag, "ad manager not init")
            return
        }

        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(act)


        adNative.loadRewardVideoAd(
            buildRewardAdslot(),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    Log.e(tag, "ad award failed, msg: $errorMsg, $errorCode")
                    cb?.onAdError()
                }

                // Loading only signals onAdLoaded; showing waits for the cached callback below.
                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                    Log.d(tag, "onRewardVideoAdLoad")
                    cb?.onAdLoaded()
                }

                override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                    // Showing starts here, so a loaded ad that never reports as cached is never
                    // shown.
                    showRewardAD(act, ttRewardVideoAd, cb)
                }

                override fun onRewardVideoCached() {
                }
            }
        )

    }

    fun showRewardAD(act: Activity, ttRewardVideoAd: TTRewardVideoAd?, cb: AwardAdCallback? = null) {
        // A null ad, or one whose mediation manager is not ready, is dropped without any callback
        // firing.
        if (ttRewardVideoAd != null && ttRewardVideoAd.mediationManager.isReady) {
            ttRewardVideoAd.setRewardAdInteractionListener(object :
                TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    Log.d(tag, "onAdShow")
                }

                override fun onAdVideoBarClick() {
                    Log.d(tag, "onAdVideoBarClick")
                }

                override fun onAdClose() {
                    Log.d(tag, "onAdClose")
                    cb?.onAdClose()
                }

                override fun onVideoComplete() {
                    Log.d(tag, "onVideoComplete")
                    cb?.onComplete()
                }

                override fun onVideoError() {
                    Log.d(tag, "onVideoError")
                    cb?.onAdError()
                }

                // Left empty, so the reward outcome is reported only through onRewardArrived.
                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                }

                override fun onRewardArrived(
                    isRewardValid: Boolean,
                    rewardType: Int,
                    extraInfo: Bundle?
                ) {
                    Log.d(tag, "onRewardArrived, isRewardValid: $isRewardValid, cb: ${cb==null}")
                    // Passes only the validity flag; rewardType and extraInfo are not forwarded to
                    // cb.
                    cb?.onRewardArrived(isRewardValid)
                }

                override fun onSkippedVideo() {
                    Log.d(tag, "onSkippedVideo")
                    cb?.onAdSkip()
                }

            })

            // The listener is attached before this call so that onAdShow and later events reach
            // it.
            ttRewardVideoAd.showRewardVideoAd(act)

        }
    }
}
