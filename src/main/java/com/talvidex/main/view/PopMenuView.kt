/*
 * Shows an attached popup menu inflated from pop_menu with six entries. Each tap passes the
 * matching PopMenuData value to onMenuClickListener and then dismisses the popup. The popup closes
 * even when no listener is set.
 */
package com.talvidex.main.view

import android.app.Activity
import android.view.View

import com.talvidex.main.R
import com.talvidex.main.bean.PopMenuData
import com.lxj.xpopup.core.AttachPopupView

class PopMenuView(activity: Activity) : AttachPopupView(activity) {

    /**
     * The listener is read at each tap, so it can be set or replaced at any time after
     * construction.
     */
    var onMenuClickListener: ((PopMenuData) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_menu
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_book).setOnClickListener {
            onMenuClickListener?.invoke(PopMenuData.Book)
            dismiss()
        }
        findViewById<View>(R.id.tv_control).setOnClickListener {
            onMenuClickListener?.invoke(PopMenuData.Control)
            dismiss()
        }
        findViewById<View>(R.id.tv_camera).setOnClickListener {
            onMenuClickListener?.invoke(PopMenuData.Camera)
            dismiss()
        }
        // The display entry reports PopMenuData.Appear.
        findViewById<View>(R.id.tv_display).setOnClickListener {
            onMenuClickListener?.invoke(PopMenuData.Appear)
            dismiss()
        }
        findViewById<View>(R.id.tv_color).setOnClickListener {
            onMenuClickListener?.invoke(PopMenuData.Color)
            dismiss()
        }
        findViewById<View>(R.id.tv_reset).setOnClickListener {
            onMenuClickListener?.invoke(PopMenuData.Reset)
            dismiss()
        }
    }
}
