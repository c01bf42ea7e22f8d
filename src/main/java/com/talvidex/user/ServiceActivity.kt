/*
 * Customer-service screen: tapping either the WeChat row or the email row copies the text shown in
 * that row's TextView to the clipboard and confirms with a toast.
 */
package com.talvidex.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActivityServiceBinding
import com.talvidex.router.RouterPath
import com.talvidex.user.base.BaseActivity

@Route(path = RouterPath.SERVICE)
class ServiceActivity : BaseActivity<ActivityServiceBinding>() {

    override fun createViewBinding() = ActivityServiceBinding.inflate(layoutInflater)

    override fun initView() {
        setCommonTitle(binding.commonTitle, getString(R.string.user_service))
        binding.rlWx.setOnClickListener { copy(binding.tvWxAccount) }
        binding.rlEmail.setOnClickListener { copy(binding.tvEmail) }
    }

    private fun copy(view: TextView) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "service" is only the clip's label; the copied content is whatever the TextView shows at
        // the time of the tap.
        clipboard.setPrimaryClip(ClipData.newPlainText("service", view.text))
        ToastUtils.show(R.string.copy_success)
    }
}
