/*
 * Shared base for web-based pages: subclasses supply a title resource and a URL, and this fragment
 * shows them in a title bar and a web view. The settings icon opens a popup menu. Its Book item
 * asks the host MainActivity to show its guide, and Reset asks for confirmation first. Every other
 * item is passed on to the page's "setting" JavaScript function. The host activity must be a
 * MainActivity for the Book item to work.
 */
package com.talvidex.main.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.main.MainActivity
import com.talvidex.main.R
import com.talvidex.main.bean.PopMenuData
import com.talvidex.main.databinding.FragmentCubeBinding
import com.talvidex.main.view.PopMenuView
import com.talvidex.user.base.BaseFragment
import com.talvidex.user.umeng.EventUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.talvidex.router.RouterPath

/**
 * 子类提供标题和要加载的页面地址
 */
abstract class CubeFragment : BaseFragment<FragmentCubeBinding>() {

    /**
     * A string resource id, passed to setText.
     */
    abstract fun getTitleResId(): Int
    abstract fun getLoadUrl(): String

    override fun createViewBinding(): FragmentCubeBinding {
        return FragmentCubeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventUtils.clickCourseVideo()
        binding.cubeTitleBar.ivUser.setOnClickListener {
            // 进入个人中心
            ARouter.getInstance().build(RouterPath.USER).navigation()
        }

        binding.cubeTitleBar.ivSetting.setOnClickListener {
            showPopMenu()
        }

        binding.cubeTitleBar.tvTitle.setText(getTitleResId())

        binding.myWebView.loadUrl(getLoadUrl())
    }

    private fun showPopMenu() {
        val popView = PopMenuView(requireActivity())
        // Only Book and Reset are handled natively; any other item sends its value as the argument
        // to the page's "setting" function.
        popView.onMenuClickListener = {
            when (it) {
                PopMenuData.Book -> {
                    val host = requireActivity() as MainActivity
                    host.showGuide()
                }

                PopMenuData.Reset -> {
                    resetCube()
                }

                else -> {
                    binding.myWebView.callJS("setting", it.value)
                }
            }
        }
        // The popup is anchored to the settings icon and scales in from its top-right corner.
        XPopup.Builder(requireContext())
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .atView(binding.cubeTitleBar.ivSetting)
            .asCustom(popView)
            .show()
    }

    private fun resetCube() {
        XPopup.Builder(requireContext())
            .asConfirm(
                getText(R.string.dialog_reset_title),
                getText(R.string.dialog_reset_content),
                {
                    // The page's reset function is called, and then the page is reloaded so it
                    // starts again from a fresh load.
                    binding.myWebView.callJS("reset", "")
                    binding.myWebView.reload()
                },
                {})
            .show()

    }
}
