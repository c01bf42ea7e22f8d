/*
 * Shows the VIP purchase screen: a local list of membership rights, a horizontal list of products
 * loaded through UserViewModel, and a choice between WeChat and Alipay. Tapping the buy button
 * asks the view model to create an order for the selected productId and payType. The order comes
 * back through payModelStatus and is handed to the matching payment SDK. Alipay results return
 * from a worker thread, and WeChat results arrive through the LiveEventBus pay-result event; both
 * lead to paySuccess. paySuccess then reloads the user info and either closes the screen or first
 * offers a gift dialog.
 */
package com.talvidex.user

import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActivityVipBinding
import com.talvidex.lib_user.databinding.ItemVipFunDescBinding
import com.talvidex.user.adapter.BindViewAdapterConfig
import com.talvidex.user.adapter.DefaultDiffCallback
import com.talvidex.user.adapter.ProductAdapter
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.data.VipRight
import com.talvidex.user.data.getVipRightList
import com.talvidex.user.dialog.CommonTipsDialog
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.net.model.ParamWechatPayModel
import com.talvidex.user.net.model.ProductModel
import com.talvidex.user.net.model.UserModel
import com.talvidex.user.umeng.EventUtils
import com.talvidex.user.utils.AppConfigUtils
import com.talvidex.user.utils.LogUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.router.RouterPath
import com.talvidex.user.common.Constants

/**
 * Reached by ARouter through RouterPath.VIP; products and orders come from the UserViewModel built
 * in createViewModel.
 */
@Route(path = RouterPath.VIP)
class VipActivity : BaseModelActivity<UserViewModel, ActivityVipBinding>() {

    companion object {
        private const val TAG = "VipActivity"

        /**
         * Values passed as payType to createOrder and used to pick which SDK handles the returned
         * order; WeChat is the default.
         */
        private const val PAY_WX = 0
        private const val PAY_ALI = 1
    }

    /**
     * Rebuilt by renderProduct on every product update, so it is lateinit and only set after the
     * first non-null productInfo result.
     */
    private lateinit var mAdapter: ProductAdapter
    private var payType: Int = PAY_WX
    /**
     * Products behind the product row; it stays empty until productInfo delivers, which is how the
     * buy button detects that nothing has loaded.
     */
    private var list: ArrayList<ProductModel> = ArrayList()
    /**
     * Id of the selected product that is sent to createOrder; each render sets it to the first
     * product, and an item click replaces it.
     */
    private var productId = ""

    override fun createViewModel(): UserViewModel {
        return UserViewModel()
    }

    override fun createViewBinding(): ActivityVipBinding {
        return ActivityVipBinding.inflate(layoutInflater)
    }

    /**
     * Products are requested again each time the screen resumes, for example after returning from
     * login or a payment app, so the list and its default selection are redrawn.
     */
    override fun onResume() {
        super.onResume()
        model.requestProductInfo()
    }

    /**
     * The two pay options act as a radio pair: each click sets payType and flips isSelected so
     * exactly one is highlighted, starting with WeChat to match the payType default.
     */
    private fun initPayType() {
        binding.tvWxPay.isSelected = true
        binding.tvAliPay.isSelected = false

        binding.tvWxPay.setOnClickListener {
            payType = PAY_WX
            binding.tvWxPay.isSelected = true
            binding.tvAliPay.isSelected = false
        }
        binding.tvAliPay.setOnClickListener {
            payType = PAY_ALI
            binding.tvWxPay.isSelected = false
            binding.tvAliPay.isSelected = true
        }
    }

    override fun initView() {
        setStatusBarTransparent()
        renderVipInfo()
        list = ArrayList()

        binding.ivBack.setOnClickListener { finish() }

        EventUtils.cubePageVip()

        binding.tvVipAgreement.setOnClickListener {
            WebActivity.startWebPage(this, "3")
        }

        binding.tvService.setOnClickListener {
            startActivity(Intent(this, ServiceActivity::class.java))
        }

        initPayType()

        // Checks run in order: no products loaded, then not logged in (which opens the login
        // route), then no product selected; an order is created only when all three pass.
        binding.tvToBeVip.setOnClickListener {
            EventUtils.clickPay()
            if (list.size == 0) {
                ToastUtils.show("网络错误")
                return@setOnClickListener
            }
            if (!AppInfo.isLogin()) {
                ARouter.getInstance().build(RouterPath.LOGIN).navigation()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(productId)) {
                ToastUtils.show("请选择套餐")
                return@setOnClickListener
            }

            model.createOrder(productId, payType)
        }

        // A null result means the load failed; otherwise the list is replaced in place and the
        // product row is redrawn, which also resets the selection to the first product.
        model.productInfo.observe(this) {
            if (it != null) {
                list.clear()
                list.addAll(it)
                renderProduct()
            } else {
                ToastUtils.show("数据加载失败")
            }
        }

        // The branch reads payType at the moment the order arrives: WeChat needs payInfo parsed
        // into ParamWechatPayModel, while Alipay takes orderInfo as is.
        model.payModelStatus.observe(this) {
            if (it != null) {
                if (payType == PAY_WX) {
                    val payModel = JSON.parseObject(it.payInfo, ParamWechatPayModel::class.java)
                    wechatPay(payModel)
                } else {
                    aliPay(it.orderInfo)
                }
            } else {
                ToastUtils.show("支付失败")
            }
        }

        // WeChat payment results arrive as a string on this bus event; only
        // Constants.PAY_SUCCESS_CODE counts as success.
        LiveEventBus.get(Constants.EVENT_PAY_RESULT, String::class.java).observe(this) {
            if (Constants.PAY_SUCCESS_CODE == it) {
                paySuccess()
            } else {
                ToastUtils.show("支付失败")
            }
        }

        model.requestProductInfo()
    }

    /**
     * Builds a fresh ProductAdapter over list each time. An item click updates productId and the
     * price panel and logs a per-type analytics event; types other than MONTH, YEAR and FOREVER
     * log nothing.
     */
    private fun renderProduct() {
        mAdapter = ProductAdapter(this, list)
        mAdapter.setItemClick {
            productId = it.productId
            renderSelectedItemInfo(it)
            when (it.type) {
                "MONTH" -> EventUtils.cubeBtnProductThird()
                "YEAR" -> EventUtils.cubeBtnProductSecond()
                "FOREVER" -> EventUtils.cubeBtnProductFirst()
                else -> {
                    //do nothing
                }
            }

        }
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        binding.rvProduct.layoutManager = manager
        binding.rvProduct.adapter = mAdapter
        // Preselects the first product so the buy button works without a tap; with an empty list,
        // productId keeps its previous value.
        if (list.size > 0) {
            productId = list[0].productId
            renderSelectedItemInfo(list[0])
        }
    }

    /**
     * Fills the price panel with the discounted price, the struck-through original price and the
     * saving. The saving is the difference of the two prices after toInt; for example, price 30
     * and discountPrice 18 give 12.
     */
    private fun renderSelectedItemInfo(selectedItem: ProductModel) {
        binding.tvPrice.text = selectedItem.discountPrice.toString()
        binding.tvOriginPrice.text = "¥" + selectedItem.price
        val paintFlags = binding.tvOriginPrice.paintFlags
        // OR-ing keeps the view's existing paint flags and adds strike-through, so setting it
        // again on each selection changes nothing.
        binding.tvOriginPrice.paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val offPrice = selectedItem.price.toInt() - selectedItem.discountPrice.toInt()
        binding.tvDiscountInfo.text = String.format(getString(R.string.price_discount_info), "$offPrice")
    }

    /**
     * The rights come from getVipRightList and are bound through VipRightAdapter, with
     * VipRightItemBinder filling each row.
     */
    private fun renderVipInfo() {
        val list = ArrayList<VipRight>().apply {
            addAll(getVipRightList())
        }

        val rvVipRight = binding.rvVipRight
        val config = BindViewAdapterConfig<VipRight, ItemVipFunDescBinding>()
        config.onBindView(VipRightItemBinder)
        val adapter = VipRightAdapter(rvVipRight, config, false, DefaultDiffCallback())
        adapter.submitList(list)
        // Decoration, layout manager, header and footer are all optional config entries; without a
        // layout manager the list falls back to a vertical LinearLayoutManager.
        config.itemDecoration?.let { itemDecoration ->
            // keep only one decoration on the list
            if (rvVipRight.itemDecorationCount > 0) {
                rvVipRight.removeItemDecoration(rvVipRight.getItemDecorationAt(0))
            }
            // Wraps the config's offset lambda in a RecyclerView.ItemDecoration.
            rvVipRight.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    itemDecoration(outRect, view, parent, state)
                }
            })
        }
        rvVipRight.layoutManager = config.layoutManger ?: LinearLayoutManager(rvVipRight.context)
        rvVipRight.adapter = adapter
        config.headerViewBinding?.let { adapter.addHeader(it) }
        config.footerViewBinding?.let { adapter.addFooter(it) }
    }

    /**
     * Copies the server's prepay fields into a PayReq and sends it to WeChat, with the fixed
     * package value WeChat uses for app pay. The result comes back later through the pay-result
     * bus event, not here.
     */
    private fun wechatPay(data: ParamWechatPayModel) {
        val wxapi = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID)
        val request = PayReq()
        request.appId = data.appid
        request.partnerId = data.partnerid
        request.prepayId = data.prepayid
        request.packageValue = "Sign=WXPay"
        request.nonceStr = data.noncestr
        request.timeStamp = data.timestamp
        request.sign = data.sign
        LogUtils.e(Gson().toJson(request))
        wxapi.sendReq(request)
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and only the
     * result handling returns to the UI thread.
     */
    private fun aliPay(orderInfo: String) {
        val runnable = Runnable {
            val task = PayTask(this)
            val result: Map<String, String> = task.payV2(orderInfo, true)

            runOnUiThread {
                // A resultStatus of 9000 is treated as success; any other status, including a
                // missing one, shows a failure toast.
                if ("9000" == result["resultStatus"]) {
                    paySuccess()
                } else {
                    ToastUtils.show("支付失败")
                }
            }
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * After payment, fresh user info decides how the screen exits: a null user or a user who is
     * not a forever VIP closes it, and a forever VIP with fun01Enabled gets the gift dialog first.
     */
    private fun paySuccess() {
        EventUtils.paySuccess()
        ToastUtils.show("支付成功")
        AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
            override fun success(userModel: UserModel?) {
                if (userModel == null) {
                    finish()
                    return
                }

                if (AppConfigUtils.fun01Enabled && userModel.isForeverVip) {
                    showGiftDialog()
                } else {
                    finish()
                }
            }

            override fun failed(string: String?) {
            }

        })
    }

    /**
     * Both buttons end the screen: cancel shows a reminder toast first, and confirm opens
     * GiftActivity first.
     */
    private fun showGiftDialog() {
        val commonTipsDialog = CommonTipsDialog(
            this,
            "恭喜您成为终身VIP，获得实物魔方一个，请前往领取",
            "暂不领取",
            "立即领取"
        )
        commonTipsDialog.setCancelListener {
            ToastUtils.show("后续可在‘我的魔方’中领取哦~")
            finish()
        }
        commonTipsDialog.setConfirmListener {
            startActivity(Intent(this, GiftActivity::class.java))
            finish()
        }
        commonTipsDialog.show()
    }
}
