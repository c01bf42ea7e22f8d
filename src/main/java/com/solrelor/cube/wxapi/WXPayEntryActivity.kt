/*
 * Handles WeChat payment callbacks. onCreate and onNewIntent pass intents to the SDK, which calls
 * onResp. For payment responses, onResp maps the error code to a string posted on the
 * EVENT_PAY_RESULT LiveEventBus channel, then finishes the activity. The activity is also
 * registered with the greenrobot EventBus between onStart and onDestroy, receiving EventMessage
 * events on the main thread.
 */
package com.solrelor.cube.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talvidex.user.data.AppInfo
import com.talvidex.user.data.EventMessage
import com.talvidex.user.utils.LogUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.talvidex.user.common.Constants

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity returns to the foreground. EventBus throws if the
        // same subscriber registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onStart so the bus holds no reference to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 处理新的 intent
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * WeChat requests are ignored here and, unlike in onResp, the activity is not finished.
     */
    override fun onReq(req: BaseReq?) {
        // 处理请求的逻辑（如果需要）
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.e(Gson().toJson(resp))
        // Responses of any other type post nothing but still close the activity.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Listeners receive PAY_SUCCESS_CODE, "-2" for a user cancel or "-1" for a general
            // failure. Any other error code posts nothing.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // 回调成功后
                    LiveEventBus.get<String>(Constants.EVENT_PAY_RESULT).post(Constants.PAY_SUCCESS_CODE) // 发送成功消息
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    // 用户取消
                    LiveEventBus.get<String>(Constants.EVENT_PAY_RESULT).post("-2") // 发送取消消息
                }

                BaseResp.ErrCode.ERR_COMM -> {
                    // 回调失败
                    LiveEventBus.get<String>(Constants.EVENT_PAY_RESULT).post("-1") // 发送失败消息
                }
            }
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // 这里可以添加更新 UI 或处理事件的逻辑
    }
}
