/*
 * Loads one muted banner express ad through TTAdSdk and places its rendered view in a container
 * the caller supplies. loadBannerAd checks that the manager is initialised and that the AdContrl
 * interval check passes for adTag. It then requests ads with a slot sized from the shared config.
 * The first ad returned goes to showBannerView, which attaches render and dislike listeners and
 * calls render. Only a successful render reports onComplete, calls showSuccess for adTag and
 * replaces the container's contents with the ad view.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.AdContrl
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.talvidex.lib_ad.ad.csj.flow.getDp2px
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class AdBanner : AdContrl() {
    val tag: String = "AdBanner"
    /**
     * Supplies this class's tag string to the AdContrl base.
     */
    override fun getAdTag(): String {
        return tag
    }

    /**
     * A caller-given bannerId takes precedence, and null falls back to adConfig.bannerId. Width
     * and height always come from the config through getDp2px, with toInt dropping any fraction,
     * so 320.7 becomes 320.
     */
    fun buildBannerAdslot(bannerId: String? = null): AdSlot {
        return AdSlot.Builder()
            .setCodeId(bannerId?:AdManager.adConfig!!.bannerId)
            .setImageAcceptedSize(
                getDp2px(AdManager.adConfig!!.bannerWidth).toInt(),
                getDp2px(AdManager.adConfig!!.bannerHeight).toInt()
            )
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            )
            .build()
    }

    fun loadBannerAd(
        act: Activity,
        container: ViewGroup,
        bannerId: String? = null,
        adTag: String? = null,
        cb: BaseAdCallback? = null
    ) {


        if (!AdManager.isInit) {
            Log.e(tag, "ad manager not init")
            return
        }

        // When the interval check for adTag fails, loading stops and no callback is made.
        if (!this.checkInterval(adTag)) {
            return
        }

        val adNative = TTAdSdk.getAdManager().createAdNative(act)


        adNative.loadBannerExpressAd(buildBannerAdslot(bannerId),
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.d(tag, "banner ad load error, code: $code, msg: $message")
                    cb?.onAdError(message ?: "")
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    Log.d(tag, "banner ad loaded, ads size: ${ads?.size}")
                    // An empty list still reports onAdLoaded but shows nothing. A list of three
                    // ads shows only ads[0], and a null list reports nothing at all.
                    if (ads != null) {
                        cb?.onAdLoaded()
                        Log.d(tag, "prepare to show ad")
                        if (ads.size >0) {
                            showBannerView(act, ads[0], container, adTag, cb)
                        }
                    }


                }


            })

    }

    /**
     * Every nullable parameter is reached through a safe call, so a null ad or container turns the
     * matching step into a no-op.
     */
    private fun showBannerView(
        act: Activity,
        bannerAd: TTNativeExpressAd?,
        container: ViewGroup?,
        adTag: String? = null,
        cb: BaseAdCallback? = null

    ) {

        bannerAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                Log.d(tag, "ad clicked")
            }

            override fun onAdShow(view: View?, type: Int) {
                Log.d(tag, "banner ad show success")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                Log.d(tag, "banner ad show failed, msg: $msg, code: $code")
                cb?.onAdError(msg ?: "")
            }

            // cb and showSuccess are told before the view is inserted. The container changes only
            // when getExpressAdView returns a view.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                cb?.onComplete()
                Log.d(tag, "banner ad render success")
                this@AdBanner.showSuccess(adTag)
                val expressAdView: View? = bannerAd.getExpressAdView()
                Log.d(tag, "show banner ad to view")
                if (expressAdView != null) {
                    Log.d(tag, "rendershow banner ad ----->")
                    // Clearing first leaves the container holding only this banner, replacing any
                    // earlier one.
                    container?.removeAllViews()
                    container?.addView(expressAdView)
                }
            }

        })

        // Removes the banner once the user dismisses it
        bannerAd?.setDislikeCallback(act, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                container?.removeAllViews()
            }

            override fun onCancel() {
            }
        })

        // The render outcome arrives through onRenderSuccess or onRenderFail, so both listeners
        // are attached before this call.
        bannerAd?.render()

    }
}
