/*
 * Confirmation dialog with a message and two buttons whose texts default to cancel and OK labels.
 * Listeners are stored by the setters and read on click. Each button dismisses the dialog and then
 * calls its listener, if one was set.
 */
package com.talvidex.user.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.DialogTipsBinding

class CommonTipsDialog(
    context: Context,
    private val content: String,
    private val cancelText: String = "取消",
    private val confirmText: String = "确定"
) : Dialog(context, R.style.StyleBaseDialog) {

    /**
     * Lazy, so the binding is inflated on first use in onCreate, after the dialog has a window for
     * layoutInflater.
     */
    private val binding by lazy { DialogTipsBinding.inflate(layoutInflater) }
    /**
     * Setters may run before show() because the click handlers read these fields only when a
     * button is pressed.
     */
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    fun setCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvContent.text = content
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText
        binding.tvCancel.setOnClickListener {
            // The dialog is dismissed before the listener runs, so a listener that shows a new
            // dialog is not placed under this one.
            dismiss()
            cancelListener?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            confirmListener?.invoke()
        }
    }
}
