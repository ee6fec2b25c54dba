/*
 * Exposes methods through @JavascriptInterface so that JavaScript in a WebView can read app, user
 * and analytics data as JSON strings, log Firebase and MoEngage events, list installed packages
 * and share an image. Each read method fills a JSONObject inside a try block and serializes it
 * with GsonUtils, so a failing lookup gives a partly filled object rather than an error in the
 * page. Back, login, deep links, contact permission, calendar invites and raw analytics calls are
 * passed to the InterfaceCallback given at construction. The other methods use the stored Context
 * or app-wide singletons.
 */
package app.lanravo.revamp.activity.browser;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.deviceinfo.Device;
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;
import app.lanravo.util.analytics.SessionSource;
import app.lanravo.util.handshake.HandshakeHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.wordpress.android.util.ToastUtils;

public class CustomWebAppInterface {
    /**
     * Supplies the package manager, toasts, the content resolver and the share activity start;
     * shareImage asks for permission only when this is an Activity.
     */
    public final Context context;
    /**
     * WebView calls JavascriptInterface methods on its bridge thread, not the main thread, so
     * callback methods run on that thread too.
     */
    public final InterfaceCallback callback;

    public CustomWebAppInterface(Context context, InterfaceCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @JavascriptInterface
    public String getAppInfo() {
        // Device values come from the application context, not the stored context; an exception
        // ends filling, so keys after the failing one are absent.
        JSONObject object = new JSONObject();
        try {
            object.put("device_name", DeviceInfo.getDeviceInfo(Selravo.appContext, Device.DEVICE_HARDWARE_MODEL));
            object.put("os_version", Build.VERSION.RELEASE);
            // Sends the numeric version code, converted to a string.
            object.put("app_version", String.valueOf(Utils.getVersionCode(Selravo.appContext)));
            object.put("os", "android");
            object.put("device_type", "mobile");
            object.put("device_id", SPUtils.getGoogleAdvertisingId());
        } catch (Exception e) {
            //This block is intentionally left blank
        }
        return objectToJson(object);
    }

    @JavascriptInterface
    public String getUserInfo() {
        // The first exception stops filling and is printed, so the page gets only the keys put
        // before it.
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", SPUtils.getUserId());
            object.put("user_gender", SPUtils.getGender());
            object.put("user_language", SPUtils.getLanguageId());
            // Reads the full name straight from preferences with an empty default, while the other
            // fields go through SPUtils.
            object.put("user_name", (String) AppPreference.getPreference(Selravo.appContext, "KEY_USER_FULLNAME", ""));
            object.put("user_handle", SPUtils.getUserHandle());
            // The auth token goes to the page together with the profile fields.
            object.put("selravo_auth_token", Selravo.getInstance().getAuthToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectToJson(object);
    }

    @JavascriptInterface
    public String getDefaultAnalyticsParams() {
        JSONObject object = new JSONObject();
        try {
            object.put(FireBaseAnalyticsParamKey.schema_version.name(), 2);
            object.put(FireBaseAnalyticsParamKey.user_id.name(), SPUtils.getUserId());
            object.put(FireBaseAnalyticsParamKey.user_language_id.name(), SPUtils.getLanguageId());
            // toString turns whatever type is stored under each preference key into text.
            object.put(FireBaseAnalyticsParamKey.session_id.name(),
                    AppPreference.getPreference(Selravo.appContext,
                            "KEY_MATRIX_SESSION_ID", "").toString()
            );
            object.put(FireBaseAnalyticsParamKey.session_src.name(),
                    AppPreference.getPreference(Selravo.appContext, "SESSION_SRC", SessionSource.launcher_icon.name()).toString()
            );
            // Falls back to the current time in milliseconds when no session start is stored,
            // while event_timestamp_device is in seconds: 1700000000123 ms gives 1700000000.
            object.put(FireBaseAnalyticsParamKey.session_start_timestamp.name(),
                    AppPreference.getPreference(Selravo.appContext,
                            "SESSION_START_TIMESTAMP", System.currentTimeMillis())
            );
            object.put(FireBaseAnalyticsParamKey.event_timestamp_device.name(),
                    System.currentTimeMillis() / 1000L
            );
            object.put(FireBaseAnalyticsParamKey.session_src_details.name(),
                    AppPreference.getPreference(Selravo.appContext, "SESSION_SRC_DETAILS", "").toString()
            );
            // Guest sessions do not count as logged in
            object.put(
                    FireBaseAnalyticsParamKey.is_logged_in.name(),
                    SPUtils.isLoggedIn() &&
                            !"guest".equals(AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", ""))
            );
            object.put(
                    FireBaseAnalyticsParamKey.prev_events.name(),
                    AppPreference.getPreference(Selravo.appContext, "FIREBASE_PREV_EVENTS", "").toString()
            );
            object.put(
                    FireBaseAnalyticsParamKey.internet_type.name(),
                    AppPreference.getPreference(Selravo.appContext, "SESSION_INTERNET_TYPE", "unavailable").toString()
            );
            // A null handshake, data or client throws into the catch, so both ip_address and
            // device_id are then missing from the result.
            object.put(
                    FireBaseAnalyticsParamKey.ip_address.name(),
                    HandshakeHelper.handshake.getData().getClient().getIp()
            );
            object.put(
                    "device_id", SPUtils.getGoogleAdvertisingId()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectToJson(object);
    }

    @JavascriptInterface
    public void callCalendarInvite(String event) {
        try {
            // Malformed JSON throws here and the call is dropped without notice, so the callback
            // only ever receives a parsed object.
            JSONObject jsonObject = new JSONObject(event);
            callback.openCalendarInvite(jsonObject);
        } catch (Exception ignored) {
            //This block is intentionally left blank
        }
    }

    @JavascriptInterface
    public void logAnalyticsEventV2(String key, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> objKeys = jsonObject.keys();
            Bundle bundle = new Bundle();
            while (objKeys.hasNext()) {
                String objectKey = objKeys.next();
                // Every value, including numbers and nested objects, is flattened to its string
                // form, so {"count":3} becomes count="3" in the bundle.
                bundle.putString(objectKey, jsonObject.get(objectKey).toString());
            }
            // Logged as an auto-triggered event under the name the page passed.
            FireBaseAnalytics.INSTANCE.logDynamicAnalyticsEvent(key, bundle, EventTriggerType.auto);
        } catch (Exception ignored) {
            //This block is intentionally left blank
        }
    }

    @JavascriptInterface
    public boolean logMoengageEvents(String key, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> objKeys = jsonObject.keys();
            Properties properties = new Properties();
            while (objKeys.hasNext()) {
                String objectKey = objKeys.next();
                // Values keep their JSON type here, unlike the Firebase path, which turns them
                // into strings.
                properties.addAttribute(objectKey, jsonObject.get(objectKey));
            }
            MoEHelper.getInstance(Selravo.appContext).trackEvent(key, properties);
        } catch (Exception ignored) {
            // The page gets false on any parse or tracking failure, and true otherwise.
            return false;
        }
        return true;
    }

    @JavascriptInterface
    public void openDeeplink(String deeplink) {
        callback.handleDeeplink(deeplink);
    }

    @JavascriptInterface
    public String getAppsOnDevice() {
        // A null list or an exception returns whatever was collected so far, possibly an empty
        // JSON array.
        ArrayList<String> apps = new ArrayList<>();
        try {
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packages = packageManager.getInstalledPackages(0);
            if (packages == null) {
                return listToJson(apps);
            }
            for (PackageInfo packageInfo : packages) {
                apps.add(packageInfo.packageName);
            }
            return listToJson(apps);
        } catch (Exception ignored) {
            return listToJson(apps);
        }
    }

    @JavascriptInterface
    public void showLogin() {
        callback.openLogin();
    }

    @JavascriptInterface
    public void showToast(String message) {
        Utils.showToast(context, message, false, false);
    }

    @JavascriptInterface
    public void callAnalyticsEvent(String eventName, String json) {
        callback.logAnalyticsEvent(eventName, json);
    }

    @JavascriptInterface
    public void callBackPressed() {
        callback.onBackPressed();
    }

    @JavascriptInterface
    public void onContactPermissionClick() {
        callback.requestContactPermission();
    }

    @JavascriptInterface
    public void shareImage(final String imageUrl, final String title, final String packageName) {
        // Before Android M, or when the context is not an Activity, no runtime check is made and
        // loading starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                context instanceof Activity &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only asks for the permission; this call does not go on to load or share, so the page
            // has to call shareImage again.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            try {
                // Glide passes the decoded bitmap to onResourceReady; a failed load never reaches
                // it, so nothing is shared and the page is not told.
                Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveAndShareBitmap(resource);
                    }

                    public void saveAndShareBitmap(@NonNull Bitmap bmp) {
                        final Intent share = new Intent(Intent.ACTION_SEND);
                        try {
                            // Store the bitmap in the gallery so other apps can read it
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            ContentResolver contentResolver = CustomWebAppInterface.this.context.getContentResolver();
                            Uri uri = null;
                            // insertImage stores the bitmap in the shared image store under the
                            // given title and returns a content URI string, or null when the
                            // insert fails.
                            String path = MediaStore.Images.Media.insertImage(contentResolver, bmp, title, null);
                            if (path != null) {
                                uri = Uri.parse(path);
                            }
                            // A failed insert shows the storage-permission toast and returns
                            // without sharing.
                            if (uri == null) {
                                ToastUtils.showToast(CustomWebAppInterface.this.context, R.string.storage_permission_denied);
                                return;
                            }
                            share.putExtra(Intent.EXTRA_STREAM, uri);
                            share.putExtra(Intent.EXTRA_TEXT, title);
                            // NEW_TASK allows the start from a non-Activity context, and
                            // READ_URI_PERMISSION lets the receiving app open the content URI.
                            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            share.setType("image/png");
                            if (!TextUtils.isEmpty(title)) {
                                share.putExtra(Intent.EXTRA_TITLE, title);
                            }
                            if (!TextUtils.isEmpty(packageName)) {
                                // Limits the share to one app; if that package cannot handle it,
                                // startActivity throws and the catch ends the share silently.
                                share.setPackage(packageName);
                            }
                            CustomWebAppInterface.this.context.startActivity(share);
                        } catch (Exception e) {
                            //This block is intentionally left blank
                        }
                    }
                });
            } catch (Exception e) {
                //This block is intentionally left blank
            }
        }
    }

    /**
     * Every read method returns its JSON text through this shared GsonUtils serializer; listToJson
     * does the same for lists.
     */
    public final String objectToJson(JSONObject object) {
        return GsonUtils.INSTANCE.toJson(object);
    }

    public final String listToJson(List<String> list) {
        return GsonUtils.INSTANCE.toJson(list);
    }

    /**
     * Implemented by the screen that hosts the WebView; each method is reached from one bridge
     * method of this class.
     */
    public interface InterfaceCallback {
        void onBackPressed();

        void requestContactPermission();

        /**
         * Receives the page's JSON string unparsed, unlike logAnalyticsEventV2, which parses and
         * logs it itself.
         */
        void logAnalyticsEvent(String key, String json);

        void openCalendarInvite(JSONObject event);

        void handleDeeplink(String deeplink);

        void openLogin();
    }
}
