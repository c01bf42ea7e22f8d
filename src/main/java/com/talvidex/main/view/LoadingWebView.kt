/*
 * Hosts a WebView under a loading indicator and hides the indicator once page progress first
 * reaches 100. Any navigation the page starts is handed to CubePlayerActivity instead of loading
 * here. A JsBridge answers page calls for opening URLs, VIP status, VIP gating with free uses, and
 * event tracking, and registerMethod and callJS let the host add handlers or call into the page.
 * Callers load content with loadUrl, and JavaScript must stay enabled for the bridge to work.
 */
package com.talvidex.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.main.CubePlayerActivity
import com.talvidex.main.R
import com.talvidex.main.VipDialogUtils
import com.talvidex.main.jsbridge.JsBridge
import com.talvidex.user.data.AppInfo
import com.talvidex.user.umeng.EventUtils
import com.talvidex.user.utils.LogUtils
import com.blankj.utilcode.util.ThreadUtils

import org.json.JSONObject
import com.talvidex.main.const_.Constants

class LoadingWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val TAG = "LoadingWebView"

    val webView: WebView
    private val jsBridge: JsBridge
    private val loadingView: View

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.loading_webview, this, true)
        webView = root.findViewById(R.id.webview)
        loadingView = root.findViewById(R.id.iv_loading)

        // Returning true keeps the WebView from navigating itself, so each link the page follows
        // starts a new CubePlayerActivity.
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                openUrl(url)
                return true
            }
        }
        // showLoading is called only here, so a later reload or loadUrl does not bring the
        // indicator back.
        showLoading()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Intermediate progress values leave the indicator visible; only a full 100 hides
                // it.
                if (newProgress == 100) {
                    LogUtils.d(TAG, "onProgressChanged: $newProgress")
                    hideLoading()
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        jsBridge = JsBridge(webView)
        // Parsing and opening run on the UI thread, while the handler returns null at once, so the
        // page gets no result. A url without "http", such as "/item?id=3", becomes BASE_CUBE_URL +
        // "/item?id=3".
        jsBridge.registerMethod(JsBridge.METHOD_OPEN_URL) {
            ThreadUtils.runOnUiThread {
                var url = JSONObject(it).getString("url")
                if (!url.contains("http")) {
                    url = "${Constants.BASE_CUBE_URL}$url"
                }
                openUrl(url)
            }
            null
        }
        // Bridge callbacks return strings, so the flag is sent as the text "true" or "false".
        jsBridge.registerMethod(JsBridge.METHOD_IS_VIP) {
            if (AppInfo.isVip()) "true" else "false"
        }
        // VIP users get "true". Others get "true" only while free uses remain for the key "cube_"
        // plus the point, for example "cube_filter". Otherwise the VIP dialog is shown and "false"
        // is returned.
        jsBridge.registerMethod(JsBridge.METHOD_CHECK_VIP) {
            if (!AppInfo.isVip()) {
                val pointType = JSONObject(it).getString("point")
                if (pointType != null) {
                    val hasFree = VipDialogUtils.hasFreeTimes("cube_${pointType}")
                    LogUtils.d(TAG, "already free use times : $hasFree")
                    if (hasFree) {
                        return@registerMethod "true"
                    }
                }
                VipDialogUtils.showVipDialog(context)
                "false"
            } else {
                "true"
            }

        }
        // Forwards the "event" field of the JSON payload to EventUtils and returns nothing to the
        // page.
        jsBridge.registerMethod(JsBridge.METHOD_EVENT_TRACK) {
            LogUtils.d(TAG, "eventTrack: $it")
            val event = JSONObject(it).getString("event")
            event.let {
                EventUtils.onEvent(event)
            }
            null
        }
        // debug
        if (AppInfo.isDebug) {
            // This static switch applies to every WebView in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        webView.run {
            settings.apply {
                this.cacheMode = WebSettings.LOAD_DEFAULT
                this.domStorageEnabled = true
                this.allowContentAccess = true
                this.allowFileAccess = true
                // With useWideViewPort and loadWithOverviewMode together, the page lays out at its
                // viewport width and is zoomed out to fit the view.
                this.useWideViewPort = true
                this.loadWithOverviewMode = true
                this.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                this.javaScriptEnabled = true
                this.javaScriptCanOpenWindowsAutomatically = true
                this.setSupportMultipleWindows(true)
            }
        }
    }

    /**
     * The callback receives the raw parameter string from the page, and its return value is what
     * the page gets back.
     */
    fun registerMethod(method: String, callback: (String) -> String?) {
        jsBridge.registerMethod(method, callback)
    }

    fun callJS(method: String, params: String) {
        jsBridge.callJS(method, params)
    }

    private fun hideLoading() {
        loadingView.clearAnimation()
        loadingView.hide()
    }

    private fun showLoading() {
        loadingView.show()
    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    /**
     * Always opens a new activity; loadUrl is the way to load content into this view.
     */
    fun openUrl(url: String) {
        CubePlayerActivity.start(context, url)
    }

    fun reload() {
        webView.reload()
    }

}
