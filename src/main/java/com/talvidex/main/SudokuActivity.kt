/*
 * Activity that inflates ActivityCubeBinding and is launched through start. It keeps a list of
 * sudoku pages, each pairing a display name with an HTML file in the sudoku asset folder addressed
 * by baseUrl.
 */
package com.talvidex.main

import android.content.Context
import android.content.Intent
import com.talvidex.main.databinding.ActivityCubeBinding
import com.talvidex.user.base.BaseActivity

class SudokuActivity : BaseActivity<ActivityCubeBinding>() {
    private var isExit = false
    private var millis: Int = 0
    private var isStart: Boolean = false

    private val baseUrl = "file:///android_asset/sudoku/"
    private var currentPage = "demo-generate-board.html"
    private var currentTitle = "随机数独"
    private val pageList = listOf(
        PageParam("随机数独", "demo-generate-board.html"),
        PageParam("4格式数独", "demo-board-size-4.html"),
        PageParam("自定义数独", "demo-edit-candidates.html"),
    )

    override fun createViewBinding(): ActivityCubeBinding {
        return ActivityCubeBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    /**
     * Pairs a page title with its file name relative to baseUrl.
     */
    data class PageParam(val name: String, val page: String)

    companion object {
        private var sFlag: Int = 0

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SudokuActivity::class.java))
        }
    }
}
