/*
 * Adapter for VIP product cards with a single selection. Each bind fills in the type label,
 * discount price and struck-through original price, and marks the card selected when its position
 * equals selectedIndex. A tap moves the selection, redraws every row and passes the chosen product
 * to the click callback.
 */
package com.talvidex.user.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.lib_user.databinding.ItemProductBinding
import com.talvidex.user.net.model.ProductModel

class ProductAdapter(private val context: Context, private val list: List<ProductModel>) :
    RecyclerView.Adapter<ViewBindViewHolder<ProductModel, ItemProductBinding>>() {

    /**
     * Starts at 0, so the first product is shown selected before any tap; the callback is not
     * called for it.
     */
    private var selectedIndex = 0
    private var itemClick: ((ProductModel) -> Unit)? = null

    fun setItemClick(click: (ProductModel) -> Unit) {
        itemClick = click
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindViewHolder<ProductModel, ItemProductBinding>(
            ItemProductBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    override fun onBindViewHolder(holder: ViewBindViewHolder<ProductModel, ItemProductBinding>, position: Int) {
        val item = list[position]
        val binding = holder.bindView
        // Known type codes map to fixed labels; any other code is shown as it is.
        binding.tvProductType.text = when (item.type) {
            "MONTH" -> "月度会员"
            "YEAR" -> "年度会员"
            "FOREVER" -> "终身会员"
            else -> item.type
        }
        binding.tvDiscountPrice.text = "¥${item.discountPrice}"
        binding.tvOriginPrice.text = "¥${item.price}"
        // OR-ing the flag keeps the TextView's existing paint flags and adds the strike-through.
        binding.tvOriginPrice.paintFlags = binding.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.root.isSelected = position == selectedIndex
        binding.root.setOnClickListener {
            // The position is read at tap time. A full notifyDataSetChanged rebinds every row,
            // which clears the old highlight, and the callback then receives the newly selected
            // product.
            selectedIndex = holder.bindingAdapterPosition
            notifyDataSetChanged()
            itemClick?.invoke(list[selectedIndex])
        }
    }

    override fun getItemCount() = list.size
}
