// A small stand-in for Umeng's UMConfigure: the real classes fail this JVM's bytecode verification; records whether preInit/init ran.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static volatile boolean preInitDone;
    public static volatile boolean initDone;

    public static void preInit(Context context, String appKey, String channel) {
        preInitDone = true;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initDone = true;
    }
}
