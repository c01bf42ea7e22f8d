/*
 * A stopwatch screen: recording starts as soon as the view is set up, and a tap on either hand
 * area or on the root view toggles it. While status is RECORDING, a coroutine on the fragment's
 * lifecycle scope recomputes elapsed milliseconds from startTime every 10 ms and renders them.
 * Stopping shows the final time as the last record and inserts it into the record database on the
 * IO dispatcher. The fields status, millis and startTime are shared between the click handlers and
 * that loop.
 */
package com.talvidex.main.fragment

import androidx.lifecycle.lifecycleScope
import com.talvidex.main.R
import com.talvidex.main.TimerActivity
import com.talvidex.main.bean.PlayRecord
import com.talvidex.main.databinding.FragmentTimerRecordingBinding
import com.talvidex.main.db.RecordDatabase
import com.talvidex.main.model.TimerModel
import com.talvidex.user.base.BaseModelFragment
import com.talvidex.user.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TimeRecordingFragment : BaseModelFragment<TimerModel, FragmentTimerRecordingBinding>() {

    companion object {
        const val STOP = 0
        const val RECORDING = 1
    }

    /**
     * The loop in start() checks this flag on each pass, so setting STOP ends the loop after its
     * current delay without cancelling job.
     */
    var status = STOP
    var lastTime = 0L
    /**
     * Elapsed milliseconds of the current run; stop() reads it before resetting it to zero.
     */
    var millis = 0
    private var job: Job? = null
    private var startTime = 0L

    override fun createViewModel(): TimerModel = TimerModel()
    override fun createViewBinding(): FragmentTimerRecordingBinding {
        return FragmentTimerRecordingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.llHandLeft.setOnClickListener {
            startOrStop()
        }
        binding.llHandRight.setOnClickListener {
            startOrStop()
        }
        binding.vRoot.setOnClickListener {
            startOrStop()
        }
        binding.tvLastTime.setOnClickListener {
                (requireActivity() as TimerActivity).historyRecord()
        }

        start()
    }

    private fun startOrStop() {
        when(status){
            STOP -> start()
            RECORDING -> stop()
        }
    }

    private fun start() {
        status = RECORDING
        millis = 0
        startTime = System.currentTimeMillis()
        job = lifecycleScope.launch {
            while (status == RECORDING){
                // Elapsed time comes from the wall clock rather than from counting ticks, so delay
                // jitter does not add up; for example, startTime 1000 and a current time of 3456
                // give 2456.
                millis = (System.currentTimeMillis() - startTime).toInt()
                renderTime(millis)
                delay(10)
            }
        }
    }

    private fun stop(){
        status = STOP
        // This redraws the value the loop last computed, so the screen matches the saved time.
        renderTime(millis)
        binding.tvLastTime.text = getString(R.string.timer_last_record)+ millToMinStr(millis)
        // This must run before millis is reset on the next line, or zero would be stored.
        saveRecord(millis)
        millis = 0
    }

    private fun saveRecord(time:Int){
        val record = PlayRecord(
            id = 0,
            dateStamp = System.currentTimeMillis(),
            spendStamp = time,
            type = 3,
            level = 1
        )
        // The insert runs off the main thread, and it is tied to the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            RecordDatabase.getInstance().playRecordDao().insert(record)
        }
    }

    private fun initTimer() {
        lifecycleScope.launch {
            flow {
                // Busy-waits until recording is running
                while (status != RECORDING) {
                }
                delay(1)
                while (true) {
                    if (millis == 0) {
                        lastTime = System.currentTimeMillis()
                    }
                    val currentTimeMillis = System.currentTimeMillis()
                    millis = (currentTimeMillis - lastTime).toInt()
                    emit(millis)
                    while (status != RECORDING) {
                    }
                    delay(1)
                }
            }.flowOn(Dispatchers.IO)
                .collect { mills ->
                    renderTime(mills)
                }
        }
    }

    /**
     * For example, 2456 shows "2" seconds and "456"; 7 shows "0" and "007".
     */
    fun renderTime(millis:Int){
        val totalSecond = millis / 1000
        val mill = millis % 1000
        LogUtils.d("TimeRecording", "totalSecond: $totalSecond, mill: $mill")
        binding.tvSecond.text = "$totalSecond"
        val millStr = String.format("%03d",mill)
        binding.tvMillis.text = millStr
    }

    /**
     * The padding matches %03d; for example, 2005 gives "2.005" and 2456 gives "2.456".
     */
    private fun millToMinStr(millis:Int):String{
        val totalSecond = millis / 1000
        val mill = millis % 1000
        val millStr = if (mill < 10){
            "00$mill"
        } else if (mill < 100){
            "0$mill"
        }else{
            "$mill"
        }
        return "$totalSecond.$millStr"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting STOP makes any running loop exit on its next check.
        status = STOP
        millis = 0
    }
}
