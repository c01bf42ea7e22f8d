// A small stand-in for Umeng's UMConfigure: the real classes fail this JVM's bytecode verification; records the application preInit/init last ran for.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static volatile Context preInitBy;
    public static volatile Context initBy;

    public static void preInit(Context context, String appKey, String channel) {
        preInitBy = context;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initBy = context;
    }
}
