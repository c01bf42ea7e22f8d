/*
 * Shows PlayRecord rows in a RecyclerView, binding each row's date text through datePattern and
 * its spend text through getTimeStr. Long-pressing a row passes that row's record to
 * onItemLongClick.
 */
package com.talvidex.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.main.bean.PlayRecord
import com.talvidex.main.databinding.ItemHistoryRecordBinding
import com.blankj.utilcode.util.TimeUtils

class PlayRecordAdapter(var list: MutableList<PlayRecord>) :
    RecyclerView.Adapter<PlayRecordAdapter.PlayRecordAdpHolder>() {

    companion object {
        const val datePattern = "yyyy.MM.dd HH:mm:ss"

        /**
         * Splits spend into whole thousands and a remainder zero-padded to three digits, so 65432
         * gives 65.432 and 5007 gives 5.007.
         */
        fun getTimeStr(spend: Int): String {
            return "${spend.div(1_000)}.${spend.rem(1_000).toString().padStart(3, '0')}"
        }

    }
    /**
     * Defaults to a no-op. The long-click listener reads this property when a press happens, so a
     * value assigned after binding still applies.
     */
    var onItemLongClick:(PlayRecord)->Unit = {}
    class PlayRecordAdpHolder(val binding: ItemHistoryRecordBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlayRecordAdpHolder {
        val inflate = ItemHistoryRecordBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PlayRecordAdpHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: PlayRecordAdpHolder,
        position: Int
    ) {
        val item = list[position]
        holder.binding.apply {
            tvDate.text = TimeUtils.millis2String(item.dateStamp,datePattern)
            tvRecordTime.text = PlayRecordAdapter.getTimeStr(item.spendStamp)
        }
        holder.itemView.setOnLongClickListener {
            onItemLongClick(item)
            true
        }
    }


}
