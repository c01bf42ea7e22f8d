/*
 * Shows a dialog for typing an exchange code. On confirm, the trimmed text must be non-empty and
 * at most 20 characters. A code that passes goes to onExchange and the dialog closes; a failed
 * check shows a toast and keeps it open.
 */
package com.talvidex.user.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.talvidex.lib_user.databinding.DialogExchangeInputCodeBinding
import com.blankj.utilcode.util.ToastUtils

class ExchangeInputDialog(context: Context) : Dialog(context) {

    val binding by lazy { DialogExchangeInputCodeBinding.inflate(layoutInflater) }

    /**
     * The caller sets this before confirm. If it is still null, a valid code is dropped but the
     * dialog still dismisses.
     */
    var onExchange: ((code: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }


    private fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            val result = binding.etCode.text.toString().trim()
            if (result.isEmpty()) {
                ToastUtils.showShort("请输入兑换码")
                return@setOnClickListener
            }
            // Length is counted after trimming, so "  abc  " passes as 3 characters.
            if (result.length > 20) {
                ToastUtils.showShort("请输入正确的兑换码")
                return@setOnClickListener
            }
            onExchange?.invoke(result)
            dismiss()
        }
    }
}
