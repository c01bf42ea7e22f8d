/*
 * Shows a course tab as a web page: each view setup logs the second course-tab analytics event,
 * then loads the cube base URL with the algorithm-list mode into the fragment's web view.
 */
package com.talvidex.main.fragment

import com.talvidex.main.databinding.FragmentCourseHighBinding
import com.talvidex.user.base.BaseFragment
import com.talvidex.user.umeng.EventUtils
import com.talvidex.main.const_.Constants

class CourseHighListFragment : BaseFragment<FragmentCourseHighBinding>() {

    val loadUrl = Constants.BASE_CUBE_URL + "mode=algsList"

    override fun createViewBinding(): FragmentCourseHighBinding {
        return FragmentCourseHighBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventUtils.onEvent(EventUtils.cube_course_tab2)
        binding.wvCourse.loadUrl(loadUrl)
    }
}
