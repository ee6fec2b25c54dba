package com.moengage.core;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.executor.TaskResult;
import com.moengage.core.utils.JsonBuilder;

import org.json.JSONObject;

/**
 * Allows one device add request at a time. Token and GDPR requests that arrive while one is
 * running are kept as pending flags and replayed only from a successful processTaskResult.
 */
public class DeviceAddManager {

	/**
	 * To keep account of whether device add call is in progress.
	 */
	public boolean deviceAddInProgress;

	/**
	 * To send FCM token to cluster after device add call completes.
	 */
	public boolean fcmTokenPending;

	/**
	 * To send Mi Push Token to cluster after device add call completes.
	 */
	public boolean miTokenPending;

	/**
	 * To register gdpr opt out request after device add call completes.
	 */
	public boolean gdprOptOutPending;

	/**
	 * Initiates the device add request process.
	 * Before initiating request it sets the is_device_registered flag to false to indicate device add request is in progress and awaiting result of request.
	 * After request processing is completed the value is determined config in processTaskResult() method.
	 * @param context android context
	 */
	public final void initiateDeviceAdd(Context context) {

		// processTaskResult is the only place that clears this flag, so no second DeviceAddTask is
		// queued here until the current result has been processed.
		if (!deviceAddInProgress) {

			// Set before queueing, so a register call made before the result arrives sets its
			// pending flag instead of starting another request.
			deviceAddInProgress = true;
			// Set the is_device_registered flag to false before initiating device add request.
			ConfigurationProvider.getInstance(context).getSharedPrefs().edit().putBoolean("is_device_registered", false).apply();
			MoEDispatcher moEDispatcher = MoEDispatcher.getInstance(context);
			JsonBuilder preferencesBuilder = new JsonBuilder();
			ConfigurationProvider configurationProvider = ConfigurationProvider.getInstance(context);
			try {
				// Each value is the inverse of its opt-out flag: push opted out sends push_p
				// false.
				preferencesBuilder.put("push_p", !configurationProvider.isPushNotificationOptedOut());
				preferencesBuilder.put("in_app_p", !configurationProvider.isInAppOptedOut());
				preferencesBuilder.put("e_t_p", !configurationProvider.isDataTrackingOptedOut());
			} catch (Exception e) {
				// If one put fails, the keys added before it are still built and sent.
				Logger.error("DeviceAddManager getPreferencesJson() : Exception: ", e);
			}
			JSONObject devicePreferences = preferencesBuilder.build();
			// Built at initiation time, so opt-out changes made while this request is queued reach
			// the server only with the next request.
			moEDispatcher.addTaskToQueue(new DeviceAddTask(context, devicePreferences));

		} else {
			Logger.verbose("DeviceAddManager initiateDeviceAdd() : Device Add is already in progress cannot schedule another one");
		}
	}

	/**
	 * Registers the FCM token with server.
	 * If device add is already in progress it sets the fcmTokenPending variable to send FCM token to server.
	 * @param context android context
	 */
	public void registerFcmToken(Context context) {
		if (deviceAddInProgress) {
			Logger.verbose("DeviceAddManager registerFcmToken() : Device add in progress will send FCM token to server after current request completes.");
			fcmTokenPending = true;
		} else {
			Logger.verbose("DeviceAddManager registerFcmToken() : Initiating request for sending FCM token to server.");
			initiateDeviceAdd(context);
		}
	}

	/**
	 * Registers the Mi Push Token with server.
	 * If device add is already in progress it sets the miTokenPending variable to send Mi Push token to server.
	 * @param context android context
	 */
	public void registerMiToken(Context context) {
		// Reset before the request, so it stays false unless a later successful response reports
		// the Mi token as sent.
		ConfigurationProvider.getInstance(context).getSharedPrefs().edit().putBoolean("has_sent_mi_token_to_server", false).apply();
		if (deviceAddInProgress) {
			Logger.verbose("DeviceAddManager registerMiToken() : Device add in progress will send Mi Push token to server after current request completes.");
			miTokenPending = true;
		} else {
			Logger.verbose("DeviceAddManager registerMiToken() : Initiating request for sending Mi Push token to server");
			initiateDeviceAdd(context);
		}
	}

	/**
	 * Retries Device add request if is_device_registered config is false.
	 * @param context android context
	 */
	public void retryDeviceRegistrationIfRequired(Context context) {
		ConfigurationProvider configurationProvider = ConfigurationProvider.getInstance(context);
		boolean isDeviceRegistered = configurationProvider.getSharedPrefs().getBoolean("is_device_registered", false);
		// Also true while a request is in flight, because initiation writes false; the guard in
		// initiateDeviceAdd stops a duplicate.
		if (!isDeviceRegistered) {
			Logger.verbose("DeviceAddManager retryDeviceRegistrationIfRequired() : Device not registered yet. Will try to register device.");
			initiateDeviceAdd(context);
		}
	}

	/**
	 * Registers the gdpr opt out request with server.
	 * If device add is already in progress it sets the gdprOptOutPending variable to send the gdpr opt out request after the current request completes.
	 * @param context android context
	 */
	public void registerGdprOptOut(Context context) {
		if (deviceAddInProgress) {
			Logger.verbose("DeviceAddManager registerGdprOptOut() : Device Add is in progress, will send gdpr opt-out after current request completes.");
			gdprOptOutPending = true;
		} else {
			Logger.verbose("DeviceAddManager registerGdprOptOut() : Initiating request to send GDPR opt out.");
			initiateDeviceAdd(context);
		}
	}

	/**
	 * Process the task result received by device add tasks.
	 * @param context android context
	 * @param taskResult task result after request is executed.
	 */
	public void processTaskResult(Context context, TaskResult taskResult) {
		try {
			// Cleared first, even for a null result or failure, so the next call can start a new
			// request. On failure the pending flags stay set but are not replayed until a later
			// success.
			deviceAddInProgress = false;
			Logger.verbose("DeviceAddManager processTaskResult() : Device Add completed, processing response.");
			// A null result leaves is_device_registered false from initiation, so
			// retryDeviceRegistrationIfRequired will try again.
			if (taskResult == null) {
				return;
			}
			ConfigurationProvider configurationProvider = ConfigurationProvider.getInstance(context);
			configurationProvider.getSharedPrefs().edit().putBoolean("is_device_registered", taskResult.isSuccess()).apply();
			if (taskResult.isSuccess()) {
				Bundle resultBundle = (Bundle) taskResult.getData();
				// With no bundle, the device counts as registered, but token state and pending
				// requests are left untouched.
				if (resultBundle == null) {
					return;
				}
				boolean isGCMTokenPresent = resultBundle.getBoolean("is_gcm_token_present", false);
				boolean isFCMTokenPresent = resultBundle.getBoolean("is_fcm_token_present", false);
				// DeviceAddTask sets these keys only when the token went into the request, so a
				// token that was just sent no longer needs a follow-up.
				if (isFCMTokenPresent) {
					fcmTokenPending = false;
				}
				if (isGCMTokenPresent) {
					miTokenPending = false;
				}
				// A success that did not include a token marks that token as not sent.
				configurationProvider.setPushTokenSentToServer(isFCMTokenPresent);
				configurationProvider.getSharedPrefs().edit().putBoolean("has_sent_mi_token_to_server", isGCMTokenPresent).apply();
				// Each flag is cleared before its call. The first call starts a new request and
				// sets deviceAddInProgress, so the calls after it set their pending flags again
				// and wait for that request.
				if (miTokenPending) {
					miTokenPending = false;
					registerMiToken(context);
				}
				if (fcmTokenPending) {
					fcmTokenPending = false;
					registerFcmToken(context);
				}

				if (gdprOptOutPending) {
					gdprOptOutPending = false;
					registerGdprOptOut(context);
				}
			} else {
				Logger.verbose("DeviceAddManager processTaskResult() : Device add failed recently");
			}
		} catch (Exception e) {
			Logger.error("DeviceAddManager processTaskResult() : Exception ", e);
		}
	}
}
