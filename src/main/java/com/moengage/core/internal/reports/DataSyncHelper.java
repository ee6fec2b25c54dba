package com.moengage.core.internal.reports;

import android.content.Context;
import android.os.Build;

import com.moengage.core.AdvertisingIdClient;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.MoEDAO;
import com.moengage.core.MoEUtils;
import com.moengage.core.RestUtils;
import com.moengage.core.SdkConfig;
import com.moengage.core.model.DevicePreferences;
import com.moengage.core.model.PushTokens;
import com.moengage.core.utils.JsonBuilder;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the lock used while syncing data and builds the query parameters
 * sent along with each batch.
 */

public class DataSyncHelper {

    /**
     * Held by DataManager.sendData2 so that only one thread sends batches at a time.
     */
    public final Object lock = new Object();

    /**
     * The time zone is always added. Push tokens are added unless push is opted out. Device
     * identifiers and device details are added only when data tracking is not opted out.
     */
    public final JSONObject buildSyncParams(Context context) throws JSONException {
        ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
        JsonBuilder jsonBuilder = RestUtils.buildRequestJson(context);
        //Add the TimeZone if known
        String deviceTimeZone = TimeZone.getDefault().getID();
        jsonBuilder.jsonObject.put("device_tz", deviceTimeZone);
        //Add push tokens if known.
        DevicePreferences preferences = MoEDAO.getInstance(context).getDevicePreferences();

        // Each token is added only when it is non-empty, so a missing token leaves its key out.
        if (!preferences.isPushOptedOut) {
            PushTokens pushTokens = MoEDAO.getInstance(context).getPushTokens();
            //Add push-id
            if (!MoEUtils.isEmptyString(pushTokens.fcmToken))
                jsonBuilder.jsonObject.put("push_id", pushTokens.fcmToken);
            //Add MI push-id
            if (!MoEUtils.isEmptyString(pushTokens.miPushToken))
                jsonBuilder.jsonObject.put("mi_push_id", pushTokens.miPushToken);
        }
        //If devPref for the device id has not been set to true
        //We will need to read the Android ID and add it to the payload
        if (!preferences.isDataTrackingOptedOut) {
            String androidId = MoEUtils.getAndroidId(context);
            //Add Android ID if known
            if (!MoEUtils.isEmptyString(androidId))
                jsonBuilder.jsonObject.put("android_id", androidId);

            if (!SdkConfig.getConfig().isGaidTrackingOptedOut) {
                String gaid = provider.getStoredGAID();

                //Add GAID to payload if available
                if (MoEUtils.isEmptyString(gaid)) {
                    AdvertisingIdClient.AdInfo advertisingIdInfo = MoEUtils.getAdvertisementInfo(context);
                    // If advertising info is unavailable, gaid stays empty and moe_gaid is left
                    // out.
                    if (advertisingIdInfo != null) {
                        gaid = advertisingIdInfo.advertisingId;
                        provider.storeGAID(gaid);
                    }
                }

                if (!MoEUtils.isEmptyString(gaid)) {
                    jsonBuilder.jsonObject.put("moe_gaid", gaid);
                }
            }

            jsonBuilder.jsonObject.put("os_ver", String.valueOf(Build.VERSION.SDK_INT));
            jsonBuilder.jsonObject.put("model", Build.MODEL);
            jsonBuilder.jsonObject.put("app_version_name", provider.getAppVersionName());
            String networkType = MoEUtils.getNetworkType(context);
            if (!MoEUtils.isEmptyString(networkType)) {
                jsonBuilder.jsonObject.put("networkType", networkType);
            }
        }

        return jsonBuilder.jsonObject;
    }
}
