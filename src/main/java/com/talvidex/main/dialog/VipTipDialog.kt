/*
 * Shows a tip dialog with two controls. The OK image dismisses the dialog and then calls onVip,
 * while the close icon or a tap outside only dismisses it.
 */
package com.talvidex.main.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.talvidex.main.databinding.DialogVipTipBinding

class VipTipDialog(context: Context) : Dialog(context) {
    val binding by lazy { DialogVipTipBinding.inflate(layoutInflater) }
    var onVip: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    private fun initView() {
        // If onVip is unset, this button only closes the dialog, the same as the close icon.
        binding.ivVipOk.setOnClickListener {
            dismiss()
            onVip?.invoke()
        }
        binding.ivVipTipClose.setOnClickListener { dismiss() }
    }
}
