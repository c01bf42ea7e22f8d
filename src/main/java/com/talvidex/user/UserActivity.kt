/*
 * Hosts UserFragment as a routed page. It shows that fragment in the content container with
 * showBack set to true, so the fragment can offer a back control when opened as its own screen.
 */
package com.talvidex.user

import android.os.Bundle
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActivityUserBinding
import com.talvidex.user.base.BaseActivity
import com.talvidex.user.fgt.UserFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.router.RouterPath

@Route(path = RouterPath.USER)
class UserActivity : BaseActivity<ActivityUserBinding>() {
    override fun createViewBinding(): ActivityUserBinding {
        return ActivityUserBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBarTransparent()
        val fgt = UserFragment()
        val bundle = Bundle()
        bundle.putBoolean("showBack", true)
        fgt.arguments = bundle
        // Uses replace rather than add, so the container holds only this fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fgt).commit()
    }
}
