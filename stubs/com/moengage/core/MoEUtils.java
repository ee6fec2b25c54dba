// Stand-in for the MoEngage SDK's com.moengage.core.MoEUtils (not served by any registry).
// Only the members the app's files call.
package com.moengage.core;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class MoEUtils {

    /** Loads the SDK's settings and turns logging on where they ask for it. */
    public static void ensureInitialized(Context context) {
        ConfigurationProvider.getInstance(context);
        Logger.enableDebugLog(context);
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static long currentSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** Copies a JSON object's keys into a Bundle as strings. */
    public static Bundle jsonToBundle(JSONObject json) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            bundle.putString(key, json.getString(key));
        }
        return bundle;
    }

    /** The SDK server's address for a path; with "selravo.backend" set, the backend stand-in's. */
    public static String serverUrl(String path) {
        String backend = System.getProperty("selravo.backend");
        return (backend != null ? backend + "/sdk.moengage.example" : "https://sdk.moengage.example") + path;
    }

    /** The MoEngage app id given at initialisation (configMap APP_ID); null when MoEngage was not set up. */
    public static String getAppId(Context context) {
        Object appId = ConfigurationProvider.getInstance(context).configMap.get("APP_ID");
        return appId == null ? null : appId.toString();
    }

    public static String getHashForString(String value) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(value.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    public static boolean hasSystemFeature(Context context, String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }

    public static AdvertisingIdClient.AdInfo getAdvertisementInfo(Context context) {
        return AdvertisingIdClient.getAdvertisingIdInfo(context);
    }

    public static String generateBatchId() {
        return java.util.UUID.randomUUID().toString();
    }

    public static String getRequestTime() {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date());
    }

    /** "wifi", "mobile" or null when offline. */
    public static String getNetworkType(Context context) {
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return null;
        return info.getType() == android.net.ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** Logs each key and value of the bundle (verbose). */
    public static void logBundle(String tag, Bundle bundle) {
        if (bundle == null) return;
        for (String key : bundle.keySet()) {
            Logger.verbose(tag + " " + key + " : " + bundle.get(key));
        }
    }
}
