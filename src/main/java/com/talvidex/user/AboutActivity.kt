/*
 * About screen reached through an ARouter path: it sets the common title, then fills the app logo,
 * app name and a version label made of "V" followed by the version name.
 */
package com.talvidex.user

import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActivityAboutBinding
import com.talvidex.router.RouterPath
import com.talvidex.user.base.BaseActivity

@Route(path = RouterPath.ABOUT)
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun createViewBinding() = ActivityAboutBinding.inflate(layoutInflater)

    override fun initView() {
        setCommonTitle(binding.commonTitle, getString(R.string.user_about))
        binding.ivAppLogo.setImageDrawable(getAppIcon())
        binding.tvAppName.text = getAppName()
        binding.tvVersionName.text = "V" + getVersionName()
    }
}
