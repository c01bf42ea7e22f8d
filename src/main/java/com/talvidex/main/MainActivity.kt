/*
 * Hosts the main screen: a three-page ViewPager2 driven only by the bottom navigation bar, plus a
 * centre button, a first-run guide, a delayed screen ad and double-back-to-exit. Tab selection is
 * the only path for page changes, and lastTab remembers the last page tab so it can be selected
 * again after the fourth tab opens TimerActivity.
 */
package com.talvidex.main

import android.content.Intent
import android.os.SystemClock
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.main.databinding.ActivityMainBinding
import com.talvidex.main.dialog.GuideDialog
import com.talvidex.main.fragment.MonitorFragment
import com.talvidex.main.fragment.ResolveFragment
import com.talvidex.main.fragment.SchoolFragment
import com.talvidex.user.base.BaseActivity
import com.talvidex.user.umeng.EventUtils
import com.talvidex.user.utils.AppConfigUtils
import com.tencent.mmkv.MMKV
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.router.RouterPath

@Route(path = RouterPath.MAIN_ACTIVITY)
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Back presses more than BACK_PRESS_INTERVAL ms apart only show a toast; e.g. presses at 10000
     * and 11500 exit, while presses at 10000 and 12500 both show the toast.
     */
    var lastBackPressTime: Long = 0L
    val BACK_PRESS_INTERVAL = 2000L
    /**
     * Set only for the three page tabs and not for tab4, so onRestart can undo the nav bar's
     * selection of tab4.
     */
    var lastTab = R.id.tab1

    override fun createViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBarTransparent()
        EventUtils.cubePageMain()
        initVp()
        binding.fabCenter.setOnClickListener {
            binding.vp2.currentItem = 2
            // Setting selectedItemId fires the item listener, which also records lastTab.
            binding.bottomNav.selectedItemId = R.id.tab3
        }
        // A missing key defaults to true, so the guide appears until the flag is stored as false.
        if (MMKV.defaultMMKV().getBoolean("isShowMainGuide", true)) {
            showGuide()
        }
        // Runs 2000 ms after view setup; the ad still needs canShowAd and the install-day check to
        // pass.
        binding.vp2.postDelayed({ showAd() }, 2000)
    }

    override fun onRestart() {
        super.onRestart()
        binding.bottomNav.selectedItemId = lastTab
    }

    fun showGuide() {
        GuideDialog(this).show()
    }

    private fun initVp() {
        // Swiping is off, so pages change only through the navigation listener.
        binding.vp2.isUserInputEnabled = false
        binding.vp2.adapter = object : FragmentStateAdapter(this@MainActivity) {
            override fun getItemCount(): Int {
                return 3
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ResolveFragment()
                    1 -> SchoolFragment()
                    2 -> MonitorFragment()
                    else -> SchoolFragment()
                }
            }
        }
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.tab1 -> {
                    binding.vp2.currentItem = 0
                    this.lastTab = R.id.tab1
                }

                R.id.tab2 -> {
                    this.lastTab = R.id.tab2
                    binding.vp2.currentItem = 1
                }

                R.id.tab3 -> {
                    this.lastTab = R.id.tab3
                    binding.vp2.currentItem = 2
                }

                R.id.tab4 -> {
                    // Opens a separate activity instead of a page and leaves lastTab unchanged.
                    startActivity(Intent(this, TimerActivity::class.java))
                }
            }
            // Returning true marks the tapped item as selected, tab4 included.
            true
        }

        // Runs after the listener is attached, so the initial tab1 selection goes through it.
        binding.vp2.currentItem = 0
        binding.bottomNav.selectedItemId = R.id.tab1
    }

    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastBackPressTime > BACK_PRESS_INTERVAL) {
            Toast.makeText(this, getString(R.string.text_exit_app), Toast.LENGTH_SHORT).show()
            lastBackPressTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    private fun showAd() {
        canShowAd {
            if (AppConfigUtils.isInstallDays(3)) {
                AdManager.showScreenAd(this@MainActivity)
            }
        }
    }
}
