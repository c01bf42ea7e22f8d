/*
 * Shows the lifetime VIP gift screen. It turns away users who are not logged in, then observes the
 * gift product list from the view model and shows the first entry's image, name and description.
 * Finally it shows a loading indicator and sends a request carrying the app version name.
 */
package com.talvidex.user

import com.talvidex.lib_user.databinding.ActVipActiveBinding
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.net.model.GiftInfoModel
import com.talvidex.user.umeng.EventUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.router.RouterPath

@Route(path = RouterPath.ACTIVE)
class ActiveActivity : BaseModelActivity<UserViewModel, ActVipActiveBinding>() {

    override fun createViewModel(): UserViewModel {

        return UserViewModel()
    }

    override fun createViewBinding(): ActVipActiveBinding {
        return ActVipActiveBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventUtils.activeDetail()
        // The login check runs before any observer or request is set up, so a logged-out user
        // leaves without any network call.
        if (!AppInfo.isLogin()) {
            ToastUtils.showShort("请先登录")
            finish()
            return
        }
        binding.commonTitle.tvCommonTitle.text = "终身VIP赠品"
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }

        // The observer is registered before the request at the end of initView so the reply has
        // somewhere to land.
        model.getGiftProductList().observe(this) {
            // Loading is hidden first so that a null or empty reply also clears the indicator
            // before the error toast.
            hideLoading()
            if (it.isNullOrEmpty()) {
                ToastUtils.showShort("数据异常，请稍后再试")
                return@observe
            }
            // Only the first gift is shown, and any further entries in the list are ignored.
            val item: GiftInfoModel = it[0]
            Glide.with(this).load(item.giftImg).into(binding.ivActive)
            binding.tvActiveName.text = item.giftName
            binding.tvActiveDesc.text = item.giftContent

        }
        showLoading("请稍后")
        model.getActiveInfo(getVersionName())

    }

    override fun onResume() {
        super.onResume()

    }
}
