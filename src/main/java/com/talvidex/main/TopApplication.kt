/*
 * Application subclass that fills AppInfo settings before the parent onCreate runs and exposes
 * itself through a static reference.
 */
package com.talvidex.main

import android.app.Application
import com.talvidex.user.MyApplication
import com.talvidex.user.data.AppInfo

class TopApplication : MyApplication() {
    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var application: Application
    }

    override fun onCreate() {
        AppInfo.UMENG_KEY = "YOUR_UMENG_KEY"
        AppInfo.WECHAT_APP_ID = ""
        AppInfo.APP_CHANNEL = "vivo"
        AppInfo.isDebug = false
        super.onCreate()
        application = this
        test()
    }

    private fun test() {
        Thread {
        }.start()
    }
}
