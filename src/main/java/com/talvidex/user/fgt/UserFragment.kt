/*
 * Renders the profile screen and refreshes it on each resume. With a network and a login it
 * fetches the user and sets name, avatar and VIP views from the returned type; without a login it
 * shows the logged-out state. initView wires the rows to routes, web pages, cache clearing and the
 * exchange flow. That flow chains an input dialog, a model request and a result dialog through the
 * model's exchangeCodeResponse LiveData, and a success triggers a fresh user fetch.
 */
package com.talvidex.user.fgt

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.ext.checkLogin
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.FragmentMineBinding
import com.talvidex.user.MyApplication
import com.talvidex.user.WebActivity
import com.talvidex.user.base.BaseModelFragment
import com.talvidex.user.data.AppInfo
import com.talvidex.user.dialog.CommonTipsDialog
import com.talvidex.user.dialog.ExchangeInputDialog
import com.talvidex.user.dialog.ExchangeResultDialog
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.net.model.UserModel
import com.talvidex.user.umeng.EventUtils
import com.talvidex.user.utils.CommonUtils
import com.talvidex.user.utils.SpUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.router.RouterPath
import com.talvidex.user.common.Constants

/**
 * Registered under RouterPath.MINE_FRAGMENT so ARouter can look it up by path.
 */
@Route(path = RouterPath.MINE_FRAGMENT)
class UserFragment : BaseModelFragment<UserViewModel, FragmentMineBinding>() {
    override fun createViewModel(): UserViewModel {
        return UserViewModel()
    }

    override fun createViewBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // When getNetWorkState returns -1 nothing changes, so the views keep whatever an earlier
        // resume set.
        if (CommonUtils.getNetWorkState() != -1) {
            // Here the logged-in branch only toggles the tips and status views. Name, avatar and
            // VIP rows are filled later by the callback in requestUserInfo.
            if (AppInfo.isLogin()) {
                requestUserInfo()
                binding.tvNoLoginTips.visibility = View.GONE
                binding.tvVipStatus.visibility = View.VISIBLE
            } else {
                binding.tvNickName.setText(R.string.text_unlogin)
                binding.tvNoLoginTips.visibility = View.VISIBLE
                binding.tvVipStatus.visibility = View.GONE
                binding.ivAvatar.setImageResource(R.mipmap.icon_default_avatar)
                binding.llVipYear.visibility = View.GONE
                binding.llToVip.visibility = View.VISIBLE
                binding.ivVipCap.visibility = View.GONE

            }
        }
    }

    //跳转到用户信息
    private fun toUserInfoAct(){
        // Login is judged here by the stored user id in preferences, not by AppInfo.isLogin. An
        // empty or missing id routes to login instead.
        if (TextUtils.isEmpty(SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID))){
            ARouter.getInstance().build(RouterPath.LOGIN).navigation()
            return
        }
        ARouter.getInstance().build(RouterPath.USER_INFO).navigation()
    }

    override fun initView() {
        EventUtils.cubePageMine()
        // The back arrow shows only when the arguments carry showBack as true; missing arguments
        // or false hide it.
        if (arguments?.getBoolean("showBack") == true) {
            binding.ivBack.show()
            binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        } else {
            binding.ivBack.hide()
        }

        binding.ivAvatar.setOnClickListener { toUserInfoAct() }
        binding.tvNickName.setOnClickListener { EventUtils.cubeBtnUserHeader()
            toUserInfoAct() }

        binding.tvNoLoginTips.setOnClickListener {
            ARouter.getInstance().build(RouterPath.LOGIN).navigation()
        }
        //VIP
        binding.llVipYear.setOnClickListener { EventUtils.cubeBtnMineVip() ;checkLogin { ARouter.getInstance().build(RouterPath.VIP).navigation() } }
        binding.llToVip.setOnClickListener { EventUtils.cubeBtnMineVip() ;checkLogin { ARouter.getInstance().build(RouterPath.VIP).navigation() } }
        //服务
        binding.llService.setOnClickListener {
            EventUtils.cubeBtnMineService()
            ARouter.getInstance().build(RouterPath.SERVICE)
                .navigation()
        }
        //用户协议
        binding.llProtocol.setOnClickListener {

            WebActivity.startWebPage(requireContext(),"1")
        }
        //隐私政策
        binding.llPrivacy.setOnClickListener {
            WebActivity.startWebPage(requireContext(),"2")
        }
        //意见反馈
        binding.llFeedback.setOnClickListener {
            EventUtils.cubeBtnMineFeedback()
            ARouter.getInstance()
                .build(RouterPath.FEED_BACK).navigation()
        }
        //关于
        binding.llAbout.setOnClickListener { ARouter.getInstance().build(RouterPath.ABOUT).navigation() }
        //兑换码
        binding.llExchange.setOnClickListener { checkLogin { showExchangeInputDialog() } }
        // Clearing needs login, then confirmation. The success toast follows model.clearCache
        // directly, with no check of its outcome.
        binding.llClear.setOnClickListener {
            checkLogin {
                val dialog = CommonTipsDialog(requireContext(), getString(R.string.dialog_clear_content))
                dialog.setConfirmListener {
                    model.clearCache()
                    ToastUtils.show(R.string.clear_cache_success)
                }
                dialog.show()
            }
        }
    }

    //兑换中心
    fun showExchangeInputDialog() {
        ExchangeInputDialog(requireContext()).also { pop ->
            pop.onExchange = { code ->
                model.requestExchangeCode(code)
            }
            // A fresh LiveData per call means a value left from an earlier exchange is not
            // replayed to this new observer, since LiveData hands its latest value to a new active
            // observer.
            model.exchangeCodeResponse = MutableLiveData()
            model.exchangeCodeResponse.observe(this) {
                // Only errorCode "200" triggers a user refresh so the VIP views update. Every
                // response, success or not, opens a result dialog.
                if (it.errorCode == "200") {
                    requestUserInfo()
                }
                ExchangeResultDialog(requireContext(), it).show()
            }
        }.show()
    }

    private fun requestUserInfo() {

        AppInfo.requestUserInfo(object :AppInfo.LoginCallback{
            override fun success(data: UserModel) {
                CommonUtils.setBaseData(data)
                // A null or empty nickname falls back to username.
                binding.tvNickName.text =
                    if (!TextUtils.isEmpty(data.nickname)) data.nickname else data.username
                Glide.with(MyApplication.getInstance()).load(data.avatar)
                    .error(R.mipmap.icon_default_avatar).apply(RequestOptions.bitmapTransform(
                        CircleCrop())).into(binding.ivAvatar)
                // The three type checks are separate ifs, not one chain. A type matching none of
                // them only makes ivVipCap visible and leaves the rows and status text from
                // before.
                if (data.type == AppInfo.VIP_YEAR) {
                    binding.llVipYear.visibility = View.VISIBLE
                    binding.llToVip.visibility = View.GONE
                    binding.tvVipTime.text = data.vipExpireTimeStr.toString()
                    binding.tvVipStatus.setText(R.string.text_vip_hello)
                    binding.tvVipStatus.setTextColor(Color.parseColor("#b39c682e"))
                }
                // The else runs for every type other than 2, including the types handled by the
                // checks above and below.
                if (data.type == 2) {
                    binding.llVipYear.visibility = View.GONE
                    binding.llToVip.visibility = View.VISIBLE
                    binding.tvVipStatus.setText(R.string.text_common_user)
                    binding.tvVipStatus.setTextColor(Color.parseColor("#999999"))
                    binding.ivVipCap.visibility = View.GONE

                } else {
                    binding.ivVipCap.visibility = View.VISIBLE
                }
                // Runs after the type-2 block, so it has the final say for this type and hides
                // both VIP rows.
                if (data.type == AppInfo.VIP_FOREVER) {
                    binding.llVipYear.visibility = View.GONE
                    binding.llToVip.visibility = View.GONE
                    binding.tvVipStatus.setText(R.string.text_super_user)
                    binding.tvVipStatus.setTextColor(Color.parseColor("#b39c682e"))
                }
            }
            // A failed fetch leaves the views as onResume or an earlier success set them.
            override fun failed(s: String?) {
            }
        })


    }
}
