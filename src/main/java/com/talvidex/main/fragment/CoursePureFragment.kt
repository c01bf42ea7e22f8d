/*
 * Plays the videos of one course step in turn and reports progress back to the hosting
 * CourseDetailActivity, whose courseStep it shares and changes. playVideo only asks the host's
 * view model for a local URL, and the localVideoUrl observer loads and starts the video. The
 * prepared listener then sizes the seek bar and starts a 100 ms poll on the main-thread handler.
 * The completion listener marks videos or the step finished. The handler is shared by that poll
 * and by pause, error and destroy, which clear it, so at most one poll chain should be queued.
 */
package com.talvidex.main.fragment

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import com.talvidex.main.CourseDetailActivity
import com.talvidex.main.R
import com.talvidex.main.bean.Step
import com.talvidex.main.bean.VideoInfo
import com.talvidex.main.databinding.FragmentCoursePureBinding
import com.talvidex.user.base.BaseFragment
import com.talvidex.user.umeng.EventUtils
import com.blankj.utilcode.util.ToastUtils

class CoursePureFragment : BaseFragment<FragmentCoursePureBinding>() {
    private val handler = Handler(Looper.getMainLooper())
    lateinit var courseStep: Step
    /**
     * Position in courseStep.videoList, taken from courseStep.progress and moved by the last/next
     * buttons and by a failed URL load.
     */
    var videoIndex = 0

    override fun createViewBinding(): FragmentCoursePureBinding {
        return FragmentCoursePureBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventUtils.cubePageCourseDetailVideo()
        val host = requireActivity() as CourseDetailActivity
        courseStep = host.courseStep
        // 配置初始视频索引
        videoIndex = courseStep.progress
        val videoList = courseStep.videoList

        // A saved progress at or past the end restarts at the first video, e.g. progress 3 with 3
        // videos gives index 0. A negative value is not clamped here, but playVideo refuses it
        // with the end toast.
        if (videoIndex >= videoList.size) {
            videoIndex = 0
        }

        // Nothing plays yet; the video starts only once the observer below gets the URL.
        playVideo()
        checkBtnEnable()
        // 设置播放/暂停按钮的点击事件
        binding.ivPlayer.setOnClickListener {
            if (binding.videoPlayer.isPlaying) {
                binding.ivPlayer.setImageResource(R.drawable.icon_player_play)
                binding.videoPlayer.pause()
            } else {
                binding.ivPlayer.setImageResource(R.drawable.icon_player_pause)
                binding.videoPlayer.start()
            }
        }

        // 设置视频播放器
        binding.videoPlayer.setOnPreparedListener {
            // 开始播放时的操作
            binding.ivPlayer.setImageResource(R.drawable.icon_player_pause)
            // The bar's range is the duration in milliseconds, so a progress value is a playback
            // position that can be passed straight to seekTo.
            binding.seekBar.max = it.duration
            // One poll at a time: onResume may have started one already.
            handler.removeCallbacksAndMessages(null)
            updateSeekBarProgress() // 开始播放视频时开始更新进度条
        }

        binding.videoPlayer.setOnCompletionListener {
            // 播放完成后的操作
            binding.ivPlayer.setImageResource(R.drawable.icon_player_play)
            onCompleteVideo()
        }

        binding.videoPlayer.setOnErrorListener { mp, what, extra ->
            binding.ivPlayer.setImageResource(R.drawable.icon_player_play)
            handler.removeCallbacksAndMessages(null) // 清除所有回调
            ToastUtils.showShort(R.string.video_player_error)
            // Returning true marks the error handled, so VideoView does not go on to call the
            // completion listener, which would count the failed video as watched.
            true
        }

        // 设置进度条的拖动监听器
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags seek, so progress set by the poll or reset to 0 by the observer does
                // not feed back into seekTo.
                if (fromUser) binding.videoPlayer.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.ivLast.setOnClickListener {
            // checkBtnEnable disables this button at index 0 and the next button at the last
            // index, which keeps the index in range, and playVideo guards it again.
            videoIndex--
            checkBtnEnable()
            playVideo()
        }

        binding.ivNext.setOnClickListener {
            videoIndex++
            checkBtnEnable()
            playVideo()
        }

        // The indicator gets one step per video, and current starts at the index; after a video
        // completes it is set to index + 1.
        updateStateProgressBar(videoIndex)

        // Receives the result of the request made in playVideo. An empty url counts as a failed
        // load, and the index is stepped back one, never below the first video.
        host.viewModel.localVideoUrl.observe(viewLifecycleOwner) {
            hideLoading()
            if (it.isNotEmpty()) {
                binding.seekBar.progress = 0
                binding.videoPlayer.setVideoURI(Uri.parse(it))
                binding.videoPlayer.start()
                binding.ivPlayer.setImageResource(R.drawable.icon_player_pause)
            } else {
                if (videoIndex > 0) videoIndex--
                checkBtnEnable()
                ToastUtils.showShort(R.string.video_player_error)
            }
        }
    }

    /**
     * Example with 3 videos: finishing index 0 marks it, sets the bar to 1 and calls
     * updateStepData. Finishing index 2 gives 2 + 1 >= 3, so the whole step is marked finished and
     * completeStep is called. videoIndex is not changed here.
     */
    private fun onCompleteVideo() {
        val videoList = courseStep.videoList

        // An index past the list finishes the step without marking any single video.
        if (videoIndex >= videoList.size) {
            courseStep.finished = true
            val host = requireActivity() as CourseDetailActivity
            host.completeStep()
            return
        }
        videoList[videoIndex].finished = true
        updateStateProgressBar(videoIndex + 1)
        if (videoIndex + 1 >= videoList.size) {// 执行最后一个视频，更新整个Step
            courseStep.finished = true
            val host = requireActivity() as CourseDetailActivity
            host.completeStep()
        } else {
            val host = requireActivity() as CourseDetailActivity
            host.updateStepData()
        }
    }

    private fun updateStateProgressBar(current: Int) {
        val videoList = courseStep.videoList
        binding.stateProgressView.step = videoList.size
        binding.stateProgressView.current = current
    }

    private fun checkBtnEnable() {
        if (videoIndex == 0) {
            binding.ivLast.isSelected = false
            binding.ivLast.isEnabled = false
        } else {
            binding.ivLast.isSelected = true
            binding.ivLast.isEnabled = true
        }

        // With one video, index 0 is also the last index, so both buttons are disabled.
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
        val videoInfo: VideoInfo
        // An out-of-range index requests nothing, so the video already loaded stays in the player.
        if (videoIndex < videoList.size && videoIndex >= 0) {
            videoInfo = videoList[videoIndex]
        } else {
            ToastUtils.showShort(R.string.video_play_end)
            return
        }

        // 请求本地视频地址，结果由 initView 中的观察者处理
        val host = requireActivity() as CourseDetailActivity
        // The host builds the full path from the video's name, and the view model answers through
        // localVideoUrl.
        val videoPath = host.getVideoPathFull(videoInfo.name)
        host.viewModel.getLocalVideoUrl(videoPath)
    }

    private fun updateSeekBarProgress() {
        // The position is read only while playing, but the loop below is re-posted either way, so
        // it keeps running through a pause.
        if (binding.videoPlayer.isPlaying) {
            val currentPosition = binding.videoPlayer.currentPosition
            binding.seekBar.progress = currentPosition
        }
        // Re-posts itself every 100 ms until the handler is cleared in onPause, onDestroy or on
        // error; onResume starts it again.
        handler.postDelayed({ updateSeekBarProgress() }, 100)
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoPlayer.isPlaying) {
            binding.videoPlayer.pause()
        }
        handler.removeCallbacksAndMessages(null) // 清除所有回调
    }


    override fun onResume() {
        super.onResume()
        if (!binding.videoPlayer.isPlaying)
            binding.videoPlayer.start()
        // onPause cleared the progress poll.
        updateSeekBarProgress()
    }

    // Fragment销毁时及时释放
    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped before the handler is cleared; a poll still queued would read the
        // stopped player.
        binding.videoPlayer.stopPlayback()
        handler.removeCallbacksAndMessages(null) // 清除所有回调
    }
}
