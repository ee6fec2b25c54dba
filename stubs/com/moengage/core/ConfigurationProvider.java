// Stand-in for the MoEngage SDK's com.moengage.core.ConfigurationProvider (not served by any registry):
// the SDK's settings kept in one SharedPreferences file. Only the members the app's files call.
package com.moengage.core;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigurationProvider {

    private static ConfigurationProvider instance;
    private final SharedPreferences sharedPreferences;

    private ConfigurationProvider(Context context) {
        sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("pref_moe", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigurationProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigurationProvider(context);
        }
        return instance;
    }

    public SharedPreferences getSharedPrefs() {
        return sharedPreferences;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public boolean isDeviceRegisteredForVerification() {
        return sharedPreferences.getBoolean("is_device_registered_for_verification", false);
    }

    public void setDeviceRegisteredForVerification(boolean registered) {
        sharedPreferences.edit().putBoolean("is_device_registered_for_verification", registered).apply();
    }

    /** The id the SDK gives this install, made once and kept. */
    public String getUniqueId() {
        String id = sharedPreferences.getString("APP_UUID", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            sharedPreferences.edit().putString("APP_UUID", id).apply();
        }
        return id;
    }
}
