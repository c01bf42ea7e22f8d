package com.talvidex.main.fragment

import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.main.R
import com.talvidex.user.umeng.EventUtils
import com.talvidex.user.utils.AppConfigUtils

class MonitorFragment : CubeFragment() {
    override fun getTitleResId(): Int {
        return R.string.home_monitor_title
    }

    override fun getLoadUrl(): String {
        // Loads the bundled page in playground mode.
        return "file:///android_asset/dist/index.html?mode=playground"
    }

    override fun initView() {
        super.initView()
        EventUtils.cubePageMonitor()
        canShowAd {
            // The banner needs ads to be allowed and isInstallDays(3) to hold.
            if (AppConfigUtils.isInstallDays(3)) {
                AdManager.showBannerAd(requireContext(), binding.flAdContent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The score is reset on both resume and pause.
        binding.myWebView.callJS("BTK.resetScore", "")
    }

    override fun onPause() {
        super.onPause()
        binding.myWebView.callJS("BTK.resetScore", "")
    }
}
