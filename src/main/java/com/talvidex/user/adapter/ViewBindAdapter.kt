/*
 * Generic RecyclerView adapter built on view binding, with an optional single header and footer.
 * RecyclerView.bindAdapter collects settings into a BindViewAdapterConfig through a DSL block. It
 * then builds a ViewBindAdapter whose row inflater calls the binding class's static inflate by
 * reflection, and attachAdapter installs the decoration, layout manager, list, header and footer.
 * Positions shift by one when a header is present, and every bind and click subtracts headerCount
 * to reach the list item.
 */
package com.talvidex.user.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row holder that keeps the binding so bind code can reach its views; T is only a type tag.
 */
class ViewBindViewHolder<T, B : ViewBinding>(val bindView: B) : RecyclerView.ViewHolder(bindView.root)

class HeaderViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

class FooterViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Uses equals for both checks, so an item whose fields change but still compares equal is not
 * redrawn by the diff.
 */
class DefaultDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

/**
 * Settings filled in by the bindAdapter DSL block and read when the adapter is built and bound.
 */
class BindViewAdapterConfig<T, B : ViewBinding> {
    /**
     * Left null, it is replaced by a vertical LinearLayoutManager in attachAdapter.
     */
    var layoutManger: RecyclerView.LayoutManager? = null
    /**
     * Called from getItemOffsets for every child, to set that child's outRect.
     */
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null
    var mOnBindView: ((B, T, Int) -> Unit)? = null
    var mOnItemClick: ((B, T, Int) -> Unit)? = null
    var mOnItemLongClick: ((B, T, Int) -> Unit)? = null

    fun onBindView(block: (B, T, Int) -> Unit) {
        mOnBindView = block
    }

    fun onItemClick(block: (B, T, Int) -> Unit) {
        mOnItemClick = block
    }

    fun onItemLongClick(block: (B, T, Int) -> Unit) {
        mOnItemLongClick = block
    }

    /**
     * Does nothing when no onBindView block was given.
     */
    fun bindView(binding: B, data: T, position: Int) {
        mOnBindView?.invoke(binding, data, position)
    }
}

/**
 * inflate must be non-null whenever normal rows exist, because onCreateViewHolder calls it with
 * !!; isRefresh makes each click redraw every row.
 */
open class ViewBindAdapter<T, B : ViewBinding>(
    callback: DiffUtil.ItemCallback<T>,
    private val config: BindViewAdapterConfig<T, B>? = null,
    private val isRefresh: Boolean = false,
    private val inflate: ((LayoutInflater, ViewGroup, Boolean) -> B)? = null
) : ListAdapter<T, RecyclerView.ViewHolder>(callback) {
    /**
     * View type codes; header and footer each take at most one slot.
     */
    val typeNormal = 0
    val typeHeader = 1
    val typeFooter = 2
    var headerViewBinding: ViewBinding? = null
        private set
    var footerViewBinding: ViewBinding? = null
        private set

    /**
     * Replaces any earlier header, since only one is kept, and redraws every row because all
     * positions shift.
     */
    fun addHeader(binding: ViewBinding) {
        headerViewBinding = binding
        notifyDataSetChanged()
    }

    fun addFooter(binding: ViewBinding) {
        footerViewBinding = binding
        notifyDataSetChanged()
    }

    private val headerCount get() = if (headerViewBinding != null) 1 else 0

    /**
     * Counts list items plus one for each of header and footer: 5 items with both gives 7.
     */
    override fun getItemCount() =
        super.getItemCount() + headerCount + if (footerViewBinding != null) 1 else 0

    /**
     * Header wins at position 0; the footer is the last position, so with 7 rows position 6 is the
     * footer and positions 1 to 5 are items.
     */
    override fun getItemViewType(position: Int) = when {
        headerViewBinding != null && position == 0 -> typeHeader
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The !! holds because typeHeader and typeFooter are only returned while the matching
            // binding is set.
            typeHeader -> HeaderViewHolder(headerViewBinding!!)
            typeFooter -> FooterViewHolder(footerViewBinding!!)
            else -> ViewBindViewHolder<T, B>(inflate!!.invoke(LayoutInflater.from(parent.context), parent, false))
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders have nothing to bind and get no click listeners.
        if (holder !is ViewBindViewHolder<*, *>) return
        val bindView = holder.bindView as B
        // Converts the adapter position to a list index: with a header, position 3 binds item 2.
        config?.bindView(bindView, getItem(position - headerCount), position - headerCount)
        holder.itemView.setOnClickListener {
            // The index is recomputed from layoutPosition at tap time rather than captured at bind
            // time.
            val index = holder.layoutPosition - headerCount
            config?.mOnItemClick?.invoke(bindView, getItem(index), index)
            if (isRefresh) notifyDataSetChanged()
        }
        holder.itemView.setOnLongClickListener {
            val index = holder.layoutPosition - headerCount
            config?.mOnItemLongClick?.invoke(bindView, getItem(index), index)
            if (isRefresh) notifyDataSetChanged()
            // Returning true marks the long click as handled.
            true
        }
    }
}

/**
 * DSL entry point: builds the config from block and delegates with a callback that does nothing.
 */
inline fun <T : Any, reified B : ViewBinding> RecyclerView.bindAdapter(
    list: List<T>,
    isRefresh: Boolean = false,
    block: BindViewAdapterConfig<T, B>.() -> Unit
) = bindAdapter(list, isRefresh, BindViewAdapterConfig<T, B>().apply(block)) {}

inline fun <T : Any, reified B : ViewBinding> RecyclerView.bindAdapter(
    list: List<T>,
    isRefresh: Boolean,
    config: BindViewAdapterConfig<T, B>,
    callback: (ViewBindAdapter<T, B>) -> Unit
) {
    // Reflection needs B to be reified; the binding class must have a public static
    // inflate(LayoutInflater, ViewGroup, boolean), or getMethod throws NoSuchMethodException.
    // Boolean::class.java here is the primitive boolean type, which is what generated bindings
    // declare.
    val method = B::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
    )
    val adapter = ViewBindAdapter(DefaultDiffCallback(), config, isRefresh) { inflater, parent, attach ->
        method.invoke(null, inflater, parent, attach) as B
    }
    attachAdapter(adapter, config, list)
    // The callback receives the new adapter once it is attached.
    callback(adapter)
}

fun <T : Any, B : ViewBinding> RecyclerView.attachAdapter(
    adapter: ViewBindAdapter<T, B>,
    config: BindViewAdapterConfig<T, B>,
    list: List<T>
) {
    // When a decoration is given, the one at index 0 is removed first, so calling this again on
    // the same RecyclerView replaces it instead of stacking.
    config.itemDecoration?.let { decoration ->
        if (itemDecorationCount > 0) removeItemDecorationAt(0)
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                decoration(outRect, view, parent, state)
            }
        })
    }
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    // The list is submitted before the adapter is set; a header or footer is added afterwards, and
    // each addition triggers a full redraw.
    adapter.submitList(list)
    this.adapter = adapter
    config.headerViewBinding?.let { adapter.addHeader(it) }
    config.footerViewBinding?.let { adapter.addFooter(it) }
}
