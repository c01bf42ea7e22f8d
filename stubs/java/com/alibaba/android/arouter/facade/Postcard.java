// A small stand-in for ARouter's Postcard: the real route scan reads dex files; opens the destination found by ARouter.init.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

public class Postcard {
    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    /**
     * Unlike ARouter, no interceptors run here, and an unknown path only logs and returns null
     * without a degrade service.
     */
    public Object navigation() {
        Context context = ARouter.context();
        Class<?> target = ARouter.find(path);
        if (target == null) {
            Log.w("ARouter", "No route for " + path);
            return null;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(context, target);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return null;
        }
        try {
            return target.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
