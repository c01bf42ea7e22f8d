/*
 * Shows a completion dialog for one course step. It displays the course cover and a course-step
 * title, sets one of four tip images at random, and routes three buttons to caller-set callbacks
 * after dismissing itself. onBtnClick receives true when the user chooses the next step and false
 * when they choose to learn this step again; onBtnBack handles going back.
 */
package com.talvidex.main.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.talvidex.main.R
import com.talvidex.main.bean.CourseBase
import com.talvidex.main.bean.Step
import com.talvidex.main.databinding.DialogCourseFinishedBinding
import com.talvidex.main.model.getPicFullUrl
import com.bumptech.glide.Glide

class FinishedDialog(
    context: Context,
    val courseInfo: CourseBase,
    val step: Step
) : Dialog(context) {
    val binding by lazy { DialogCourseFinishedBinding.inflate(layoutInflater) }
    /**
     * These four resources are the pool for the random tip image; because the list is fixed and
     * non-empty, random() cannot throw.
     */
    val finishedTipResList = listOf(
        R.drawable.img_finish_tip1,
        R.drawable.img_finish_tip2,
        R.drawable.img_finish_tip3,
        R.drawable.img_finish_tip4
    )
    var onBtnBack: (() -> Unit)? = null
    var onBtnClick: ((nextStep: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    private fun initView() {
        // getPicFullUrl turns the course's picUrl into the address that Glide loads into the cover
        // image.
        Glide.with(context).load(getPicFullUrl(courseInfo.picUrl)).into(binding.ivStepCover)
        // Joins the two names with a hyphen; for example, course "A" and step "B" give "A-B".
        binding.tvStepName.text = "${courseInfo.name}-${step.name}"
        binding.tvLearnAgain.setOnClickListener {
            dismiss()
            onBtnClick?.invoke(false)
        }
        binding.tvLearnNext.setOnClickListener {
            dismiss()
            onBtnClick?.invoke(true)
        }
        binding.tvBackSchool.setOnClickListener {
            dismiss()
            onBtnBack?.invoke()
        }

        // The tip is picked in initView, which onCreate calls, so a new pick happens when the
        // dialog is created, not on each click.
        binding.ivFinishedTip.setImageResource(finishedTipResList.random())
    }
}
