package com.talvidex.main.fragment

import com.talvidex.main.databinding.FragmentCourseHighBinding
import com.talvidex.user.base.BaseFragment
import com.talvidex.user.umeng.EventUtils

class CourseHighListFragment : BaseFragment<FragmentCourseHighBinding>() {

    /**
     * Opens the bundled web page from app assets, with the mode query set to list algorithms.
     */
    val loadUrl = "file:///android_asset/dist/index.html?mode=algsList"

    override fun createViewBinding(): FragmentCourseHighBinding {
        return FragmentCourseHighBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventUtils.onEvent("cube_course_tab2_new")
        binding.wvCourse.loadUrl(loadUrl)
    }
}
