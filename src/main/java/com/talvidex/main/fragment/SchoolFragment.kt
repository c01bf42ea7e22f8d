/*
 * Builds the school screen from a title bar whose user button routes to RouterPath.USER and two
 * tabs linked to a ViewPager2. The two pages are the base and high course lists. Swiping is
 * disabled, so pages change only through the tabs. A private helper reads the text at
 * courseBaseUrl over HTTP GET.
 */
package com.talvidex.main.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.ext.hide
import com.talvidex.main.R
import com.talvidex.main.bean.courseBaseUrl
import com.talvidex.main.databinding.FragmentFirstBinding
import com.talvidex.main.databinding.TabHomeItemBinding
import com.talvidex.user.base.BaseFragment
import com.talvidex.user.umeng.EventUtils
import com.google.android.material.tabs.TabLayoutMediator
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import com.talvidex.router.RouterPath

/**
 * 学院
 */
class SchoolFragment : BaseFragment<FragmentFirstBinding>() {

    override fun createViewBinding(): FragmentFirstBinding {
        return FragmentFirstBinding.inflate(layoutInflater)
    }

    /**
     * Reads the whole body line by line and appends a newline after each line, so a non-empty
     * result always ends with one. The use block closes the reader and its stream. Connection and
     * read errors reach the caller as IOException, and the call blocks while it reads.
     */
    @Throws(IOException::class)
    private fun fetchConfigData(): String {
        // 打开连接
        val url = URL(courseBaseUrl)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"

        // 读取数据
        val inputStream = connection.inputStream
        return BufferedReader(
            InputStreamReader(inputStream)
        ).use { reader ->
            val response = StringBuilder()
            var line: String? = reader.readLine()
            while (line != null) {
                response.append(line).append('\n')
                line = reader.readLine()
            }
            response.toString()
        }
    }

    override fun initView() {
        EventUtils.cubePageSchool()

        binding.cubeTitleBar.ivUser.setOnClickListener {
            ARouter.getInstance().build(RouterPath.USER).navigation()
        }
        binding.cubeTitleBar.tvTitle.setText(R.string.home_school)
        binding.cubeTitleBar.ivSetting.hide()

        binding.viewPager2.isUserInputEnabled = false
        // Because the adapter takes requireActivity() and not this fragment, the pages live under
        // the activity's FragmentManager and lifecycle.
        binding.viewPager2.adapter = MyPagerAdapter(requireActivity())
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab, position ->
            val binding = TabHomeItemBinding.inflate(layoutInflater)
            // Only positions 0 and 1 set text. Any other position would leave the tab's text views
            // as they were inflated.
            when (position) {
                0 -> {
                    binding.tvTabFirstPart.setText(R.string.home_tab1part1)
                    binding.tvTabSecondPart.setText(R.string.home_tab1part2)
                }
                1 -> {
                    binding.tvTabFirstPart.setText(R.string.home_tab2part1)
                    binding.tvTabSecondPart.setText(R.string.home_tab2part2)
                }
            }
            tab.customView = binding.root
        }.attach()
    }

    class MyPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * This count must match the tab labels above. Raising it without new cases adds
         * CourseBaseListFragment pages that have blank tab labels.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 or 1 falls back to the base list.
            return when (position) {
                0 -> CourseBaseListFragment()
                1 -> CourseHighListFragment()
                else -> CourseBaseListFragment()
            }
        }
    }
}
