/*
 * Shows a dialog that offers three course view modes and an optional next action. Each button
 * first dismisses the dialog and then reports the choice through a callback that the caller sets.
 * If a callback is left null, tapping its button only closes the dialog.
 */
package com.talvidex.main.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.main.databinding.DialogCourseSettingBinding
import com.talvidex.main.CourseDetailActivity

class CourseSettingDialog(context: Context, val hasNext: Boolean) : Dialog(context) {
    val binding by lazy { DialogCourseSettingBinding.inflate(layoutInflater) }
    /**
     * Receives a CourseDetailActivity constant: DETAIL_TYPE_PRACTICE, DETAIL_TYPE_MULTI_SCREEN or
     * DETAIL_TYPE_PURE, depending on the tapped button.
     */
    var onBtnClick: ((Int) -> Unit)? = null
    var onBtnNext: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // Clears the window background so that only the layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    private fun initView() {
        // hasNext is fixed in the constructor, so the next button's visibility is decided once,
        // when the dialog is created.
        if (hasNext) {
            binding.tvNext.show()
        } else {
            binding.tvNext.hide()
        }

        binding.tvPractice.setOnClickListener {
            dismiss()
            onBtnClick?.invoke(CourseDetailActivity.DETAIL_TYPE_PRACTICE)
        }

        binding.tvMultiScreen.setOnClickListener {
            dismiss()
            onBtnClick?.invoke(CourseDetailActivity.DETAIL_TYPE_MULTI_SCREEN)
        }

        binding.tvLearnMode.setOnClickListener {
            dismiss()
            onBtnClick?.invoke(CourseDetailActivity.DETAIL_TYPE_PURE)
        }

        binding.tvNext.setOnClickListener {
            dismiss()
            onBtnNext?.invoke()
        }
    }
}
