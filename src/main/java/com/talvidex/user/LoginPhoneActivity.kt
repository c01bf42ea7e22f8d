/*
 * Phone-number login screen that also offers WeChat login and a link to registration. Phone login
 * checks the number and password in a fixed order and stops at the first failed check. When every
 * check passes, it asks UserViewModel to log in. A non-null userModel result or LOGIN_SUCCESS on
 * the WX_LOGIN_CODE bus opens the main activity and closes this screen. When no WeChat app ID is
 * configured, the WeChat section is hidden.
 */
package com.talvidex.user

import android.content.Intent
import android.text.TextUtils
import com.talvidex.ext.hide
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActLoginPhoneBinding
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.data.EventMessage
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.utils.CommonUtils
import com.talvidex.user.utils.PhoneVerifyUtils
import com.talvidex.user.utils.SpUtils
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.router.RouterPath
import com.talvidex.user.common.Constants

/**
 * 手机号登录页
 */
@Route(path = RouterPath.LOGIN_PHONE)
class LoginPhoneActivity : BaseModelActivity<UserViewModel, ActLoginPhoneBinding>() {
    /**
     * Created and registered even when the WeChat section is hidden.
     */
    private lateinit var api: IWXAPI
    private var isSelectedPrivacy = false

    override fun createViewModel(): UserViewModel = UserViewModel()

    override fun createViewBinding(): ActLoginPhoneBinding =
        ActLoginPhoneBinding.inflate(layoutInflater)

    override fun initView() {
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        binding.commonTitle.tvCommonTitle.text = "手机号登录"
        binding.commonTitle.tvRight.text = "注册"
        // Registration opens on top of this screen, which stays in the back stack.
        binding.commonTitle.tvRight.setOnClickListener { startActivity(Intent(this, RegisterPhoneActivity::class.java)) }

        if (TextUtils.isEmpty(AppInfo.WECHAT_APP_ID)) {
            // Only the WeChat section goes away; phone login stays usable.
            binding.llOtherLogin.hide()
        }

        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, true)
        api.registerApp(AppInfo.WECHAT_APP_ID)

        binding.llSelect.setOnClickListener {
            if (isSelectedPrivacy) {
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_un_selected)
                isSelectedPrivacy = false
            } else {
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_selected)
                isSelectedPrivacy = true
            }
        }

        binding.tvLoginWX.setOnClickListener {
            // Same order as the WeChat entry screen: install check, then the privacy tick, then an
            // auth request with scope snsapi_userinfo.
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
            WebActivity.startWebPage(this, "1")
        }

        binding.tvPrivacy.setOnClickListener {
            WebActivity.startWebPage(this, "2")
        }

        // Unlike the WeChat entry screen, success here goes straight to the main activity instead
        // of requesting user info.
        LiveEventBus.get(Constants.WX_LOGIN_CODE, String::class.java).observe(this) {
            if (Constants.LOGIN_SUCCESS == it) {
                ToastUtils.show(R.string.login_success)
                SpUtils.getInstance().putBoolean(Constants.KEY_LAST_SYNC_TIME, false)
                CommonUtils.goMainActivity()
                finish()
            } else {
                ToastUtils.show(R.string.login_failed)
            }
        }

        // The privacy tick is checked last. For example, a 7-character password is rejected by the
        // length check and the handler returns, so an unticked box is not reported on that tap.
        binding.tvLoginPhone.setOnClickListener {
            val phoneNumber = binding.etPhone.text.toString()
            val password = binding.etPassword.text.toString()
            if (phoneNumber.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@setOnClickListener
            }
            if (!PhoneVerifyUtils.isPhoneValid(phoneNumber)) {
                ToastUtils.show("请输入正确的手机号")
                return@setOnClickListener
            }
            if (password.isEmpty()) {
                ToastUtils.show("请输入密码")
                return@setOnClickListener
            }
            // Counts characters, so "abcdefg" (7) is rejected and "abcdefgh" (8) passes.
            if (password.length < 8) {
                ToastUtils.show("密码不能少于8位")
                return@setOnClickListener
            }
            if (!isSelectedPrivacy) {
                ToastUtils.show("请勾选同意用户与隐私协议")
                return@setOnClickListener
            }
            // The handler's result is not read; the outcome arrives through the userModel observer
            // below.
            getModel().loginPhone(phoneNumber, password)
        }

        // Null means the login failed. A user value is stored in AppInfo and passed to
        // setBaseData. The "userUpdate" EventBus message is posted before navigating and
        // finishing.
        getModel().userModel.observe(this) {
            if (it != null) {
                AppInfo.userInfo = it
                CommonUtils.setBaseData(it)
                EventBus.getDefault().post(EventMessage("userUpdate"))
                CommonUtils.goMainActivity()
                finish()
            } else {
                ToastUtils.show("登录失败")
            }
        }
    }
}
