/*
 * Eager singleton over the "sp_user" SharedPreferences file. Strings are read with "" as default,
 * and writes use apply.
 */
package com.talvidex.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvidex.user.MyApplication;

/**
 * Key-value store on the application's SharedPreferences (used before MMKV is initialised).
 */
public class SpUtils {
    private static final SpUtils instance = new SpUtils();

    public static SpUtils getInstance() {
        return instance;
    }

    /**
     * Fetches the file on each call through MyApplication.getInstance(), so it works only once
     * that instance exists.
     */
    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("sp_user", Context.MODE_PRIVATE);
    }

    public String getSP(String key) {
        return sp().getString(key, "");
    }

    public void putSP(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
