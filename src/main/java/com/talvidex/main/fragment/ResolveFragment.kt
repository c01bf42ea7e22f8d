/*
 * Runs the cube page in helper mode by giving CubeFragment its URL and title, then logs an event
 * through EventUtils after the base setup.
 */
package com.talvidex.main.fragment

import com.talvidex.main.R
import com.talvidex.user.umeng.EventUtils
import com.talvidex.main.const_.Constants

/**
 * 自由解魔方
 */
class ResolveFragment : CubeFragment() {
    override fun getLoadUrl(): String {
        return Constants.BASE_CUBE_URL + "mode=helper"
    }

    override fun getTitleResId(): Int {
        return R.string.home_cube_resolve
    }

    override fun initView() {
        super.initView()
        EventUtils.cubePageFastResolve()
    }
}
