/*
 * Collects a mailing address for a gift. Callers open it through start, which stores the gift id
 * in a companion field before launching. The screen then checks that id and the login state,
 * validates three text fields, and builds an AddressInfo carrying the id. It sends that object
 * through the view model and closes only when the observed result is true.
 */
package com.talvidex.user

import android.content.Context
import android.content.Intent
import com.talvidex.lib_user.databinding.ActAddressBinding
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.net.model.AddressInfo
import com.blankj.utilcode.util.ToastUtils

class AddressActivity : BaseModelActivity<UserViewModel, ActAddressBinding>() {

    companion object {
        const val TAG = "AddressActivity"
        /**
         * Shared by all instances and kept after the screen closes, so a later launch without
         * start reuses the last stored id. -1 means no id was ever set.
         */
        var giftId = -1
        /**
         * This is the only path that sets giftId, so opening the screen with a plain Intent before
         * any call here trips the check in initView.
         */
        fun start(context: Context, id: Int) {
            giftId = id
            context.startActivity(Intent(context, AddressActivity::class.java))
        }
    }

    override fun createViewModel(): UserViewModel {
        return UserViewModel()
    }

    override fun createViewBinding(): ActAddressBinding {
        return ActAddressBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The gift id is checked before login, so a missing id wins even for a logged-out user.
        if (giftId < 0) {
            ToastUtils.showShort("数据异常，请联系客服")
            finish()
            return
        }
        if (!AppInfo.isLogin()) {
            ToastUtils.showShort("请先登录")
            finish()
            return
        }
        binding.commonTitle.tvCommonTitle.text = "邮寄地址"
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        binding.tvSubmit.setOnClickListener { submit() }

        model.getUpdateAddressSuccess().observe(this) {
            hideLoading()
            // On false the screen stays open with the inputs intact, so the user can tap submit
            // again.
            if (it) {
                ToastUtils.showShort("提交成功")
                finish()
            } else {
                ToastUtils.showShort("提交失败，请重试")
            }
        }

    }

    private fun submit() {
        // The checks run in order address, name, phone, and only the first empty one is reported.
        // They are not trimmed, so whitespace-only input passes.
        if (binding.etAddress.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入收件人地址")
            return
        }
        if (binding.etUserName.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入收件人姓名")
            return
        }
        if (binding.etPhone.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入收件人手机号")
            return
        }
        val addressInfo = AddressInfo()
        addressInfo.id = giftId
        addressInfo.reciAddr = binding.etAddress.text.toString()
        addressInfo.reciName = binding.etUserName.text.toString()
        addressInfo.reciPhone = binding.etPhone.text.toString()

        showLoading("请稍后")
        model.updateAddress(addressInfo)
    }

}
