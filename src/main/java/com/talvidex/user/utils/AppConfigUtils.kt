/*
 * Holds the remote app configuration. initConfig caches it in memory and persists it as JSON in
 * MMKV under "config". getConfig falls back first to that JSON and then to a default model. The
 * section getters fill the cache lazily from getConfig, and the flag helpers compare fields
 * against OPEN_VALUE. A first-install timestamp is also kept for day-count checks.
 */
package com.talvidex.user.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.talvidex.user.net.model.AppConfigModel
import com.tencent.mmkv.MMKV

object AppConfigUtils {

    private var config: AppConfigModel? = null


    /**
     * A flag field equal to 1 means enabled; any other value means off.
     */
    const val OPEN_VALUE = 1

    fun initConfig(config: AppConfigModel) {
        AppConfigUtils.config = config
        MmkvUtils.save("config", JSON.toJSONString(config))
    }

    const val KEY_INSTALL_TIME = "key_install_time"

    fun checkInstallTime() {
        val installTime = MMKV.defaultMMKV().getLong(KEY_INSTALL_TIME, 0)
        // The time is written only when absent, so later calls keep the first timestamp. Without
        // this call isInstallDays always returns false.
        if (installTime == 0L) {
            MMKV.defaultMMKV().putLong(KEY_INSTALL_TIME, System.currentTimeMillis())
        }
    }

    fun isInstallDays(day: Int): Boolean {
        val installTime = MMKV.defaultMMKV().getLong(KEY_INSTALL_TIME, 0)
        if (installTime == 0L) {
            return false
        }
        // The 24L forces Long math; for day = 3 the threshold is 3*24*60*60*1000 = 259,200,000 ms.
        return System.currentTimeMillis() - installTime >= day * 24L * 60 * 60 * 1000
    }

    fun getConfig(): AppConfigModel {
        // getConfig does not store a parsed result itself. The section getters assign it to the
        // cache.
        if (null != config) {
            return config!!
        }
        val configStr = MmkvUtils.get("config", "")
        if (!TextUtils.isEmpty(configStr)) {
            return JSON.parseObject(configStr, AppConfigModel::class.java)
        }
        LogUtils.d("not config app info, use default")
        return AppConfigModel()
    }

    fun getAppConfig(): AppConfigModel.AppConfig {
        if (null == config) {
            config = getConfig()
        }
        // A null appConfig yields a fresh default instance, while the other sections are returned
        // as stored.
        return if (config!!.appConfig != null) config!!.appConfig else AppConfigModel.AppConfig()
    }

    fun getAdConfig(): AppConfigModel.AdConfig {
        if (null == config) {
            config = getConfig()
        }
        return config!!.adConfig
    }

    fun getFuncShow(): AppConfigModel.FuncShow {
        if (null == config) {
            config = getConfig()
        }
        return config!!.funcShow
    }

    val fun01Enabled: Boolean get() = getFuncShow().func01 == OPEN_VALUE

    fun getFun02Enabled(): Boolean = getFuncShow().func02 == OPEN_VALUE

    fun getFun03Enabled(): Boolean = getFuncShow().func03 == OPEN_VALUE

    fun payEnabled(): Boolean = getUserConfig().payEnabled == OPEN_VALUE

    fun userModuleEnabled(): Boolean = getUserConfig().userModule == OPEN_VALUE

    fun getUserConfig(): AppConfigModel.UserConfig {
        if (null == config) {
            config = getConfig()
        }
        return config!!.userConfig
    }


}
