/*
 * Runs the launch screen. It shows the app icon and name, waits one second, and asks the user to
 * accept the agreement unless acceptance is already stored. It then loads the app config for the
 * current version name and refreshes user info if logged in. After that it starts the ad SDK and
 * shows a splash ad, or moves straight on. Every path ends in goMain, which opens the guide page
 * or the main page once and then closes this screen.
 */
package com.talvidex.user

import android.content.Intent
import android.text.TextUtils
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.BaseAdConfig
import com.talvidex.lib_ad.ad.csj.AdConfigCsj
import com.talvidex.lib_user.databinding.ActivitySplashBinding
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.model.SplashModel
import com.talvidex.user.net.model.UserModel
import com.talvidex.user.umeng.EventUtils
import com.talvidex.user.utils.AppConfigUtils
import com.talvidex.user.utils.CommonUtils
import com.talvidex.user.utils.LogUtils
import com.talvidex.user.utils.SpUtils
import com.talvidex.user.views.ProtocolPopup
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.talvidex.user.common.Constants

class SplashActivity : BaseModelActivity<SplashModel, ActivitySplashBinding>() {

    /**
     * Set by the first goMain call. Later calls from the 10 s timer, the ad callback or other
     * branches then return early, so the next screen is started only once.
     */
    private var isGoMain = false

    override fun createViewModel(): SplashModel {
        return SplashModel()
    }

    override fun createViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBarTransparent()
        //页面统计
        EventUtils.cubePageSplash()
        binding.ivLogo.setImageDrawable(getAppIcon())
        binding.tvName.text = getAppName()
        //检测安装时间
        AppConfigUtils.checkInstallTime()
        // The one-second delay lets the logo and name show before the agreement popup.
        binding.root.postDelayed({
            showProtocol()
        }, 1000)
    }

    private fun showProtocol() {
        //判断用户协议是否同意
        if (TextUtils.isEmpty(SpUtils.getInstance().getSP(Constants.SHARE_AGREEMENT))) {
            val protocolPopup = ProtocolPopup(this)
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(protocolPopup).show()
            protocolPopup.setAgreeClick {
                // The key itself is stored as the value, so any non-empty value counts as agreed
                // on later launches. Umeng is initialised only after this agreement.
                SpUtils.getInstance().putSP(Constants.SHARE_AGREEMENT, Constants.SHARE_AGREEMENT)
                //友盟初始化
                MyApplication.getInstance().normalInitUM()
                initData()
            }
            protocolPopup.setCancelClick { finish() }
        } else {
            initData()
        }
    }

    private fun initData() {
        // The observer is registered before the request is sent, so the result is not missed. A
        // null config still goes on to goNext but skips initConfig.
        getModel().appConfigInfo.observe(this, {
            if (it != null) {
                //配置初始化
                AppConfigUtils.initConfig(it)
                //保存微信ID
                if (it.userConfig != null && !TextUtils.isEmpty(it.userConfig.wxPayId)) {
                    // The WeChat ID is overwritten only when the config holds a non-empty one.
                    AppInfo.WECHAT_APP_ID = it.userConfig?.wxPayId
                }
                goNext()
            } else {
                goNext()
            }
        })
        getModel().getAppConfigInfo(getVersionName())
    }

    private fun goNext() {
        if (AppInfo.isLogin()) {
            // Success and failure both go to initAd, so a failed user-info request does not stop
            // startup.
            AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
                override fun success(model: UserModel) {
                    initAd()
                }

                override fun failed(s: String?) {
                    initAd()
                }
            })
        } else {
            initAd()
        }
    }

    private fun initAd() {
        // Fallback: goMain runs after 10000 ms even if the ad never finishes. It does nothing if
        // navigation already happened.
        binding.flAdSplash.postDelayed({ goMain() }, 10000)
        if (AppConfigUtils.getAdConfig().adEnabled) {
            AdManager.init(applicationContext, csjAdConfig) { isSuccess ->
                if (isSuccess) {
                    // The ad config is read again after the asynchronous init, and the splash ad
                    // is shown only if ads are still enabled and isInstallDays(1) holds.
                    if (AppConfigUtils.getAdConfig().adEnabled) {
                        if (AppConfigUtils.isInstallDays(1)) {
                            AdManager.showSplashAd(
                                this@SplashActivity,
                                binding.flAdSplash,
                                SplashAdCallback(this@SplashActivity)
                            )
                        } else {
                            goMain()
                        }
                    } else {
                        goMain()
                    }
                } else {
                    LogUtils.e("init ad failed")
                    goMain()
                }
            }
        } else {
            goMain()
        }
    }

    /**
     * Each read builds a new config from the current ad settings, with null IDs turned into empty
     * strings.
     */
    private val csjAdConfig: BaseAdConfig
        get() {
            val adConfigCsj = AdConfigCsj()
            adConfigCsj.setAppId(
                AppConfigUtils.getAdConfig().appId ?: ""
            )
            adConfigCsj.setSplashId(
                AppConfigUtils.getAdConfig().splashId ?: ""
            )
            adConfigCsj.setBannerId(
                AppConfigUtils.getAdConfig().bannerId ?: ""
            )
            adConfigCsj.setScreenId(
                AppConfigUtils.getAdConfig().openScreenId ?: ""
            )
            adConfigCsj.setInfoId(
                AppConfigUtils.getAdConfig().infomationId ?: ""
            )
            adConfigCsj.setAwardId(
                AppConfigUtils.getAdConfig().rewardId ?: ""
            )
            adConfigCsj.setBannerHeight(AppConfigUtils.getAdConfig().bannerHeight)
            adConfigCsj.setBannerWidth(AppConfigUtils.getAdConfig().bannerWidth)
            adConfigCsj.setInfoWidth(AppConfigUtils.getAdConfig().infoWidth)
            adConfigCsj.setInfoHeight(AppConfigUtils.getAdConfig().infoHeight)
            adConfigCsj.setAdInterval(AppConfigUtils.getAdConfig().adInterval)
            return adConfigCsj
        }

    /**
     * 去主页面（首次安装先去引导页）
     */
    fun goMain() {
        if (isGoMain) return
        isGoMain = true
        //第一次则去开启引导页
        if (MMKV.defaultMMKV().getBoolean("isFirstInstall", true)) {
            startActivity(Intent(this, GuideActivity::class.java))
            finish()
            return
        }
        CommonUtils.goMainActivity()
        finish()
    }

    /**
     * An empty body blocks the back button while the splash runs.
     */
    override fun onBackPressed() {
    }
}
