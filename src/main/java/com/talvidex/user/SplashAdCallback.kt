/*
 * Splash ad listener that sends the given SplashActivity on to its main screen through goMain when
 * the ad is closed, skipped or fails with an error.
 */
package com.talvidex.user

import com.talvidex.lib_ad.ad.csj.callback.SimpleAdCallback

class SplashAdCallback(private val activity: SplashActivity) : SimpleAdCallback() {

    override fun onAdClose() {
        activity.goMain()
    }

    override fun onAdSkip() {
        activity.goMain()
    }

    override fun onAdError(msg: String) {
        activity.goMain()
    }
}
