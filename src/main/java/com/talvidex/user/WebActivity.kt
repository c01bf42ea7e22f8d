/*
 * Screen that shows a server document in a WebView. startWebPage passes a type code as an extra;
 * initView maps that code to a title and loads BASE_URL + "doc/" + type.
 */
package com.talvidex.user

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.lib_user.databinding.ActivityWebBinding
import com.talvidex.router.RouterPath
import com.talvidex.user.base.BaseActivity
import com.talvidex.user.data.AppInfo

@Route(path = RouterPath.WEB)
class WebActivity : BaseActivity<ActivityWebBinding>() {

    companion object {
        @JvmStatic
        fun startWebPage(context: Context, type: String) {
            val intent = Intent(context, WebActivity::class.java).putExtra("type", type)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding() = ActivityWebBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing extra falls back to type "1".
        val type = intent.getStringExtra("type") ?: "1"
        // Codes other than 1, 2, 3 and 5 get an empty title, but their document URL is still
        // loaded, for example doc/4.
        val title = when (type) {
            "1" -> "用户协议"
            "2" -> "隐私政策"
            "3" -> "会员服务协议"
            "5" -> "第三方SDK类服务商说明"
            else -> ""
        }
        setCommonTitle(binding.commonTitle, title)
        // Setting a WebViewClient keeps links opening inside this WebView rather than handing them
        // to another app.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.loadUrl(AppInfo.BASE_URL + "doc/" + type)
    }
}
