/*
 * Adapts VipRight items into ItemVipFunDescBinding rows on top of ViewBindAdapter, with optional
 * header and footer views. Normal rows are inflated through the binding class's static inflate
 * method and filled by the config's bindView lambda. Item positions shift by one when a header
 * binding is present. Click and long-click listeners forward to the config's callbacks and redraw
 * the whole list afterwards when isRefresh is set.
 */
package com.talvidex.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.lib_user.databinding.ItemVipFunDescBinding
import com.talvidex.user.adapter.BindViewAdapterConfig
import com.talvidex.user.adapter.FooterViewHolder
import com.talvidex.user.adapter.HeaderViewHolder
import com.talvidex.user.adapter.ViewBindAdapter
import com.talvidex.user.adapter.ViewBindViewHolder
import com.talvidex.user.data.VipRight

/**
 * recyclerView supplies the context for inflating rows; isRefresh makes every click or long click
 * end with notifyDataSetChanged.
 */
class VipRightAdapter(
    private val recyclerView: RecyclerView,
    private val adapterConfig: BindViewAdapterConfig<VipRight, ItemVipFunDescBinding>,
    private val isRefresh: Boolean,
    callback: DiffUtil.ItemCallback<VipRight>
) : ViewBindAdapter<VipRight, ItemVipFunDescBinding>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            typeHeader -> HeaderViewHolder(headerViewBinding!!)
            typeFooter -> FooterViewHolder(footerViewBinding!!)
            else -> {
                val context = recyclerView.context
                // Looks up the generated static inflate(LayoutInflater, ViewGroup, Boolean) by
                // reflection and calls it with a null receiver. attachToParent is false because
                // RecyclerView attaches rows itself.
                val method = ItemVipFunDescBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                val binding = method.invoke(null, LayoutInflater.from(context), parent, false) as ItemVipFunDescBinding
                ViewBindViewHolder<VipRight, ItemVipFunDescBinding>(binding)
            }
        }

    /**
     * Maps an adapter position to an item index by skipping the header row; for example, with a
     * header, position 3 is item 2, and without one the position is used as is.
     */
    fun getBindPosition(holder: RecyclerView.ViewHolder, position: Int = holder.layoutPosition): Int = if (headerViewBinding != null) {
        position - 1
    } else {
        position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type and item come from the position being bound; a holder's layoutPosition can
        // still be its old one during an animated relayout.
        when (getItemViewType(position)) {
            typeNormal -> {
                val bindPosition = getBindPosition(holder, position)
                adapterConfig.bindView(
                    (holder as ViewBindViewHolder<VipRight, ItemVipFunDescBinding>).bindView,
                    getItem(bindPosition),
                    bindPosition
                )

                // Listeners read the holder's layoutPosition at click time rather than the
                // position captured at bind, so a row that has moved since binding still reports
                // its current item.
                holder.itemView.setOnClickListener {
                    val bindPosition = getBindPosition(holder)
                    adapterConfig.mOnItemClick?.invoke(
                        (holder as ViewBindViewHolder<VipRight, ItemVipFunDescBinding>).bindView,
                        getItem(bindPosition),
                        bindPosition
                    )
                    if (isRefresh) {
                        notifyDataSetChanged()
                    }
                }

                holder.itemView.setOnLongClickListener {
                    val bindPosition = getBindPosition(holder)
                    adapterConfig.mOnItemLongClick?.invoke(
                        (holder as ViewBindViewHolder<VipRight, ItemVipFunDescBinding>).bindView,
                        getItem(bindPosition),
                        bindPosition
                    )
                    if (isRefresh) {
                        notifyDataSetChanged()
                    }
                    // Returning true consumes the long press, so no normal click follows it.
                    return@setOnLongClickListener true
                }
            }

            typeHeader -> {
                //do nothing
            }
            typeFooter -> {
                //do nothing
            }
            else -> {
            }
        }
    }
}
