/*
 * Static helpers. They report the network state and copy a user's uuid, username, avatar and type
 * into SharedPreferences through SpUtils, or blank them again. They also route to the main screen
 * with ARouter and read the app's label and manifest meta-data. setBaseData and cleanBaseData
 * write the same four keys, so a later call to one overwrites what the other wrote.
 */
package com.talvidex.user.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvidex.router.RouterPath;
import com.talvidex.user.MyApplication;
import com.talvidex.user.common.Constants;
import com.talvidex.user.net.model.UserModel;

public class CommonUtils {

    /**
     * -1 when there is no connected network, else the ConnectivityManager type of the active one.
     */
    public static int getNetWorkState() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no network, so the method returns
        // -1 instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }

    public static void setBaseData(UserModel model) {
        SpUtils sp = SpUtils.getInstance();
        sp.putSP(Constants.SHARE_PREFERENCE_USER_ID, model.getUuid());
        sp.putSP(Constants.SHARE_PREFERENCE_USER_NAME, model.getUsername());
        sp.putSP(Constants.SHARE_PREFERENCE_AVATAR_PATH, model.getAvatar());
        // type is stored as decimal text, so 1 becomes "1". The other values go to putSP with no
        // null check.
        sp.putSP(Constants.SHARE_PREFERENCE_VIP_TYPE, String.valueOf(model.getType()));
    }

    public static void cleanBaseData() {
        SpUtils sp = SpUtils.getInstance();
        // The keys are overwritten with "" rather than removed. Since SpUtils.getSP also defaults
        // to "", a reader sees the same value for cleared and never-set keys.
        sp.putSP(Constants.SHARE_PREFERENCE_USER_ID, "");
        sp.putSP(Constants.SHARE_PREFERENCE_USER_NAME, "");
        sp.putSP(Constants.SHARE_PREFERENCE_AVATAR_PATH, "");
        sp.putSP(Constants.SHARE_PREFERENCE_VIP_TYPE, "");
    }

    public static void goMainActivity() {
        ARouter.getInstance().build(RouterPath.MAIN_ACTIVITY).navigation();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppMeta(Context context, String key) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Yields null when the application has no meta-data bundle or lacks the key.
            // Bundle.getString also gives null when the stored value is not a String.
            return meta == null ? null : meta.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package likewise yields null, so callers handle a
            // single miss result.
            return null;
        }
    }
}
