/*
 * Builds the parts of requests to the server: a base https URI whose host depends on the
 * configured data center, a RequestBuilder carrying the app id header, and a JSON body of app and
 * device details. buildBaseRequest() wraps that body together with the app id and unique id.
 * getBaseUriBuilder() and buildRequestBuilder() fail with a NullPointerException when
 * SdkConfig.getConfig() returns null.
 */
package com.moengage.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.moengage.core.exceptions.SDKNotInitializedException;
import com.moengage.core.model.BaseRequest;
import com.moengage.core.rest.RequestBuilder;
import com.moengage.core.utils.JsonBuilder;

import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;

public class RestUtils {
    /**
     * The JSON body is built first, and a JSONException from it propagates to the caller instead
     * of producing a request.
     */
    public static BaseRequest buildBaseRequest(Context context) throws JSONException {
        return new BaseRequest(
                MoEUtils.getAppId(), buildRequestJson(context),
                ConfigurationProvider.getInstance(context).getUniqueId());
    }


    /**
     * Creates an instance of request builder with the app id header set
     *
     * @param uri         The endpoint corresponding to this request
     * @param requestType the type of request(GET, DELETE etc)
     * @param appId       the app id sent in the request header
     * @return a non null request builder
     * @throws SDKNotInitializedException if the app id is empty
     * @see com.moengage.core.rest.RequestBuilder.RequestType
     */
    public static RequestBuilder buildRequestBuilder(
            Uri uri, RequestBuilder.RequestType requestType, String appId)
            throws SDKNotInitializedException {
        // TextUtils.isEmpty treats null and "" alike, so both are rejected before any builder is
        // made.
        if (TextUtils.isEmpty(appId)) {
            throw new SDKNotInitializedException("App ID has not been set");
        }

        RequestBuilder requestBuilder = new RequestBuilder(uri, requestType);
        requestBuilder.headers.put("MOE-APPKEY", appId);
        // Throws NullPointerException when no SDK config is set, even though the builder already
        // exists; the config itself is not used here.
        Objects.requireNonNull(SdkConfig.getConfig());
        return requestBuilder;
    }

    public static Uri.Builder getBaseUriBuilder() {
        Uri.Builder builder = new Uri.Builder().scheme("https");
        // The enum's ordinal, not the constant, picks the host: 0 and 1 map to their own hosts and
        // any other ordinal gets the default. Reordering the data center enum therefore changes
        // which host is used.
        int dataCenter = SdkConfig.getConfig().dataCenter.ordinal();
        return builder.encodedAuthority(getBaseUrl(dataCenter));
    }

    private static String getBaseUrl(int dataCenter) {
        switch (dataCenter) {
            case 0:
                return "sdk-serv3.moengage.com";
            case 1:
                return "apiv2eu.moengage.com";
            default:
                return "apiv2.moengage.com";
        }
    }


    /**
     * Creates a new Json for sync request with minimal device details
     */
    public static JsonBuilder buildRequestJson(Context context) throws JSONException {

        JsonBuilder jsonBuilder = new JsonBuilder();
        ConfigurationProvider configProvider = ConfigurationProvider.getInstance(context);
        // Sampled once so that device_ts and the time zone offset describe the same instant.
        long currentTimeMills = System.currentTimeMillis();

        String android = "ANDROID";
        jsonBuilder.jsonObject.put("os", android);

        String appId = MoEUtils.getAppId();
        jsonBuilder.jsonObject.put("app_id", appId);

        String sdkVer = String.valueOf(10403);
        jsonBuilder.jsonObject.put("sdk_ver", sdkVer);

        String appUniqueId = configProvider.getUniqueId();
        jsonBuilder.jsonObject.put("unique_id", appUniqueId);

        String currentTimestamp = String.valueOf(currentTimeMills);
        jsonBuilder.jsonObject.put("device_ts", currentTimestamp);

        // Offset from UTC in milliseconds at that instant, daylight saving included; e.g. UTC+5:30
        // gives 19800000.
        String tz = String.valueOf(TimeZone.getDefault().
                getOffset(currentTimeMills));
        jsonBuilder.jsonObject.put("device_tz_offset", tz);

        String appVer = Integer.toString(configProvider.getAppVersion());
        jsonBuilder.jsonObject.put("app_ver", appVer);

        ConfigurationCache typeCache = ConfigurationCache.getInstance();
        final String integrationType;
        if (typeCache.configMap.containsKey("integration_type")) {
            integrationType = String.valueOf(typeCache.configMap.get("integration_type"));
        } else {
            integrationType = null;
        }
        ConfigurationCache versionCache = ConfigurationCache.getInstance();
        final String integrationVersion;
        if (versionCache.configMap.containsKey("integration_version")) {
            integrationVersion = (String) versionCache.configMap.get("integration_version");
        } else {
            integrationVersion = "";
        }

        // The integration fields are sent only as a pair: if either is missing or empty, neither
        // is added.
        if (!(MoEUtils.isEmptyString(integrationType)) && !(MoEUtils.isEmptyString(integrationVersion))) {
            jsonBuilder.jsonObject.put("integration_type", integrationType);

            jsonBuilder.jsonObject.put("integration_version", integrationVersion);
        }


        // When data tracking is opted out, the version name and advertising id are left out of the
        // body entirely.
        if (!configProvider.isDataTrackingOptedOut()) {
            String appVerName = configProvider.getAppVersionName();
            jsonBuilder.jsonObject.put("app_version_name", appVerName);

            if (!SdkConfig.getConfig().isGaidTrackingOptedOut) {
                // A stored id is reused; only when none is stored is the id looked up and saved. A
                // null lookup result leaves moe_gaid out of the body.
                String adId = configProvider.getStoredGaid();
                if (TextUtils.isEmpty(adId)) {
                    AdvertisingIdClient.AdInfo gadInfo = MoEUtils.getAdvertisementInfo(context);
                    if (gadInfo != null) {
                        adId = gadInfo.id;
                        configProvider.storeGaid(adId);
                    }
                }
                if (!TextUtils.isEmpty(adId)) {
                    jsonBuilder.jsonObject.put("moe_gaid", adId);
                }
            }
        }

        // push service saved in preferences, FCM if none is saved
        final String pushService = configProvider.getSharedPreferences().getString("push_service", "FCM");
        jsonBuilder.jsonObject.put("moe_push_ser", pushService);

        return jsonBuilder;
    }
}
