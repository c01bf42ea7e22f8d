/*
 * Validates phone numbers by regex and passwords by length. The password check shows a toast on
 * failure.
 */
package com.talvidex.user.utils

import com.hjq.toast.ToastUtils
import kotlin.text.Regex

object PhoneVerifyUtils {
    fun isPhoneValid(phone: String): Boolean {
        // 中国手机号：以1开头，第二位为3-9，共11位数字
        val pattern = "^1[3-9]\\d{9}$"
        return phone.matches(Regex(pattern))
    }

    fun isPasswordComplex(password: String): Boolean {
        // Only length is checked, so any 8-character string passes.
        if (password.length < 8) {
            ToastUtils.show("密码长度至少为8个字符")
            return false
        }

        return true
    }
}
