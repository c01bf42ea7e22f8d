/*
 * Builds the screen from a view binding supplied by the subclass, after forcing a white status bar
 * with dark icons. onCreate runs in a fixed order: status bar, then binding, then setContentView,
 * then hiding the action bar, then initView, so subclasses can use binding inside initView.
 * onResume asks the application whether it is coming back from the background and, if so, runs the
 * ad check. One loading dialog is created lazily, shared by showLoading and hideLoading, and
 * dismissed in onDestroy. Small helpers read the version name, icon and label of the app's own
 * package.
 */
package com.talvidex.user.base

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.talvidex.ext.canShowAd
import com.talvidex.lib_user.databinding.CommonTitleBinding
import com.talvidex.user.MyApplication
import com.talvidex.user.dialog.CustomProgressDialog

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set

    /**
     * Stays null until the first showLoading call, then that same instance is reused.
     */
    private var loadingDialog: CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupStatusBar()

        // The binding must exist before setContentView because its root view becomes the content.
        binding = createViewBinding()
        setContentView(binding.root)
        supportActionBar?.hide()
        initView()
    }

    private fun setupStatusBar() {
        // 设置白色状态栏背景
        window.statusBarColor = resources.getColor(android.R.color.white, theme)
        // 获取 WindowInsetsController
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // 设置状态栏图标为黑色
        windowInsetsController?.isAppearanceLightStatusBars = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is owned by the application object, so the ad check runs on whichever activity
        // resumes first after a return from the background.
        if (MyApplication.getInstance().isRunFromBackground) {
            // 从后台返回时展示广告
            showAd()
        }
    }


    protected abstract fun createViewBinding(): T
    protected abstract fun initView()

    /**
     * 设置通用标题
     * @param commonTitle 通用标题栏 ViewBinding 实例
     * @param title 标题文本（可为 null）
     */
    protected fun setCommonTitle(
        commonTitle: CommonTitleBinding,
        title: String?
    ) {
        commonTitle.tvCommonTitle.text = title
        commonTitle.ivCommonBack.setOnClickListener { finish() }
    }

    protected open fun showLoading(txt: String? = null) {
        // The dialog is non-cancelable, so back presses do not close it and only hideLoading
        // dismisses it.
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog(this)
            loadingDialog?.setCancelable(false)
        }
        // The isShowing check stops repeated calls from showing the same dialog twice.
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    protected open fun hideLoading() {
        if (loadingDialog != null) {
            // Safe to call before any showLoading, since a null dialog is simply skipped.
            if (loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        // A dialog still showing would leak its window and this activity.
        hideLoading()
        super.onDestroy()
    }

    /**
     * On NameNotFoundException this returns an empty string rather than throwing.
     */
    fun getVersionName(): String {
        try {
            // 获取包信息
            val packageInfo =
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            // 获取版本名
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }

    }

    // 获取应用图标
    fun getAppIcon(): Drawable? {
        // Returns null if the package lookup fails.
        try {
            val packageInfo = packageManager.getApplicationInfo(packageName, 0)
            return packageInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return null
        }
    }

    // 获取应用名称
    fun getAppName(): String? {
        // Returns null if the package lookup fails.
        try {
            val packageInfo = packageManager.getApplicationInfo(packageName, 0)
            return packageManager.getApplicationLabel(packageInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return null
        }
    }

    private fun showAd() {
        this.canShowAd {

        }
    }

    protected fun setStatusBarTransparent() {
        // From API 30 the insets controller sets dark status bar icons; older versions use the
        // systemUiVisibility flags. Both branches lay content under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            window.statusBarColor = resources.getColor(android.R.color.transparent, theme)
        } else {
            // API < 30 版本
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            window.statusBarColor = resources.getColor(android.R.color.transparent, theme)
        }
    }
}
