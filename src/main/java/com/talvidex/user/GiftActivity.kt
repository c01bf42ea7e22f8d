/*
 * Shows the signed-in user's cube gifts as a list, with each entry's shipping status and recipient
 * details. initView turns away guests and registers one observer on the view model's gift list.
 * onResume shows a loading state and asks the view model for the list on every resume. The
 * observer hides the loading state and either shows the empty view or rebuilds the list. Each
 * entry still waiting to be claimed gets a button that opens the address screen for that gift's
 * id.
 */
package com.talvidex.user

import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActMyCubeBinding
import com.talvidex.lib_user.databinding.ItemGiftBinding
import com.talvidex.user.adapter.bindAdapter
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.net.model.GiftInfoModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.router.RouterPath

@Route(path = RouterPath.GIFT)
class GiftActivity : BaseModelActivity<UserViewModel, ActMyCubeBinding>() {
    override fun createViewModel(): UserViewModel {
        return UserViewModel()
    }

    override fun createViewBinding(): ActMyCubeBinding {
        return ActMyCubeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //判断是否登录
        if (!AppInfo.isLogin()) {
            ToastUtils.showShort("请先登录")
            finish()
            return
        }
        //设置标题
        binding.commonTitle.tvCommonTitle.text = "我的魔方"
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        //礼物信息
        model.giftListInfo.observe(this) {
            hideLoading()
            // Null and empty results are treated alike, and the toast text depends on membership.
            // A forever-VIP with no gifts is told the data looks wrong, while anyone else is told
            // the offer is for lifetime members.
            if (it == null || it.isEmpty()) {
                binding.tvEmpty.show()
                if (AppInfo.userInfo.isForeverVip()) {
                    ToastUtils.showShort("数据异常，请联系客服")
                } else {
                    ToastUtils.showShort("终身会员才能享受送魔方活动哦~")
                }
                return@observe
            }
            binding.tvEmpty.hide()
            // Copies the items into a new ArrayList, so the adapter holds its own list rather than
            // the LiveData value.
            val list = ArrayList<GiftInfoModel>()
            list.addAll(it)
            binding.rvGift.bindAdapter<GiftInfoModel, ItemGiftBinding>(list) {
                onBindView { holder, data, _ ->
                    holder.tvGiftName.text = data.giftName
                    holder.tvGiftContent.text = data.giftContent
                    holder.tvStatus.text = getStatusStr(data.shippingState)
                    holder.tvGiftTime.text = "更新时间：${data.updateTime}"
                    Glide.with(this@GiftActivity)
                        .load(data.giftImg)
                        .placeholder(R.drawable.common_cube)
                        .error(R.drawable.common_cube)
                        .into(holder.ivGift)
                    // Only state 0 (waiting to be claimed) shows the button, because later states
                    // already have an address.
                    if (data.shippingState == 0) {
                        holder.tvOperate.show()
                    } else {
                        holder.tvOperate.hide()
                    }
                    // The listener is set again on every bind, so a recycled holder always opens
                    // the address screen for the gift it now shows.
                    holder.tvOperate.setOnClickListener {
                        toAddressInfo(data.id)
                    }
                    holder.tvAddress.text = data.reciAddr
                    holder.tvUserName.text = data.reciName
                    holder.tvPhone.text = data.reciPhone
                    holder.tvShippingNo.text = data.shippingNo
                    holder.tvShippingCompany.text = data.shippingCompany
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the return from AddressActivity, so a newly entered
        // address shows up in the list.
        showLoading("请稍后")
        model.getGiftList()
    }

    fun toAddressInfo(giftId: Int) {
        AddressActivity.start(this, giftId)
    }

    /**
     * Maps shipping states 0 to 3 to their labels, and any other value gives an empty string, so
     * the status view is blank.
     */
    fun getStatusStr(state: Int): String {
        return when (state) {
            0 -> "待领取"
            1 -> "待发货"
            2 -> "已发货"
            3 -> "已领取"
            else -> ""
        }
    }
}
