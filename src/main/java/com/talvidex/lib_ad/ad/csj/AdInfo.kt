/*
 * Loads one feed ad through the TTAdSdk mediation layer and places it in a caller's FrameLayout
 * once it has rendered. loadInfoAd checks the shared AdManager.adConfig and the AdContrl interval
 * gate, then requests a slot built by buildInfoAdslot. On load it hands the first express ad to
 * showFeedAd, which attaches a render listener before calling render. The optional BaseAdCallback
 * hears only of a missing config or an SDK load error; the other early exits just log or return.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.AdContrl
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class AdInfo : AdContrl() {

    /**
     * Overwritten by any non-null adTag passed to loadInfoAd and kept for later calls, because
     * getAdTag returns this field.
     */
    var tag = "AdInfo"

    fun buildInfoAdslot(infoAd: String?): AdSlot {
        // A null or empty infoAd falls back to the configured infoId. adConfig is dereferenced
        // with !!, so outside callers must make sure it is set; loadInfoAd checks it before
        // getting here.
        val id: String = if (infoAd.isNullOrEmpty()) AdManager.adConfig!!.infoId else infoAd

        return AdSlot.Builder()
            .setCodeId(id)
            //期望的模板广告大小
            .setImageAcceptedSize(
                AdManager.adConfig!!.infoWidth,
                AdManager.adConfig!!.infoHeight
            )
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
            //请求广告数量
            .setAdCount(1)
            .build()
    }

    /**
     * 信息流
     */
    fun loadInfoAd(
        act: Activity, flContainer: FrameLayout, infoAd: String?,
        adTag: String? = null, cb: BaseAdCallback? = null
    ) {
        if (adTag != null) {
            tag = adTag
        }

        Log.d(tag, "loadFlowAd --->")
        if (null == AdManager.adConfig) {
            Log.d(tag, "ad config is null")
            cb?.onAdError()
            return
        }

        //调用间隔过低
        if (!checkInterval()) {
            // When the interval check fails, the method returns without calling cb, so the caller
            // gets neither an error nor a success signal.
            Log.d(tag, "two ad show too recent")
            return
        }

        // A fresh TTAdNative is created from the Activity on every load.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        mTTAdNative.loadFeedAd(
            buildInfoAdslot(infoAd),
            object : TTAdNative.FeedAdListener {

                override fun onError(code: Int, message: String?) {
                    cb?.onAdError(message)
                    Log.d(tag, "load feed ad error. $message")
                }

                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                    // A null or empty list ends the load silently, with no callback.
                    if (null == ads) return
                    if (ads.size > 0) {
                        // Only the first ad is used, and setAdCount(1) asks for at most one.
                        val ad = ads[0]

                        if (null == ad.mediationManager) {
                            Log.d(tag, "feed ad error, mediationManager is null")
                            return
                        }

                        //这里只展示模板广告
                        if (ad.mediationManager.isExpress) {
                            showFeedAd(ad, flContainer, cb)
                        } else {
                            // Self-rendered ads are logged and dropped, and cb is not told.
                            Log.e(tag, "不支持自渲染，请配置模版渲染信息流id")
                        }
                    }
                }
            }
        )
    }

    private fun showFeedAd(
        adObj: TTFeedAd, flContainer: FrameLayout, cb: BaseAdCallback? = null
    ) {
        // Called before rendering starts, so it runs even if the render never succeeds.
        showSuccess()
        // The listener is set before render() below so that the render result has somewhere to go.
        adObj.setExpressRenderListener(object : TTNativeAd.ExpressRenderListener {
            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                //渲染完成后放入容器
                val adView = adObj.adView ?: return
                // Clearing first means that reusing the same container for another load leaves
                // only the newest ad view in it.
                flContainer.removeAllViews()
                flContainer.addView(adView)
            }
        })
        adObj.render()
    }

    override fun getAdTag(): String {
        return tag
    }

}
