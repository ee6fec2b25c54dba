/*
 * Builds and sends the device registration POST for one app, with device, carrier, display and
 * advertising-id details unless attribute collection is blocked or data tracking is opted out,
 * plus push tokens and default query parameters. execute resolves the app id and URI, builds the
 * body, then hashes the bid and request time that buildRequestBody has just set into a request id
 * header. resultData records which push tokens were placed in the request and is attached as the
 * task data after a request attempt, whatever its outcome.
 */
package com.moengage.core;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.moe.pushlibrary.utils.MoEHelperUtils;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.rest.RequestBuilder;
import com.moengage.core.rest.RestClient;
import com.moengage.core.utils.JsonBuilder;
import com.moengage.core.utils.RestUtils;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAddTask extends SDKTask {
	public String requestTime;
	public String bid;
	/**
	 * Holds "is_fcm_token_present" and "is_gcm_token_present" only when that token went into the
	 * query params; a missing key reads as not sent.
	 */
	public Bundle resultData=new Bundle();
	public ConfigurationProvider configuration=ConfigurationProvider.getInstance(context);
	public JSONObject devicePreferences;


	public DeviceAddTask(Context context, JSONObject devicePreferences) {
		super(context);
		this.devicePreferences=devicePreferences;
	}

	@Override
	public TaskResult execute() {

		Logger.verbose("DeviceAddTask execution started");

		try{

			String appId = MoEUtils.getAppId(context);

			// This early return skips setData, so the result carries no token flags when the app
			// id is missing.
			if (TextUtils.isEmpty(appId)) {

				Logger.errorMessage("DeviceAddTask execute: Cannot make device add call, app id not present.");
				taskResult.setSuccess(false);
				return taskResult;
			}

			Uri deviceAddUri = RestUtils.getBaseUriBuilder(context)
					.appendEncodedPath("v2/sdk/device")
					.appendPath(appId)
					.build();

			RequestBuilder builder = RestUtils.getBaseRequestBuilder(deviceAddUri, RequestBuilder.RequestType.POST, appId);
			builder.requestBody = buildRequestBody();

			// Must run after buildRequestBody, since bid and requestTime are null until that
			// method assigns them.
			String requestId=MoEUtils.getHashForString(bid+requestTime+configuration.getCurrentUserId());
			builder.headers.put("MOE-REQUEST-ID", requestId);
			// Only a 200 response sets success; other codes and caught exceptions leave the result
			// untouched here.
			if(new RestClient(builder.build()).executeRequest().getResponseCode()==200){
				taskResult.setSuccess(true);
			}

		} catch (Exception e) {
			Logger.logException("DeviceAddTask execute() : ", e);
		}

		Logger.verbose("DeviceAddTask execution completed");
		taskResult.setData(resultData);

		return taskResult;
	}


	public final JSONObject buildRequestBody() throws JSONException {
		JsonBuilder builder=new JsonBuilder();

		// A true value under this key blocks the whole device attribute block below; a missing key
		// means collection is allowed.
		boolean isDeviceAttributeCollectionBlocked = configuration.configMap.containsKey("pref_key_device_attribute_collection")
				&& configuration.configMap.get("pref_key_device_attribute_collection") == Boolean.TRUE;
		if (!isDeviceAttributeCollectionBlocked && !configuration.isDataTrackingOptedOut()) {

			builder.put("OS_VERSION", Build.VERSION.RELEASE)
					.put("OS_API_LEVEL", Build.VERSION.SDK_INT)
					.put("DEVICE", Build.DEVICE)
					.put("MODEL", Build.MODEL)
					.put("PRODUCT", Build.PRODUCT)
					.put("MANUFACTURER", Build.MANUFACTURER);

			String deviceId = MoEUtils.getAndroidId(context);

			if (!TextUtils.isEmpty(deviceId)) {
				builder.put("DEVICE_ID", deviceId);
			}

			String carrierName = null;
			try {

				ConfigurationProvider configurationProvider = ConfigurationProvider.getInstance(context);
				boolean isCarrierDataCollectionBlocked = configurationProvider.configMap.containsKey("pref_key_operator_name_collection")
						&& configurationProvider.configMap.get("pref_key_operator_name_collection") == Boolean.TRUE;
				// The SIM operator name is read only when carrier collection is not blocked,
				// READ_PHONE_STATE is granted and the device has telephony; any exception leaves
				// carrierName null, so CARRIER is left out.
				if (!isCarrierDataCollectionBlocked
						&& MoEHelperUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)
						&& MoEUtils.hasSystemFeature(context, "android.hardware.telephony")) {

					TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					carrierName = telephonyManager.getSimOperatorName();
				}

			} catch (Exception ignored) {
				carrierName = null;
			}

			if (!TextUtils.isEmpty(carrierName)) {
				builder.put("CARRIER", carrierName);
			}

			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics displaymetrics = new DisplayMetrics();

			if(windowManager != null){
				windowManager.getDefaultDisplay().getMetrics(displaymetrics);
				builder.put("DENSITYDPI", displaymetrics.densityDpi)
						.put("WIDTH", displaymetrics.widthPixels)
						.put("HEIGHT", displaymetrics.heightPixels);
			}


			// These body fields come from a fresh advertising-id lookup, while the moe_gaid query
			// param below prefers the stored value.
			if (!configuration.isAdIdTrackingOptedOut()) {

				AdvertisingIdClient.AdInfo adInfo = MoEUtils.getAdvertisementInfo(context);
				if (adInfo != null) {
					builder.put("MOE_GAID", adInfo.a).put("MOE_ISLAT", adInfo.b);
				}

			}

		}

		JSONObject metaJson = new JSONObject();
		bid = MoEUtils.generateBatchId();
		requestTime = MoEUtils.getRequestTime();
		metaJson.put("bid", bid).put("request_time", requestTime).put("dev_pref", devicePreferences);

		builder.put("meta", metaJson);
		JsonBuilder queryParamsBuilder = RestUtils.getDefaultParams(context);

		//Add timezone
		queryParamsBuilder.put("device_tz", TimeZone.getDefault().getID());

		String pushChannelId = configuration.getPushToken();
		// A token is sent only when present and push is not opted out; the matching resultData
		// flag lets DeviceAddManager mark the token as sent and clear its pending state.
		if (!TextUtils.isEmpty(pushChannelId) && !configuration.isPushNotificationOptedOut()) {
			queryParamsBuilder.put("push_id", pushChannelId);
			resultData.putBoolean("is_fcm_token_present", true);
		}

		String gcmToken = configuration.getMiPushToken();
		if (!TextUtils.isEmpty(gcmToken) && !configuration.isPushNotificationOptedOut()) {
			queryParamsBuilder.put("mi_push_id", gcmToken);
			resultData.putBoolean("is_gcm_token_present", true);
		}

		// Unlike the body block, this check ignores the device attribute collection key, so these
		// query params follow only the data tracking opt-out.
		if (!configuration.isDataTrackingOptedOut()) {

			String androidId = MoEUtils.getAndroidId(context);
			if (
					!TextUtils.isEmpty(androidId)) {
				queryParamsBuilder.put("android_id", androidId);
			}

			if (!configuration.isAdIdTrackingOptedOut()) {
				String gaid = configuration.getStoredGaid();

				// The stored GAID acts as a cache: a lookup runs only when it is empty, and a
				// non-null result is stored for later requests.
				if (TextUtils.isEmpty(
						gaid)) {
					AdvertisingIdClient.AdInfo adInfo = MoEUtils.getAdvertisementInfo(context);
					if (adInfo != null) {
						gaid = adInfo.a;
						configuration.storeGaid(gaid);
					}

				}
				if (!TextUtils.isEmpty(
						gaid)) {
					queryParamsBuilder.put("moe_gaid", gaid);
				}

			}

			queryParamsBuilder.put("os_ver", String.valueOf(Build.VERSION.SDK_INT))
					.put("model", Build.MODEL)
					.put("app_version_name", configuration.getAppVersionName());

			String networkType = MoEUtils.getNetworkType(context);

			if (!TextUtils.isEmpty(networkType)) {
				queryParamsBuilder.put("networkType", networkType);
			}

		}

		builder.put("query_params", queryParamsBuilder.build());

		return builder.build();
	}

	@Override
	public boolean isReady() {
		// No precondition gates this task, so the dispatcher may run it as soon as it is queued.
		return true;
	}

	@Override
	public String getTaskName() {
		return "DEVICE_ADD";
	}


}
