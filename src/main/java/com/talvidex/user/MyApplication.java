/*
 * Sets up process-wide services when the app starts and exposes the running instance through a
 * static accessor. onCreate stores the instance first, then initializes toasts, Glide, key-value
 * storage, routing and file access. It then either fully initializes or only pre-initializes
 * analytics, depending on whether an agreement value is stored. A lifecycle callback counts
 * started activities, and isRunFromBackground reads that count.
 */
package com.talvidex.user;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvidex.file.IFileUtils;
import com.talvidex.user.common.Constants;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.utils.CommonUtils;
import com.talvidex.user.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends MultiDexApplication {
    /**
     * Number of activities started and not yet stopped; only the lifecycle callbacks below change
     * it.
     */
    private int numActivities = 0;

    private static MyApplication instance;

    public void preInitUM() {
        String channel = CommonUtils.getAppMeta(this,"UMENG_CHANNEL");
        UMConfigure.preInit(this, AppInfo.UMENG_KEY, channel);
    }

    public void normalInitUM() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of the setup so code that calls getInstance, such as the requests in
        // AppInfo, gets a non-null value; before onCreate it returns null.
        instance = this;

        ToastUtils.init(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // 设置Glide内存缓存大小
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);

        // Written as true on every launch, not only the first.
        SpUtils.getInstance().putBoolean(Constants.SHARE_FIRST_TIME_IN_FOR_CHECK_UPDATE,true);


        //应用包名
        AppInfo.packageName = getPackageName();

        ARouter.init(this);

        //数据存储
        MMKV.initialize(this);

        //文件读取
        IFileUtils.Companion.getInstance().init(this);

        // 已同意协议时正式初始化友盟，否则只做预初始化
        if (!TextUtils.isEmpty(SpUtils.getInstance().getSP(Constants.SHARE_AGREEMENT))) {
            // Taken when the agreement key holds any non-empty value; an empty or missing value
            // leads to pre-initialization only.
            normalInitUM();
        } else {
            preInitUM();
        }

        this.registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    private class MyActivityLifecycleCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityStarted(Activity activity) {
            numActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {
            numActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}

    }

    /**
     * True only when exactly one activity is started: a count of 1 gives true, while 0 or 2 give
     * false.
     */
    public boolean isRunFromBackground() {
        return numActivities == 1;
    }

}
