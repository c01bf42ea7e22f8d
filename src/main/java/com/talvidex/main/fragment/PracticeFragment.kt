/*
 * Shows cube practice in a web view. initView loads the practice page, may show an ad, and
 * registers an observer, then freshStep asks the model for data using the host activity's indices.
 * The observer forwards each non-empty result to the page's JavaScript.
 */
package com.talvidex.main.fragment

import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.main.CourseDetailActivity
import com.talvidex.main.databinding.FragmentPracticeBinding
import com.talvidex.main.model.CourseCubeModel
import com.talvidex.user.base.BaseModelFragment
import com.talvidex.user.utils.AppConfigUtils
import com.talvidex.user.utils.LogUtils
import com.talvidex.main.const_.Constants
import com.talvidex.main.jsbridge.JsBridge

/**
 * 魔方练习
 */
class PracticeFragment :
    BaseModelFragment<CourseCubeModel, FragmentPracticeBinding>() {
    override fun createViewBinding(): FragmentPracticeBinding {
        return FragmentPracticeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.myWebView.loadUrl(Constants.BASE_CUBE_URL + "mode=practice")

        canShowAd {
            // The flow ad is shown only when canShowAd runs this block and
            // AppConfigUtils.isInstallDays(3) returns true.
            if (AppConfigUtils.isInstallDays(3)) {
                AdManager.showFlowAd(requireActivity(), binding.flAdContent)
            }
        }

        // Each non-empty value is pushed to the page 1000 ms after it arrives, while empty values
        // are only logged.
        model.courseCubeData.observe(this) {
            LogUtils.i("CourseCubeModel", "getCourseCubeData: $it")
            if (it.isNotEmpty()) {
                binding.myWebView.postDelayed({
                    binding.myWebView.callJS(JsBridge.METHOD_FRESH_COURSE_CUBE, it)
                }, 1000)
            }
        }

        freshStep()
    }

    fun freshStep() {
        // The host must be a CourseDetailActivity, or this cast throws ClassCastException. Each
        // call requests data again for the host's current indices.
        val courseIndex = (requireActivity() as CourseDetailActivity).courseIndex
        val stepIndex = (requireActivity() as CourseDetailActivity).stepIndex
        val videoIndex = (requireActivity() as CourseDetailActivity).videoIndex
        model.getCourseCubeData(courseIndex, stepIndex, videoIndex)
    }

    override fun createViewModel(): CourseCubeModel {
        return CourseCubeModel()
    }
}
