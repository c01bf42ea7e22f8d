/*
 * Shows the timer history, with the best record in a header and all stored records in a list, and
 * lets the user delete a record with a long press. initView sets up the back button and calls
 * initData, which observes the model's bestRecord and recordList and then asks the model to load
 * both. Each new value redraws its part of the screen. Deleting a record removes it from
 * RecordDatabase on the IO dispatcher and then reloads both values on the UI thread, so the
 * observers redraw.
 */
package com.talvidex.main.fragment

import android.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.main.R
import com.talvidex.main.adapter.PlayRecordAdapter
import com.talvidex.main.bean.PlayRecord
import com.talvidex.main.databinding.FragmentTimerHistoryBinding
import com.talvidex.main.db.RecordDatabase
import com.talvidex.main.model.TimerModel
import com.talvidex.user.base.BaseModelFragment
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class HistoryRecordFragment : BaseModelFragment<TimerModel, FragmentTimerHistoryBinding>() {
    override fun createViewModel(): TimerModel {
        return TimerModel()
    }

    override fun createViewBinding(): FragmentTimerHistoryBinding {
        return FragmentTimerHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        initData()
    }

    private fun initData() {
        model.bestRecord.observeForever {
            updateLastItem(it)
        }

        model.recordList.observeForever {
            updateRecordList(it)
        }

        // The loads are requested after the observers are attached, so their results reach
        // updateLastItem and updateRecordList.
        model.loadBestRecord()
        model.loadRecordList()
    }

    private fun updateLastItem(record: PlayRecord?) {
        // A null best record hides the content area and shows the empty view, and leaves the
        // header text as it is.
        if (record == null) {
            showEmpty()
            return
        }
        // spendStamp goes through the adapter's time formatter, and dateStamp is read as epoch
        // milliseconds and formatted with the adapter's date pattern, so the header matches the
        // list rows.
        binding.tvRecordTime.text = PlayRecordAdapter.getTimeStr(record.spendStamp)
        binding.tvDate.text = TimeUtils.millis2String(record.dateStamp, PlayRecordAdapter.datePattern)
    }

    private fun showEmpty() {
        binding.llRecordContent.hide()
        binding.llEmpty.show()
    }

    private fun updateRecordList(recordList: List<PlayRecord>?) {
        // A null list and an empty list are handled the same way.
        if (recordList.isNullOrEmpty()) {
            showEmpty()
            return
        }
        // Each new value builds a fresh adapter from a mutable copy, which replaces whatever the
        // RecyclerView showed before.
        val list = recordList.toMutableList()
        val adapter = PlayRecordAdapter(list)
        binding.rvHistory.apply {
            this.adapter = adapter
            binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
            // A long press asks for confirmation, and the lambda's argument is passed straight to
            // the DAO's delete.
            adapter.onItemLongClick = {
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.dialog_delete_content))
                    .setNegativeButton(getString(R.string.dialog_delete_confirm)) { dialog, _ ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The database call runs on Dispatchers.IO inside lifecycleScope,
                            // which keeps it off the main thread and cancels it if the fragment's
                            // lifecycle ends first.
                            RecordDatabase.getInstance().playRecordDao().delete(it)
                            // Both values are reloaded on the UI thread, so the header and the
                            // list are redrawn without the deleted row.
                            ThreadUtils.runOnUiThread {
                                model.loadBestRecord()
                                model.loadRecordList()
                            }
                        }
                        // The dialog closes at once and does not wait for the delete to finish.
                        dialog.dismiss()
                    }.create()
                    .show()
            }
            binding.rvHistory.adapter = adapter
        }
    }
}
