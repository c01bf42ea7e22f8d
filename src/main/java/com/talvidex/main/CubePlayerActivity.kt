/*
 * Loads a web page whose URL and optional title arrive as Intent extras. It shows a feed ad in
 * flFlowAd each time the screen resumes. Closing the ad schedules showFlowAdAgain on the ad
 * container, and onDestroy cancels that pending call. start packs the extras and launches the
 * screen.
 */
package com.talvidex.main

import android.content.Context
import android.content.Intent
import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.csj.callback.SimpleAdCallback
import com.talvidex.main.databinding.ActivityCubeBinding
import com.talvidex.user.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils

/**
 * 简单的播放器
 */
class CubePlayerActivity : BaseActivity<ActivityCubeBinding>() {
    override fun createViewBinding() = ActivityCubeBinding.inflate(layoutInflater)

    /**
     * Held as one instance so that the runnable posted after a close is the same one
     * removeCallbacks can find.
     */
    private val showFlowAdAgain = Runnable { showFlowAd() }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen requests an ad even while a delayed one
        // is pending.
        showFlowAd()
    }

    fun showFlowAd() {
        // AdManager is only asked for an ad inside the canShowAd block.
        canShowAd {
            AdManager.showFlowAd(
                this,
                binding.flFlowAd,
                callback = object : SimpleAdCallback() {
                    override fun onAdClose() {
                        super.onAdClose()
                        // 广告关闭 3 分钟后再次展示
                        binding.flFlowAd.postDelayed(showFlowAdAgain, 180000L)
                    }
                })
        }
    }

    override fun onDestroy() {
        // The pending re-show must not outlive the screen.
        binding.flFlowAd.removeCallbacks(showFlowAdAgain)
        super.onDestroy()
    }

    override fun initView() {
        // The title keeps its layout default when the extra is missing or empty.
        intent.getStringExtra(KEY_TITLE).takeUnless {
            it.isNullOrEmpty()
        }?.also {
            binding.tvTitle.text = it
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        val url = intent.getStringExtra(KEY_URL)
        // A missing or empty URL closes the screen before anything loads.
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort("参数错误")
            finish()
            return
        }
        binding.myLoadingWebview.loadUrl(url)
    }

    companion object {
        const val KEY_TITLE = "key_title"
        const val KEY_URL = "key_url"

        @JvmStatic
        fun start(context: Context, url: String, title: String? = null) {
            val intent = Intent(context, CubePlayerActivity::class.java)
            intent.apply {
                putExtra(KEY_URL, url)
                // The title extra is only added when a title is given, and initView treats its
                // absence the same as an empty title.
                title?.also {
                    putExtra(KEY_TITLE, it)
                }
            }
            context.startActivity(intent)
        }
    }
}
