/*
 * Receives WeChat SDK callbacks for this app. onCreate builds the API object and hands it the
 * launching intent, and onNewIntent does the same for later deliveries. The SDK then calls onReq
 * or onResp, and each of those ends by closing the activity. A successful response is treated as a
 * login authorization and its code is forwarded to AppInfo.
 */
package com.solrelor.cube.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talvidex.user.data.AppInfo
import com.talvidex.user.utils.LogUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI  // 使用 lateinit 初始化延迟

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过 WXAPIFactory 工厂获取 IWXAPI 的实例
        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, false)

        try {
            // Any exception from parsing the launch intent is only printed. onNewIntent has no
            // such guard.
            api.handleIntent(intent, this)  // 调用 handleIntent
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 处理返回
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // 处理新的 intent
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    // 微信发送请求到应用时回调
    override fun onReq(req: BaseReq?) { // 根据需要编写代码来处理请求
        LogUtils.e(Gson().toJson(req))
        // No content view is set, so the activity closes as soon as the request is logged.
        finish()
    }

    // 应用通过 api.sendReq 发给微信的请求，其响应结果在此回调
    override fun onResp(resp: BaseResp) {
        LogUtils.e(Gson().toJson(resp))
        // Only successful responses reach the login call. Cancels and errors just fall through to
        // finish().
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // 非登录授权的响应类型转换会失败，此处捕获
            try {
                AppInfo.requestLoginWX((resp as SendAuth.Resp).code)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        finish()
    }
}
