/*
 * Shows the outcome of a code exchange. The response's errorCode picks a success or failure icon,
 * and its result and errorMsg fill the two text views. Each falls back to a fixed text when null.
 */
package com.talvidex.user.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.DialogExchangeResultBinding
import com.talvidex.user.net.BaseResponse

class ExchangeResultDialog(context: Context, private val response: BaseResponse<String>) : Dialog(context) {

    val binding by lazy { DialogExchangeResultBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }


    private fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
        // Only the exact string "200" counts as success; any other value takes the failure branch.
        if (response.errorCode == "200") {
            binding.ivResult.setImageResource(R.drawable.icon_ex_success)
            // The fallback applies only to null, so an empty result shows as blank text rather
            // than the default.
            binding.tvInfo.text = response.result?: "兑换成功"
            binding.tvMsg.text = response.errorMsg?: "兑换成功"
        } else {
            binding.tvMsg.text = response.errorMsg?: "兑换失败"
            binding.tvInfo.text = response.result?: "兑换失败"
            binding.ivResult.setImageResource(R.drawable.icon_ex_failed)
        }
    }
}
