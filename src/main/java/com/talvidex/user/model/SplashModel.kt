/*
 * View model that asks the server for the app configuration, given the package name, channel and
 * the version name passed in, and posts the result to appConfigInfo.
 */
package com.talvidex.user.model

import androidx.lifecycle.MutableLiveData
import com.talvidex.user.base.model.BaseViewModel
import com.talvidex.user.data.AppInfo
import com.talvidex.user.net.RequestNet
import com.talvidex.user.net.SimpleObserver
import com.talvidex.user.net.model.AppConfigModel

class SplashModel : BaseViewModel() {
    /** The server's config, or null when it could not be had. */
    val appConfigInfo = MutableLiveData<AppConfigModel?>()

    fun getAppConfigInfo(versionName: String) {
        // launch runs on Dispatchers.IO when no context is given, which is why results go through
        // postValue rather than setValue.
        launch {
            RequestNet.getApiUrl().requestAppConfig(AppInfo.packageName, AppInfo.APP_CHANNEL, versionName)
                .subscribe(object : SimpleObserver<AppConfigModel>() {
                    override fun onSuccess(data: AppConfigModel?) {
                        // A successful call can still post null when the body carries no data, so
                        // observers see the same value as on failure.
                        appConfigInfo.postValue(data)
                    }

                    override fun onFailure(error: String?) {
                        appConfigInfo.postValue(null)
                    }

                    // A login-needed answer also posts null, so observers cannot tell it from a
                    // failure.
                    override fun onLogin() {
                        appConfigInfo.postValue(null)
                    }
                })
        }
    }
}
