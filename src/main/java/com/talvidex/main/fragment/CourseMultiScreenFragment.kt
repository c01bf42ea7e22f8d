/*
 * Plays the videos of one course step in order, with a practice fragment hosted beside them.
 * Playback starts from the step's saved progress. playVideo asks the host activity's view model
 * for a local path, and the localVideoUrl observer loads and starts the player when the path
 * arrives. When a video completes, it is marked finished and either the whole step is completed or
 * the activity's updateStepData is called. A main-looper handler copies the player position into
 * the seek bar every 100 ms and is cleared on error, pause and destroy. A separate runnable posted
 * on the video view hides the control buttons 3 s after they are shown.
 */
package com.talvidex.main.fragment

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.core.net.toUri
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.main.CourseDetailActivity
import com.talvidex.main.R
import com.talvidex.main.bean.Step
import com.talvidex.main.databinding.FragmentCourseMultiScreenBinding
import com.talvidex.user.base.BaseFragment
import com.talvidex.user.umeng.EventUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

class CourseMultiScreenFragment : BaseFragment<FragmentCourseMultiScreenBinding>() {

    /**
     * Created in initPracticeFragment; initView calls that first because playVideo reads this
     * field.
     */
    private lateinit var practiceFragment: PracticeFragment
    lateinit var courseStep: Step
    var videoIndex = 0
    /**
     * Last path given to the player; on error it is passed to deleteBadVideo, or an empty string
     * if none was set yet.
     */
    private var currentVideoPath: String? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posted on the video view rather than on handler, so handler.removeCallbacksAndMessages never
     * cancels it.
     */
    private val hidePlayBarRunnable = Runnable { showOrHidePlayBar(false) }

    override fun createViewBinding(): FragmentCourseMultiScreenBinding {
        return FragmentCourseMultiScreenBinding.inflate(layoutInflater)
    }

    private fun initPracticeFragment() {
        EventUtils.cubePageCourseDetailMultiScreen()
        practiceFragment = PracticeFragment()
        val transaction = childFragmentManager.beginTransaction()
        // Places the practice fragment into the wvPractice container.
        transaction.replace(binding.wvPractice.id, practiceFragment)
        transaction.commit()
    }

    override fun initView() {
        initPracticeFragment()
        courseStep = (requireActivity() as CourseDetailActivity).courseStep
        videoIndex = courseStep.progress
        val videoList = courseStep.videoList
        // Saved progress past the end restarts the step; for example, progress 3 with 3 videos
        // plays index 0.
        if (videoIndex >= videoList.size) {
            videoIndex = 0
        }
        playVideo()
        checkBtnEnable()

        binding.ivPlayer.setOnClickListener {
            if (binding.videoPlayer.isPlaying) {
                binding.ivPlayer.setImageResource(R.drawable.icon_player_play)
                binding.videoPlayer.pause()
            } else {
                binding.ivPlayer.setImageResource(R.drawable.icon_player_pause)
                binding.videoPlayer.start()
            }
        }

        binding.videoPlayer.setOnPreparedListener { mediaPlayer: MediaPlayer ->
            binding.ivPlayer.setImageResource(R.drawable.icon_player_pause)
            // Duration is in milliseconds, the same unit as currentPosition, so polled positions
            // map straight onto the bar.
            binding.seekBar.max = mediaPlayer.duration
            // One polling loop at a time: onResume may have started one already.
            handler.removeCallbacksAndMessages(null)
            updateSeekBarProgress()
        }
        binding.videoPlayer.setOnCompletionListener {
            binding.ivPlayer.setImageResource(R.drawable.icon_player_play)
            onCompleteVideo()
        }
        binding.videoPlayer.setOnErrorListener { _, what, extra ->
            LogUtils.e("CourseMultiScreenFragment", "onError, what: $what, extra: $extra")
            binding.ivPlayer.setImageResource(R.drawable.icon_player_play)
            handler.removeCallbacksAndMessages(null)
            (requireActivity() as CourseDetailActivity).viewModel.deleteBadVideo(currentVideoPath ?: "")
            ToastUtils.showShort(R.string.video_player_error)
            // Returning true marks the error as handled, so the completion listener is not called
            // for this failure.
            true
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek, so the polling loop's programmatic progress updates do not
                // feed back into seekTo.
                if (fromUser) {
                    binding.videoPlayer.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.ivLast.setOnClickListener {
            // checkBtnEnable disables this button at index 0, so taps cannot take the index below
            // zero.
            videoIndex--
            checkBtnEnable()
            playVideo()
        }

        binding.ivNext.setOnClickListener {
            videoIndex++
            checkBtnEnable()
            playVideo()
        }

        binding.videoPlayer.setOnClickListener {
            showOrHidePlayBar(true)
        }

        (requireActivity() as CourseDetailActivity).viewModel.localVideoUrl.observe(viewLifecycleOwner) { path ->
            hideLoading()
            // An empty path means the lookup failed; the index steps back, for example from 2 to
            // 1, without replaying that video.
            if (path.isNotEmpty()) {
                binding.seekBar.progress = 0
                currentVideoPath = path
                binding.videoPlayer.setVideoURI(path.toUri())
                binding.videoPlayer.start()
                binding.ivPlayer.setImageResource(R.drawable.icon_player_pause)
            } else {
                if (videoIndex > 0) videoIndex--
                checkBtnEnable()
                ToastUtils.showShort(R.string.video_player_error)
            }
        }

        showOrHidePlayBar(true)
    }

    /**
     * Each show cancels and re-posts the hide timer, so repeated taps keep the buttons visible for
     * 3 s after the last tap.
     */
    private fun showOrHidePlayBar(show: Boolean) {
        if (show) {
            binding.ivLast.show()
            binding.ivPlayer.show()
            binding.ivNext.show()

            binding.videoPlayer.removeCallbacks(hidePlayBarRunnable)
            binding.videoPlayer.postDelayed(hidePlayBarRunnable, 3000)
        } else {
            binding.ivLast.hide()
            binding.ivPlayer.hide()
            binding.ivNext.hide()
        }
    }

    private fun onCompleteVideo() {
        val videoList = courseStep.videoList
        // An index already past the list completes the step without marking any single video.
        if (videoIndex >= videoList.size) {
            courseStep.finished = true
            (requireActivity() as CourseDetailActivity).completeStep()
            return
        }
        videoList[videoIndex].finished = true

        // Only the last video completes the step; with 3 videos, finishing index 2 gives 3 >= 3.
        if (videoIndex + 1 >= videoList.size) {
            courseStep.finished = true
            (requireActivity() as CourseDetailActivity).completeStep()
        } else {
            (requireActivity() as CourseDetailActivity).updateStepData()
        }
        showOrHidePlayBar(true)
    }

    private fun checkBtnEnable() {
        if (videoIndex == 0) {
            binding.ivLast.isSelected = false
            binding.ivLast.isEnabled = false
        } else {
            binding.ivLast.isSelected = true
            binding.ivLast.isEnabled = true
        }
        // With a single video both checks match index 0, so both buttons are disabled.
        if (videoIndex == courseStep.videoList.size - 1) {
            binding.ivNext.isSelected = false
            binding.ivNext.isEnabled = false
        } else {
            binding.ivNext.isSelected = true
            binding.ivNext.isEnabled = true
        }
    }

    private fun playVideo() {
        val videoList = courseStep.videoList
        // The path arrives asynchronously through localVideoUrl, whose observer calls hideLoading
        // to end the showLoading below.
        if (videoIndex >= videoList.size || videoIndex < 0) {
            ToastUtils.showShort(R.string.video_play_end)
            return
        }
        showLoading()
        val videoInfo = videoList[videoIndex]
        // The host activity derives the lookup key from the video's name.
        val videoKey = (requireActivity() as CourseDetailActivity).getVideoPathHalf(videoInfo.name)
        (requireActivity() as CourseDetailActivity).viewModel.getLocalVideoUrl(videoKey)
        // A fragment commit runs asynchronously, so on the first call from initView the practice
        // fragment may not be added yet, and freshStep is skipped.
        if (practiceFragment.isAdded) {
            practiceFragment.freshStep()
        }
    }

    private fun updateSeekBarProgress() {
        if (binding.videoPlayer.isPlaying) {
            val progress = binding.videoPlayer.currentPosition
            binding.seekBar.progress = progress
        }
        // Reschedules itself unconditionally, so the loop runs until removeCallbacksAndMessages
        // clears the handler, while only writing progress during playback.
        handler.postDelayed({ updateSeekBarProgress() }, 100)
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoPlayer.isPlaying) {
            binding.videoPlayer.pause()
        }
        // Stops the polling loop so it does not run while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (!binding.videoPlayer.isPlaying) {
            binding.videoPlayer.start()
        }
        // onPause cleared the seek-bar polling.
        updateSeekBarProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player before the view goes away, and the handler clear drops any pending
        // poll.
        binding.videoPlayer.stopPlayback()
        handler.removeCallbacksAndMessages(null)
    }
}
