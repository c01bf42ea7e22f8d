/*
 * Shows a confirmation dialog with three controls. The OK control dismisses the dialog and then
 * calls onOk. The back control and the close icon only dismiss it, and so does a tap outside the
 * dialog.
 */
package com.talvidex.main.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.talvidex.main.databinding.DialogSkipTipBinding

class SkipTipDialog(context: Context) : Dialog(context) {
    var onOk: (() -> Unit)? = null
    val binding by lazy { DialogSkipTipBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    private fun initView() {
        // If onOk is null, OK behaves just like the other two controls.
        binding.vOk.setOnClickListener {
            dismiss()
            onOk?.invoke()
        }
        binding.vBack.setOnClickListener { dismiss() }
        binding.ivVipTipClose.setOnClickListener { dismiss() }
    }
}
