// Stand-in for the MoEngage SDK's com.moengage.core.ConfigurationProvider (not served by any registry):
// the SDK's settings kept in one SharedPreferences file. Only the members the app's files call.
package com.moengage.core;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigurationProvider {

    private static ConfigurationProvider instance;
    private final Context appContext;
    private final SharedPreferences sharedPreferences;

    private ConfigurationProvider(Context context) {
        appContext = context.getApplicationContext();
        sharedPreferences = appContext.getSharedPreferences("pref_moe", Context.MODE_PRIVATE);
    }

    /** One provider per application. */
    public static synchronized ConfigurationProvider getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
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

    /** Settings given at initialisation (APP_ID, collection opt-outs ...), kept for the process. */
    public final java.util.Map<String, Object> configMap = new java.util.concurrent.ConcurrentHashMap<>();

    public String getCurrentUserId() {
        return sharedPreferences.getString("user_attribute_unique_id", getUniqueId());
    }

    public boolean isDataTrackingOptedOut() {
        return sharedPreferences.getBoolean("data_tracking_opt_out", false);
    }

    public boolean isAdIdTrackingOptedOut() {
        return sharedPreferences.getBoolean("ad_id_tracking_opt_out", false);
    }

    public boolean isPushNotificationOptedOut() {
        return sharedPreferences.getBoolean("push_notification_opt_out", false);
    }

    public boolean isInAppOptedOut() {
        return sharedPreferences.getBoolean("in_app_opt_out", false);
    }

    public String getPushToken() {
        return sharedPreferences.getString("registration_id", null);
    }

    public void setPushToken(String token) {
        sharedPreferences.edit().putString("registration_id", token).apply();
    }

    public String getMiPushToken() {
        return sharedPreferences.getString("mi_push_token", null);
    }

    public void setPushTokenSentToServer(boolean sent) {
        sharedPreferences.edit().putBoolean("is_push_token_sent", sent).apply();
    }

    public String getStoredGaid() {
        return sharedPreferences.getString("gaid", null);
    }

    public void storeGaid(String gaid) {
        sharedPreferences.edit().putString("gaid", gaid).apply();
    }

    public String getAppVersionName() {
        return sharedPreferences.getString("app_version_name", null);
    }

    /** When the device-trigger campaigns were last synced with the server (0: never). */
    public long getLastDTSyncTime() {
        return sharedPreferences.getLong("dt_last_sync_time", 0);
    }

    public void saveLastDTSyncTime(long time) {
        sharedPreferences.edit().putLong("dt_last_sync_time", time).apply();
    }
}
