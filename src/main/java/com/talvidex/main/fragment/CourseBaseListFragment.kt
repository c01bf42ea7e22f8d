/*
 * Fragment listing the basic courses held in CourseModel. initView subscribes to EventBus,
 * observes the course list and then asks the model to load it, so each emission rebuilds the
 * RecyclerView adapter. A tap fires an analytics event for the position and then either shows the
 * VIP dialog, asks for confirmation to unlock a locked course, or opens the course detail at a
 * chosen step. An "updateStepData" EventBus string reloads the list, and the registration made in
 * initView is undone in onDestroyView.
 */
package com.talvidex.main.fragment

import com.talvidex.main.CourseDetailActivity
import com.talvidex.main.VipDialogUtils
import com.talvidex.main.bean.CourseBase
import com.talvidex.main.databinding.FragmentWenzhangBinding
import com.talvidex.main.databinding.ItemArtBinding
import com.talvidex.main.dialog.SkipTipDialog
import com.talvidex.main.model.CourseModel
import com.talvidex.main.model.getPicFullUrl
import com.talvidex.main.model.saveCourseBaseListStatic
import com.talvidex.user.adapter.bindAdapter
import com.talvidex.user.base.BaseModelFragment
import com.talvidex.user.data.AppInfo
import com.talvidex.user.umeng.EventUtils
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基础课程
 */
class CourseBaseListFragment : BaseModelFragment<CourseModel, FragmentWenzhangBinding>() {

    override fun createViewModel() = CourseModel()

    override fun createViewBinding() = FragmentWenzhangBinding.inflate(layoutInflater)

    override fun initView() {
        EventUtils.cubeCourseTab1()
        // Registration has to come before any post is expected; onDestroyView undoes it, so it
        // lasts for the life of the view.
        EventBus.getDefault().register(this)
        // Each emission calls bindAdapter, which creates a new adapter and replaces the one
        // already on the RecyclerView; the list is copied into a new ArrayList first.
        model.courseBaseList.observe(viewLifecycleOwner) { list ->
            binding.rvArt.bindAdapter<CourseBase, ItemArtBinding>(ArrayList(list)) {
                // The title shows the name followed by progress over step count, for example 2 of
                // 6 steps renders as name（2/6）; locked courses are drawn at half opacity.
                onBindView { holder, data, _ ->
                    holder.tvTitle.text = "${data.name}（${data.progress}/${data.stepList.size}）"
                    holder.root.alpha = if (data.locked) 0.5f else 1f
                    Glide.with(this@CourseBaseListFragment).load(getPicFullUrl(data.picUrl)).into(holder.ivCover)
                }
                onItemClick { _, data, position -> openCourse(data, position) }
            }
        }
        model.getCourseBaseList()
    }

    private fun openCourse(course: CourseBase, index: Int) {
        // Only positions 0 to 7 have an event; getOrNull makes any other index skip the event
        // without failing.
        listOf(
            EventUtils::cubeCourseBase0, EventUtils::cubeCourseBase1, EventUtils::cubeCourseBase2,
            EventUtils::cubeCourseBase3, EventUtils::cubeCourseBase4, EventUtils::cubeCourseBase5,
            EventUtils::cubeCourseBase6, EventUtils::cubeCourseBase7
        ).getOrNull(index)?.invoke()
        // The VIP check comes first, so a course that is both VIP-only and locked shows the VIP
        // dialog to a non-VIP user.
        if (course.needVip && !AppInfo.isVip()) {
            EventUtils.cubeCourseBaseVipDialog()
            VipDialogUtils.showVipDialog(requireContext())
        } else if (course.locked) {
            SkipTipDialog(requireContext()).apply {
                // On confirm, the cached entry at the same index is unlocked and the list is saved
                // before the course opens; the local course object itself is not changed.
                onOk = {
                    EventUtils.cubeCourseBaseJumpOk()
                    model.getCourseFromCache().getOrNull(index)?.locked = false
                    saveCourseBaseListStatic()
                    startCourse(course, index)
                }
            }.show()
        } else {
            startCourse(course, index)
        }
    }

    private fun startCourse(course: CourseBase, index: Int) {
        // Resumes at the saved progress step while steps remain, otherwise starts again at 0: with
        // 5 steps, progress 3 opens step 3, and progress 5 opens step 0.
        CourseDetailActivity.start(requireContext(), index, if (course.progress < course.stepList.size) course.progress else 0)
    }

    /**
     * Delivered on the main thread, because the handler triggers a model load that feeds LiveData
     * observed by the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStepDataUpdated(msg: String) {
        // Every String posted on the default bus arrives here; only "updateStepData" reloads.
        if (msg == "updateStepData") model.getCourseBaseList()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
