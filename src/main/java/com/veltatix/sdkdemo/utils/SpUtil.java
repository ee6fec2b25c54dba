package com.veltatix.sdkdemo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Written from its callers (the template screens): the module's one SharedPreferences file of flags, e.g. whether a
 * screen's coach marks were shown.
 */
public class SpUtil {
    private static final String FILE = "sdkdemo_sp";
    private static SpUtil instance;
    private final SharedPreferences prefs;

    private SpUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtil(context);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
