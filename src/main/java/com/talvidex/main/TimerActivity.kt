/*
 * Full-screen timer activity that swaps three fragments in one container, pushing each swap onto
 * the back stack. The preparation fragment is shown first, and startTimer and historyRecord
 * replace the content. Back presses unwind the stack but finish the activity rather than pop the
 * first entry.
 */
package com.talvidex.main

import android.os.Build
import android.view.View
import android.view.WindowInsets
import com.talvidex.main.databinding.ActivityTimerBinding
import com.talvidex.main.fragment.HistoryRecordFragment
import com.talvidex.main.fragment.JiShiQiFragment
import com.talvidex.main.fragment.TimeRecordingFragment
import com.talvidex.user.base.BaseActivity
import com.talvidex.user.umeng.EventUtils

class TimerActivity : BaseActivity<ActivityTimerBinding>() {
    /**
     * Created once per activity and reused by every replace.
     */
    private val prepareFragment = JiShiQiFragment()
    private val recordFragment = TimeRecordingFragment()
    private val historyFragment = HistoryRecordFragment()

    override fun createViewBinding(): ActivityTimerBinding {
        return ActivityTimerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventUtils.cubePageTimer()
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
        // On API 30 and above, the status bar is also hidden through the insets controller and
        // content draws behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
            window.setDecorFitsSystemWindows(false)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, prepareFragment)
            .addToBackStack("prepare")
            .commit()
    }

    fun startTimer() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, recordFragment)
            .addToBackStack("record")
            .commit()
    }

    fun historyRecord() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, historyFragment)
            .addToBackStack("history")
            .commit()
    }

    override fun onBackPressed() {
        // The initial prepare entry counts as one; e.g. prepare then record gives 2, so back pops
        // to prepare, and at 1 the activity finishes rather than leaving an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
