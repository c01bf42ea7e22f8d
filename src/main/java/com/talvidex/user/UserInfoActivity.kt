/*
 * Account screen. It first shows the cached AppInfo user and then refreshes from a request,
 * ignoring failures. Logout and account deletion each ask for confirmation in a CommonTipsDialog
 * before calling the model. Both results go through onAccountClosed, which on success clears the
 * stored user and base data and closes the screen.
 */
package com.talvidex.user

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActivityUserInfoBinding
import com.talvidex.router.RouterPath
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.dialog.CommonTipsDialog
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.net.model.UserModel
import com.talvidex.user.utils.CommonUtils

@Route(path = RouterPath.USER_INFO)
class UserInfoActivity : BaseModelActivity<UserViewModel, ActivityUserInfoBinding>() {

    override fun createViewModel() = UserViewModel()

    override fun createViewBinding() = ActivityUserInfoBinding.inflate(layoutInflater)

    override fun initView() {
        setCommonTitle(binding.commonTitle, getString(R.string.user_info))
        // The cached user is drawn immediately, so the screen is filled before the request
        // returns; if there is no cache, the fields stay as laid out.
        AppInfo.userInfo?.let { showUser(it) }
        AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
            override fun success(model: UserModel?) {
                // A null model and a failed request both leave whatever is already shown.
                if (model != null) showUser(model)
            }

            override fun failed(msg: String?) {
            }
        })
        binding.tvLogout.setOnClickListener {
            val dialog = CommonTipsDialog(this, "确定退出登录吗？")
            // The model call runs only on confirm; the dialog dismisses itself before calling the
            // listener.
            dialog.setConfirmListener { model.logout() }
            dialog.show()
        }
        binding.tvWriteOff.setOnClickListener {
            val dialog = CommonTipsDialog(this, "注销后账号的全部数据将被删除且无法恢复，确定注销吗？")
            dialog.setConfirmListener { model.unregister() }
            dialog.show()
        }
        // The two observers differ only in their toast texts, so both results are handled the same
        // way.
        model.logoutSuccess.observe(this) { onAccountClosed(it, "已退出登录", "退出失败") }
        model.unregisterSuccess.observe(this) { onAccountClosed(it, "账号已注销", "注销失败") }
    }

    private fun showUser(user: UserModel) {
        // Falls back to username when the nickname is null or empty.
        binding.tvNickName.text = if (!TextUtils.isEmpty(user.nickname)) user.nickname else user.username
        binding.tvId.text = user.uuid
        // A yearly VIP sees the greeting string followed by the expiry text; a permanent VIP sees
        // its own label; any other type counts as a common user.
        binding.tvVipStatus.text = when (user.type) {
            AppInfo.VIP_YEAR -> getString(R.string.text_vip_hello) + " " + user.vipExpireTimeStr
            AppInfo.VIP_FOREVER -> getString(R.string.text_super_user)
            else -> getString(R.string.text_common_user)
        }
        // The default avatar is used when loading fails, and the image is cropped to a circle.
        Glide.with(this).load(user.avatar).error(R.mipmap.icon_default_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
    }

    private fun onAccountClosed(success: Boolean?, okText: String, failText: String) {
        // A null value is handled as a failure, because only true matches.
        if (success == true) {
            // The stored user is cleared before the base data is cleaned and the screen finishes.
            AppInfo.userInfo = null
            CommonUtils.cleanBaseData()
            ToastUtils.show(okText)
            finish()
        } else {
            ToastUtils.show(failText)
        }
    }
}
