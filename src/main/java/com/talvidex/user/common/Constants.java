/*
 * Shared keys and values: app store package names, response codes, preference key names and event
 * strings, plus a per-key daily limit stored in MMKV. canMakeContinue reads the window start and
 * count kept under key+"_last_time" and key+"_times", and saveMakeTimes updates them. Callers
 * check first and record after the action.
 */
package com.talvidex.user.common;

import com.tencent.mmkv.MMKV;

/**
 * desc   : 共用内用类
 */

public class Constants {


    public static final String HWSHOP = "com.huawei.appmarket";

    public static final String MEIZUSHOP = "com.meizu.mstore";

    public static final String OPPOSHOP = "com.oppo.market";

    public static final String TENCENTSHOP = "com.tencent.android.qqdownloader";

    public static final String VIVOSHOP = "com.bbk.appstore";

    public static final String XIAOMISHOP = "com.xiaomi.market";
/*************************************************** 网络返回状态码 *****************************************************************/

    /**
     * desc : 网络返回状态码 200 成功状态码
     */
    public static final int NET_RESPONSE_CODE_SUCCESS = 200;

    /**
     * desc : 网络返回状态码 301 需要重新登录
     */
    public static final int NET_RESPONSE_CODE_NO_LOGIN = 301;

/********************************************* 登录 *********************************************/

    /**
     * desc : 用户名
     */
    public static final String SHARE_PREFERENCE_USER_NAME = "SHARE_PREFERENCE_USER_NAME";

    /**
     * desc : Email
     */
    public static final String SHARE_PREFERENCE_EMAIL = "SHARE_PREFERENCE_EMAIL";

    /**
     * desc : 密码
     */
    public static final String SHARE_PREFERENCE_PASSWORD = "SHARE_PREFERENCE_PASSWORD";

    /**
     * desc : 个人用户主题ID
     */
    public static final String SHARE_PREFERENCE_THEME_ID = "SHARE_PREFERENCE_THEME_ID";

    /**
     * desc : 个人用户主题
     */
    public static final String SHARE_PREFERENCE_THEME = "SHARE_PREFERENCE_THEME";

    /**
     * desc : 是否是第一次进入应用
     */
    public static final String SHARE_FIRST_TIME_IN_FOR_CHECK_UPDATE = "SHARE_FIRST_TIME_IN_FOR_CHECK_UPDATE";


    public static final String SHARE_PREFERENCE_USER_ID = "SHARE_PREFERENCE_USER_ID";

    public static final String SHARE_PREFERENCE_VIP_TYPE = "SHARE_PREFERENCE_VIP_TYPE";

    public static final String SHARE_PREFERENCE_AVATAR_PATH = "SHARE_PREFERENCE_AVATAR_PATH";

    public static final String SHARE_PREFERENCE_JPUSH_ID = "SHARE_PREFERENCE_JPUSH_ID";

    public static final String SHARE_PREFERENCE_LOGIN_TYPE = "SHARE_PREFERENCE_LOGIN_TYPE";

    /**
     * MyApplication treats any non-empty value stored under this key as agreement.
     */
    public static final String SHARE_AGREEMENT = "SHARE_AGREEMENT";

    /**
     * desc 微信登录返回处理code
     */
    public static final String WX_LOGIN_CODE="WX_LOGIN_CODE";

    public static final String EVENT_PAY_RESULT="EVENT_PAY_RESULT";

    /**
     * Posted as the payload on the WX_LOGIN_CODE channel after a WeChat login request.
     */
    public static final String LOGIN_FAILED="login_failed";
    public static final String LOGIN_SUCCESS="login_success";

    public static final String PAY_SUCCESS_CODE="0";

    /**
     * Allows the action when a full day has passed since the window start or the count is at most
     * MAX_TIMES. Tracing check-then-record on a fresh key: the first record resets the window with
     * count 0, and later records that day raise the count to 1, 2 and 3. So four actions pass, and
     * the fifth check fails until DAY_TIME has elapsed.
     */
    public static boolean canMakeContinue(String key){
        String lastTimeKey= key+"_last_time";
        String timesKey= key+"_times";
        long lastTime=MMKV.defaultMMKV().getLong(lastTimeKey,0);
        int times=MMKV.defaultMMKV().getInt(timesKey,0);
        return System.currentTimeMillis()-lastTime >= DAY_TIME || times <= MAX_TIMES;
    }

    /**
     * Inside the current window the count rises by one. Otherwise the window restarts at now with
     * count 0, so the record that opens a window is not counted. MMKV must be initialized before
     * either method runs.
     */
    public static void saveMakeTimes(String key){
        String lastTimeKey= key+"_last_time";
        String timesKey= key+"_times";
        int times=MMKV.defaultMMKV().getInt(timesKey,0);
        long lastTime=MMKV.defaultMMKV().getLong(lastTimeKey,0);
        if (System.currentTimeMillis()-lastTime<DAY_TIME){
            MMKV.defaultMMKV().putInt(timesKey,times+1);
        }else{
            MMKV.defaultMMKV().putLong(lastTimeKey,System.currentTimeMillis());
            MMKV.defaultMMKV().putInt(timesKey,0);
        }
    }

    public final static String KEY_LAST_SYNC_TIME="key_last_sync_time";

    /**
     * 1000*60*60*24 = 86,400,000 ms, which fits in an int; the comparisons above widen it to long.
     */
    public final static int DAY_TIME=1000*60*60*24;
    public final static int MAX_TIMES=2;
}
