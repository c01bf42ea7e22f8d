/*
 * Shows the last and best recorded times before timing begins, and hands control to the hosting
 * TimerActivity to start the timer or open the history. Both hand images, the start label and the
 * root view call startTimer, and the record row and history icon open the history. initData
 * observes the model's lastRecord and bestRecord and then asks the model to load both.
 */
package com.talvidex.main.fragment

import com.talvidex.main.TimerActivity
import com.talvidex.main.adapter.PlayRecordAdapter
import com.talvidex.main.databinding.FragmentTimerPrepareBinding
import com.talvidex.main.model.TimerModel
import com.talvidex.user.base.BaseModelFragment

class JiShiQiFragment : BaseModelFragment<TimerModel, FragmentTimerPrepareBinding>() {
    override fun createViewModel(): TimerModel {
        return TimerModel()
    }

    override fun createViewBinding(): FragmentTimerPrepareBinding {
        return FragmentTimerPrepareBinding.inflate(layoutInflater)
    }

    override fun initView() {

        binding.ivBack.setOnClickListener {
            // finish closes the whole host activity instead of going back one step.
            requireActivity().finish()
        }

        binding.ivHandLeft.setOnClickListener {
            startTimer()
        }

        binding.ivHandRight.setOnClickListener {
            startTimer()
        }
        binding.tvStart.setOnClickListener {
            startTimer()
        }
        binding.vRoot.setOnClickListener {
            startTimer()
        }

        // The host is cast to TimerActivity, so this fragment must be attached to that activity or
        // the cast throws ClassCastException.
        binding.llRecord.setOnClickListener {
            (requireActivity() as TimerActivity).historyRecord()
        }
        binding.ivHistory.setOnClickListener {
            (requireActivity() as TimerActivity).historyRecord()
        }
        initData()
    }

    private fun initData() {
        // Null records are skipped, so each label keeps the text it already had.
        model.lastRecord.observeForever { record ->
            record?.let {
                binding.tvLastTime.text =
                    PlayRecordAdapter.getTimeStr(record.spendStamp).toString()
            }
        }

        model.bestRecord.observeForever { record ->
            record?.let {
                binding.tvBestTime.text =
                    PlayRecordAdapter.getTimeStr(record.spendStamp).toString()
            }
        }

        // The loads run after both observers are attached, so the results fill the labels.
        model.loadBestRecord()
        model.loadLastRecord()
    }

    private fun startTimer() {
        (requireActivity() as TimerActivity).startTimer()
    }
}
