/*
 * Phone registration screen. The register button reads the phone and both password fields, runs
 * the checks below and, only when all pass, asks the model to register. The screen observes
 * registerSuccess: a non-null value shows a success toast and closes the screen, and null shows a
 * failure toast.
 */
package com.talvidex.user

import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.talvidex.lib_user.databinding.ActRegisterBinding
import com.talvidex.router.RouterPath
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.utils.PhoneVerifyUtils

@Route(path = RouterPath.REGISTER_PHONE)
class RegisterPhoneActivity : BaseModelActivity<UserViewModel, ActRegisterBinding>() {

    override fun createViewModel() = UserViewModel()

    override fun createViewBinding() = ActRegisterBinding.inflate(layoutInflater)

    override fun initView() {
        setCommonTitle(binding.commonTitle, "手机号注册")
        binding.tvRegister.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val password = binding.etPassword.text.toString()
            // Checks run top to bottom and only the first failure is shown: an empty phone, an
            // invalid phone, an empty password, fewer than 8 characters (so a 7-character password
            // is refused), then a mismatch with the repeated entry.
            when {
                phone.isEmpty() -> ToastUtils.show("请输入手机号")
                !PhoneVerifyUtils.isPhoneValid(phone) -> ToastUtils.show("请输入正确的手机号")
                password.isEmpty() -> ToastUtils.show("请输入密码")
                password.length < 8 -> ToastUtils.show("密码不能少于8位")
                password != binding.etPasswordAgain.text.toString() -> ToastUtils.show("两次输入的密码不一致")
                else -> model.registerPhone(phone, password)
            }
        }
        model.registerSuccess.observe(this) {
            // Success is judged by the value being non-null, not by its content.
            if (it != null) {
                ToastUtils.show("注册成功")
                finish()
            } else {
                ToastUtils.show("注册失败")
            }
        }
    }
}
