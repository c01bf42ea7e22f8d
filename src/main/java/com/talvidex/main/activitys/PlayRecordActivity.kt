/*
 * Shows stored play records and the fastest time. After the adapter is set up empty, a background
 * coroutine reads every record from the database and sorts them newest first. It then switches to
 * the main thread to show the fastest time, toggle the empty view and fill the list. A long press
 * asks to delete a record, which is removed from the database in the background and from the
 * adapter list at once.
 */
package com.talvidex.main.activitys

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.main.adapter.PlayRecordAdapter
import com.talvidex.main.databinding.ActivityPlayRecordBinding
import com.talvidex.main.db.RecordDatabase
import com.talvidex.user.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *     desc   : 游戏记录
 */
class PlayRecordActivity: BaseActivity<ActivityPlayRecordBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, PlayRecordActivity::class.java))
        }
    }

    private val datePattern = "yyyy/MM/dd/HH:mm"
    lateinit var adapterRecord: PlayRecordAdapter

    override fun createViewBinding() = ActivityPlayRecordBinding.inflate(layoutInflater)

    override fun initView() {
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun initAdapter() {
        adapterRecord = PlayRecordAdapter(mutableListOf())
        binding.rvRecord.run {
            adapter = adapterRecord
            layoutManager = LinearLayoutManager(this@PlayRecordActivity)
        }
        adapterRecord.onItemLongClick = { record ->
            AlertDialog.Builder(this@PlayRecordActivity).apply {
                setMessage("是否删除这条记录？")
                /**
                 * The confirming action is bound to the negative button, so choosing it deletes
                 * the record.
                 */
                setNegativeButton("确定") { dialog, _ ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        RecordDatabase.getInstance().playRecordDao().delete(record)
                    }
                    // The adapter row is found by equality with the clicked record and removed
                    // without waiting for the database delete to finish.
                    val position = adapterRecord.list.indexOf(record)
                    adapterRecord.list.removeAt(position)
                    adapterRecord.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }.create().show()
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val list = RecordDatabase.getInstance().playRecordDao().queryAll()
            // Sorted copy for display; the unsorted list is kept for the fastest-time search.
            val dateList = list.sortedByDescending { it.dateStamp }.toMutableList()

            withContext(Dispatchers.Main){
                if (list.size > 0) {
                    // The size check means minByOrNull cannot return null here, so the smallest
                    // spendStamp wins.
                    val bestRecord = list.minByOrNull { it.spendStamp }!!
                    binding.tvFastRecord.text = "用时：${getTimeStr(bestRecord.spendStamp)}"
                }

                binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                adapterRecord.list = dateList
                adapterRecord.notifyDataSetChanged()
            }
        }
    }

    /**
     * Treats spend as milliseconds and drops whole hours, so 3725000 gives 3725 s, 62 % 60 = 2
     * minutes and 5 seconds.
     */
    fun getTimeStr(spend: Int): String {
        (spend / 1000).let {
            val second = it % 60
            return "${(it/60) % 60}分${second}秒"
        }
    }

}
