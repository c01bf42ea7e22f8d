/*
 * RecyclerView adapter for feedback type tags. It inflates the given layout for each row, sets the
 * row's tv_tag text and selected state from the model, and reports clicks to an optional listener
 * with the adapter, the view and the row's position.
 */
package com.talvidex.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.lib_user.R
import com.talvidex.user.net.model.FeedbackTypeModel

class FeedbackAdapter(private val layoutResId: Int, private val list: List<FeedbackTypeModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClick: ((FeedbackAdapter, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (FeedbackAdapter, View, Int) -> Unit) {
        itemClick = listener
    }

    /**
     * The holder is an empty anonymous subclass, so views are looked up on each bind rather than
     * cached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The layout passed in must contain R.id.tv_tag, or tvTag is null and the next line
        // throws.
        val tvTag = holder.itemView.findViewById<TextView>(R.id.tv_tag)
        tvTag.text = item.name
        tvTag.isSelected = item.isSelected
        // The position is read when the click happens, not when the row was bound, so it follows
        // later moves.
        holder.itemView.setOnClickListener { itemClick?.invoke(this, it, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = list.size
}
