/*
 * Shows the WeChat login entry screen, or routes away from it. A logged-in user only gets a
 * user-info refresh. If no WeChat app ID is set, the user is sent to phone login. Otherwise the
 * screen registers the WeChat API and wires the privacy checkbox and the buttons. A WeChat auth
 * request is sent only when WeChat is installed and the box is ticked. The result comes back as a
 * string on the WX_LOGIN_CODE event-bus channel.
 */
package com.talvidex.user

import android.content.Intent
import android.text.TextUtils
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActivityLoginBinding
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.net.model.UserModel
import com.talvidex.user.utils.SpUtils
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.router.RouterPath
import com.talvidex.user.common.Constants

/**
 * 登录页
 */
@Route(path = RouterPath.LOGIN)
class LoginActivity : BaseModelActivity<UserViewModel, ActivityLoginBinding>() {
    /**
     * Assigned only on the WeChat path; the listeners that read it are attached after the
     * assignment, so the early-return paths never touch it.
     */
    private lateinit var api: IWXAPI
    /**
     * Starts false, so every login attempt needs an explicit tick first.
     */
    private var isSelectedPrivacy = false

    override fun createViewModel(): UserViewModel = UserViewModel()

    override fun createViewBinding(): ActivityLoginBinding =
        ActivityLoginBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivGoToMain.setOnClickListener { finish() }
        // The screen stays open with only the close button wired; a failed refresh is the only
        // thing that closes it.
        if (AppInfo.isLogin()) {
            ToastUtils.show("您已登录")
            requestUserInfo()
            return
        }

        //手机号登录页
        if (TextUtils.isEmpty(AppInfo.WECHAT_APP_ID)) {
            // Phone login replaces this screen rather than stacking on it, so back does not return
            // here.
            startActivity(Intent(this, LoginPhoneActivity::class.java))
            finish()
            return
        }

        binding.ivAppLogo.setImageDrawable(getAppIcon())
        binding.tvAppName.text = getAppName()
        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, true)
        api.registerApp(AppInfo.WECHAT_APP_ID)

        binding.ivGoToMain.setOnClickListener { finish() }
        binding.llSelect.setOnClickListener {
            if (isSelectedPrivacy) {
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_un_selected)
                isSelectedPrivacy = false
            } else {
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_selected)
                isSelectedPrivacy = true
            }
        }

        binding.llWechat.setOnClickListener {
            // Install is checked before consent, so the install toast wins when both are missing.
            if (!api.isWXAppInstalled) {
                ToastUtils.show("请先安装微信")
                return@setOnClickListener
            }
            if (isSelectedPrivacy) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                api.sendReq(req)
            } else {
                ToastUtils.show("请勾选协议")
            }
        }

        binding.tvUserAgreement.setOnClickListener {
            WebActivity.startWebPage(this@LoginActivity, "1")
        }

        binding.tvPrivacy.setOnClickListener {
            WebActivity.startWebPage(this@LoginActivity, "2")
        }

        binding.llPhone.setOnClickListener { startActivity(Intent(this, LoginPhoneActivity::class.java)) }

        // Bound to this activity's lifecycle; any value other than LOGIN_SUCCESS counts as
        // failure. On success, false is stored under KEY_LAST_SYNC_TIME, user info is requested
        // and the screen closes without waiting for the reply.
        LiveEventBus.get(Constants.WX_LOGIN_CODE, String::class.java).observe(this) {
            if (Constants.LOGIN_SUCCESS == it) {
                ToastUtils.show(R.string.login_success)
                SpUtils.getInstance().putBoolean(Constants.KEY_LAST_SYNC_TIME, false)
                requestUserInfo()
                finish()
            } else {
                ToastUtils.show(R.string.login_failed)
            }
        }
    }

    /**
     * The success callback is empty, so only failure has an effect here: it finishes the activity.
     */
    private fun requestUserInfo() {
        AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
            override fun success(model: UserModel) {
            }

            override fun failed(s: String?) {
                finish()
            }
        })
    }
}
