/*
 * Exposes this object to page JavaScript under BRIDGE_NAME so scripts can call Kotlin handlers
 * looked up by name in methodMap. It also lets Kotlin call the page's global callJS function.
 */
package com.talvidex.main.jsbridge

import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.talvidex.user.utils.LogUtils
import java.nio.charset.StandardCharsets

class JsBridge(webview: WebView) {

    val methodMap = hashMapOf<String, (params: String) -> String?>()
    var webview: WebView

    init {
        // Android only injects the object into JavaScript on the next page load, so the bridge
        // should exist before the page loads.
        webview.addJavascriptInterface(this, BRIDGE_NAME)
        this.webview = webview
    }

    fun registerMethod(methodName: String, callback: ((params: String) -> String?)) {
        methodMap[methodName] = callback
    }

    @JavascriptInterface
    fun invokeMethod(methodName: String, params: String): String? {
        // A name with no registered callback returns null to the page instead of failing.
        return methodMap[methodName]?.invoke(params)
    }

    fun callJS(methodName: String, params: String) {
        var paramsStr = params
        try {
            // NO_WRAP Base64 yields one line with no quotes, so the value fits the single-quoted
            // literal below and the page must decode it. If encoding throws, the raw text is sent.
            paramsStr = Base64.encodeToString(paramsStr.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.d("JsBridge", "callJS, name:: ${methodName}, params: ${paramsStr}")
        webview.evaluateJavascript("window.$CALL_JS_METHOD('$methodName', '${paramsStr}')", null)
    }

    companion object {
        const val BRIDGE_NAME = "BTKBridge"
        const val CALL_JS_METHOD = "callJS"

        const val METHOD_OPEN_URL = "BTK.openUrl"
        const val METHOD_IS_VIP = "BTK.isVip"
        const val METHOD_CHECK_VIP = "BTK.checkVip"
        const val METHOD_EVENT_TRACK = "BTK.eventTrack"
        const val METHOD_RESET_SCORE = "BTK.resetScore"
        const val METHOD_FRESH_COURSE_CUBE = "BTK.freshCourseCube"
    }

}
