/*
 * Hosts one step of a course in one of three fragment modes (pure, multi-screen, practice) and
 * tracks the position as courseIndex and stepIndex into the model's cached course list. start
 * stores the entry indices in companion fields. initData reads them to pick the course, then
 * either runs a three-image first-time guide or reopens the mode saved in MMKV. Every mode switch
 * goes through initCourseData, which checks bounds and VIP, raises progress, persists through
 * updateStepData and fills the title bar before the fragment is replaced. completeStep and
 * playNext advance the position, roll into the next course, and mark every course learned once the
 * list runs out.
 */
package com.talvidex.main

import android.content.Context
import android.content.Intent
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.main.bean.CourseBase
import com.talvidex.main.bean.Step
import com.talvidex.main.bean.configUrl
import com.talvidex.main.databinding.ActivityCourseBaseBinding
import com.talvidex.main.dialog.CourseSettingDialog
import com.talvidex.main.dialog.FinishedDialog
import com.talvidex.main.fragment.CourseMultiScreenFragment
import com.talvidex.main.fragment.CoursePureFragment
import com.talvidex.main.fragment.PracticeFragment
import com.talvidex.main.model.CourseModel
import com.talvidex.main.model.saveCourseBaseListStatic
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

/**
 * 课程详情
 */
class CourseDetailActivity : BaseModelActivity<CourseModel, ActivityCourseBaseBinding>() {
    /**
     * Public alias of the base class's model, reachable by anything holding this activity.
     */
    val viewModel: CourseModel
        get() = model

    override fun createViewModel() = CourseModel()

    override fun createViewBinding() = ActivityCourseBaseBinding.inflate(layoutInflater)

    /**
     * Counts taps on the guide image: 0 shows the first image, 1 and 2 the later ones, and a tap
     * at 2 closes the guide.
     */
    var guideStep = 0

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSetting.setOnClickListener { showCourseSettingDialog() }
        initData()
    }

    private fun showCourseSettingDialog() {
        // The second argument is true unless practice mode is current. onBtnClick receives a mode
        // constant, and the fragment is only replaced when that mode differs from the current one.
        val dialog = CourseSettingDialog(this, (currentMode != DETAIL_TYPE_PRACTICE))
        dialog.onBtnClick = {
            if (currentMode != it) {
                when (it) {
                    DETAIL_TYPE_PURE -> startPureFragment()
                    DETAIL_TYPE_MULTI_SCREEN -> startMultiScreenFragment()
                    DETAIL_TYPE_PRACTICE -> startPracticeFragment()
                }
            }
            currentMode = it
        }
        // Next jumps straight to the following course and skips any remaining steps in the current
        // one.
        dialog.onBtnNext = {
            playNext()
        }
        dialog.show()
    }

    companion object {
        /**
         * MMKV key for the last mode opened, which initData reads to restore that mode.
         */
        const val KEY_LAST_DETAIL_TYPE = "lastDetailType"
        const val DETAIL_TYPE_PURE = 1
        const val DETAIL_TYPE_MULTI_SCREEN = 2
        const val DETAIL_TYPE_PRACTICE = 3
        /**
         * Static entry indices that start writes just before launching, so each new instance reads
         * whatever the most recent start call set.
         */
        private var mainIndex: Int = 0
        private var subIndex: Int = 0

        @JvmStatic
        fun start(context: Context, main: Int, sub: Int) {
            mainIndex = main
            subIndex = sub
            context.startActivity(Intent(context, CourseDetailActivity::class.java))
        }
    }

    lateinit var courseBase: CourseBase
    var stepIndex = 0
    lateinit var courseStep: Step
    var videoIndex = 0
    /**
     * Zero-based index into the cached course list, copied from mainIndex when the activity is
     * constructed.
     */
    var courseIndex = mainIndex
    var lastCourseIndex = courseIndex //下一个课程，返回时显示上一个课程的数据
    var lastStepIndex = stepIndex
    var currentMode = DETAIL_TYPE_PURE

    /**
     * The course index is zero-based but the step number is one-based: courseIndex 2, stepIndex 0
     * and name "a" give configUrl followed by "2/1/a/full.mp4". getVideoPathHalf differs only in
     * ending with half.mp4.
     */
    fun getVideoPathFull(name: String): String {
        return "${configUrl}${courseIndex}/${stepIndex + 1}/$name/full.mp4"
    }

    fun getVideoPathHalf(name: String): String {
        return "${configUrl}${courseIndex}/${stepIndex + 1}/$name/half.mp4"
    }

    //将所有课程标记为已学完
    private fun checkAllLearnedCourse() {
        // Sets each course's progress to its step count and each step's progress to its video
        // count, and unlocks every course. It then persists and broadcasts the change.
        val courseList: MutableList<CourseBase> = model.getCourseFromCache()
        for (baseItem in courseList) {
            baseItem.progress = baseItem.stepList.size
            baseItem.locked = false
            for (stepItem in baseItem.stepList) {
                stepItem.finished = true
                stepItem.progress = stepItem.videoList.size
            }
        }
        updateStepData()
    }

    private fun playNext() {
        // Moves to step 0 of the following course. Past the last course it marks everything
        // learned and closes instead. Only pure and multi-screen modes reload here, so in practice
        // mode no fragment is replaced.
        stepIndex = 0
        courseIndex++
        val courseList: MutableList<CourseBase> = model.getCourseFromCache()
        if (courseIndex >= courseList.size) {
            ToastUtils.showShort(R.string.course_leaned_all)
            checkAllLearnedCourse()
            finish()
            return
        }
        courseBase = courseList[courseIndex]
        courseBase.locked = false
        // stepIndex is 0 here, so progress keeps its stored value unless that value is below zero.
        courseBase.progress = courseBase.progress.coerceAtLeast(stepIndex)
        updateStepData()
        if (currentMode == DETAIL_TYPE_PURE) {
            startPureFragment()
        } else if (currentMode == DETAIL_TYPE_MULTI_SCREEN) {
            startMultiScreenFragment()
        }
    }

    //播放完成，只激活下一课，不激活下下课。
    fun completeStep() {
        // Records the position before advancing, so showFinishDialog can return to
        // lastCourseIndex.
        lastCourseIndex = courseIndex
        lastStepIndex = stepIndex
        stepIndex++
        courseBase.progress = courseBase.progress.coerceAtLeast(stepIndex)
        if(stepIndex >= courseBase.stepList.size){
            courseBase.locked = false
            courseIndex++
            val courseList: MutableList<CourseBase> = model.getCourseFromCache()
            if (courseIndex >= courseList.size) {
                ToastUtils.showShort(R.string.course_leaned_all)
                //将所有课程标记为已学完
                checkAllLearnedCourse()
                finish()
                return
            }
            courseBase = courseList[courseIndex]
            courseBase.locked = false
            stepIndex = 0
            courseBase.progress = courseBase.progress.coerceAtLeast(stepIndex)

        }

        // courseStep still refers to the step just played, because initCourseData has not run yet.
        // That step is marked finished once its progress covers all its videos.
        if (courseStep.progress >= courseStep.videoList.size) {
            courseStep.finished = true
        }

        updateStepData()
        // The dialog decides whether the new position gets loaded.
        showFinishDialog()
    }

    fun showFinishDialog() {
        val dialog = FinishedDialog(this, courseBase, courseStep)
        // True loads the position completeStep moved to, and false returns to step 0 of
        // lastCourseIndex. Practice mode loads no fragment in either branch.
        dialog.onBtnClick = {
            if (it) {
                if (currentMode == DETAIL_TYPE_PURE) {
                    startPureFragment()
                } else if (currentMode == DETAIL_TYPE_MULTI_SCREEN) {
                    startMultiScreenFragment()
                }
            } else {
                courseIndex = lastCourseIndex
                stepIndex = 0
                courseBase = model.getCourseFromCache()[courseIndex]
                if (currentMode == DETAIL_TYPE_PURE) {
                    startPureFragment()
                } else if (currentMode == DETAIL_TYPE_MULTI_SCREEN) {
                    startMultiScreenFragment()
                }
            }
        }
        dialog.onBtnBack = {
            finish()
        }
        dialog.show()
    }

    fun updateStepData() {
        // Saves the course list, then posts the plain string "updateStepData" on the default
        // EventBus so String subscribers can refresh.
        saveCourseBaseListStatic()
        EventBus.getDefault().post("updateStepData")
    }

    private fun initData() {
        val mSourceArrayList = model.getCourseFromCache()
        // An entry index outside the cached list shows an error toast and closes the activity.
        if (mSourceArrayList.size > mainIndex) {
            courseBase = mSourceArrayList[mainIndex]
            stepIndex = subIndex
            // The guide shows until it has been dismissed once. After that, the mode stored under
            // KEY_LAST_DETAIL_TYPE is reopened, with pure as the default.
            if (!MMKV.defaultMMKV().getBoolean("isShowDetailGuide", false)) {
                showGuide()
            } else {
                val lastDetailType = MMKV.defaultMMKV().getInt(KEY_LAST_DETAIL_TYPE, DETAIL_TYPE_PURE)
                if (lastDetailType == DETAIL_TYPE_PRACTICE) {
                    startPracticeFragment()
                } else if (lastDetailType == DETAIL_TYPE_MULTI_SCREEN) {
                    startMultiScreenFragment()
                } else {
                    startPureFragment()
                }
                currentMode = lastDetailType
            }
        } else {
            ToastUtils.showShort(R.string.msg_data_exception)
            finish()
        }
    }

    private fun initCourseData(): Boolean {
        // Pure is written first on every call. Multi-screen and practice overwrite it only after
        // the checks pass, so a failed switch leaves pure as the saved mode.
        MMKV.defaultMMKV().putInt(KEY_LAST_DETAIL_TYPE, DETAIL_TYPE_PURE)
        // Returns false and leaves the current fragment in place when stepIndex is past the
        // course's steps, or when the course needs VIP and the user lacks it. By then the caller
        // has already changed currentMode.
        if (stepIndex >= courseBase.stepList.size) {
            ToastUtils.showShort("Current step completed")
            return false
        }
        if (courseBase.needVip && !AppInfo.isVip()) {
            VipDialogUtils.showVipDialog(this)
            return false
        }
        // Progress never decreases: a course with progress 4 opened at step 2 keeps 4, while one
        // opened at step 6 gets 6.
        courseBase.progress = courseBase.progress.coerceAtLeast(stepIndex)
        updateStepData()
        // courseStep is only initialised once this line runs, and completeStep and
        // showFinishDialog read it.
        courseStep = courseBase.stepList[stepIndex]
        binding.tvTitle.text = courseBase.name
        binding.tvSubTitle.text = courseStep.name
        return true
    }

    private fun startPureFragment() {
        currentMode = DETAIL_TYPE_PURE
        if (!initCourseData()) return
        val fragment = CoursePureFragment()
        // replace removes whichever mode fragment was showing in flContent.
        supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment, "CoursePureFragment").commit()
    }

    private fun startMultiScreenFragment() {
        currentMode = DETAIL_TYPE_MULTI_SCREEN
        if (!initCourseData()) return
        MMKV.defaultMMKV().putInt(KEY_LAST_DETAIL_TYPE, DETAIL_TYPE_MULTI_SCREEN)
        val fragment = CourseMultiScreenFragment()
        supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment, "CourseMultiScreenFragment").commit()
    }

    private fun startPracticeFragment() {
        currentMode = DETAIL_TYPE_PRACTICE
        if (!initCourseData()) return
        MMKV.defaultMMKV().putInt(KEY_LAST_DETAIL_TYPE, DETAIL_TYPE_PRACTICE)
        val fragment = PracticeFragment()
        supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment, "PracticeFragment").commit()
    }

    private fun showGuide() {
        binding.clTop.hide()
        binding.ivGuide.show()
        binding.ivGuide.setImageResource(R.drawable.img_detail_guide1)
        binding.ivGuide.setOnClickListener {
            // Each tap advances one image. The third tap hides the guide, restores the top bar,
            // records the guide as seen and opens pure mode.
            if (guideStep >= 2) {
                binding.ivGuide.hide()
                binding.clTop.show()
                MMKV.defaultMMKV().putBoolean("isShowDetailGuide", true)
                startPureFragment()
                return@setOnClickListener
            }
            guideStep++
            if (guideStep == 1) {
                binding.ivGuide.setImageResource(R.drawable.img_detail_guide2)
            } else if (guideStep == 2) {
                binding.ivGuide.setImageResource(R.drawable.img_detail_guide3)
            }
        }
    }
}
