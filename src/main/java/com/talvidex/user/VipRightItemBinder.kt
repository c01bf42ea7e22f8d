/*
 * Fills one VipRight row by copying its icon resource, description and title into the bound views;
 * VipActivity passes it to the adapter config.
 */
package com.talvidex.user

import com.talvidex.lib_user.databinding.ItemVipFunDescBinding
import com.talvidex.user.data.VipRight

val VipRightItemBinder =
    { itemViewHolder: ItemVipFunDescBinding, itemData: VipRight, position: Int ->
        itemViewHolder.ivIcon.setImageResource(itemData.icon)
        itemViewHolder.tvDesc.text = itemData.desc
        itemViewHolder.tvTitle.text = itemData.title
    }
