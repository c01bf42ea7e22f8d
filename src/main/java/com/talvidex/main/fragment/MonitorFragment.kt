/*
 * Cube page in playground mode, built on CubeFragment by overriding its title and URL hooks. On
 * setup it logs a page event and may show a banner ad. It sends a score reset to the web page
 * whenever the fragment resumes or pauses.
 */
package com.talvidex.main.fragment

import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.main.R
import com.talvidex.user.umeng.EventUtils
import com.talvidex.user.utils.AppConfigUtils
import com.talvidex.main.const_.Constants
import com.talvidex.main.jsbridge.JsBridge

class MonitorFragment : CubeFragment() {
    override fun getTitleResId(): Int {
        return R.string.home_monitor_title
    }

    override fun getLoadUrl(): String {
        return Constants.BASE_CUBE_URL + "mode=playground"
    }

    override fun initView() {
        super.initView()
        EventUtils.cubePageMonitor()
        // The banner is shown only when the canShowAd block runs and
        // AppConfigUtils.isInstallDays(3) returns true.
        canShowAd {
            if (AppConfigUtils.isInstallDays(3)) {
                AdManager.showBannerAd(requireContext(), binding.flAdContent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The same reset call, with an empty argument, is sent here and in onPause, so the page is
        // reset both when it becomes visible and when it is left.
        binding.myWebView.callJS(JsBridge.METHOD_RESET_SCORE, "")
    }

    override fun onPause() {
        super.onPause()
        binding.myWebView.callJS(JsBridge.METHOD_RESET_SCORE, "")
    }
}
