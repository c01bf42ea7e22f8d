/*
 * Loading dialog that inflates its view when constructed and lets callers change the progress
 * text, which may be null, at any time.
 */
package com.talvidex.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.LoadingViewBinding

class CustomProgressDialog(context: Context) : Dialog(context, R.style.StyleBaseDialog) {

    private val binding = LoadingViewBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    fun setMessage(message: String?) {
        binding.commonProgressText.text = message
    }
}
