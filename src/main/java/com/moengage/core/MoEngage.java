/*
 * Collects SDK settings in a fluent Builder, wraps them in a MoEngage object, and applies them in
 * initialise2. initialise2 checks the builder, then writes each value into ConfigurationProvider's
 * configMap, into ConfigurationCache, or into shared preferences. It also registers lifecycle
 * callbacks and flush settings through MoEHelper and starts Mi Push through MiPushManager. The
 * Builder constructor sets the -1 sentinels that initialise2 treats as "not set". Order matters
 * here: the logger fields are assigned before Logger.initialise runs, and the app-id check can
 * still stop the whole setup after the logger is configured.
 */
package com.moengage.core;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;

import com.delight.pushlibrary.R;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.mipush.MiPushManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MoEngage {

	/**
	 * The only state a MoEngage holds; initialise2 reads every setting from here.
	 */
	public Builder builder;

	/**
	 * Private, so instances come only from Builder.build().
	 */
	private MoEngage(Builder builder) {
		this.builder = builder;
	}

	public static void initialise2(@NonNull MoEngage engage) {
		if(engage == null){
			Logger.warn("MoEngage Object instance is null cannot initialise");
			return;
		}

		if (engage.builder == null || engage.builder.context == null || engage.builder.application == null) {
			Logger.warn("MoEngageBuilder/Context/Application is null. Cannot initialise SDK.");
			return;
		}

		final Builder builder = engage.builder;
		final Context context = builder.context;

		// create the app level configuration object and set the local config data to configuration class
		// the cached config can be used throughout
		ConfigurationProvider.isInitialised = false;
		ConfigurationProvider configurationProvider = ConfigurationProvider.getInstance(context);
		ConfigurationCache configurationCache = ConfigurationCache.getInstance();
		Logger.logLevel = builder.logLevel;

		// A true value is copied, but a false value from the builder leaves whatever
		// Logger.logStatus already holds, so the app can switch logging on but never off through
		// this path.
		if (builder.logStatus) { // do not overwrite SDK config from app
			Logger.logStatus = builder.logStatus;
		}
		// ensures initialisation of logger
		Logger.initialise(context);

		// With segment integration on, the app-id check is skipped entirely and no APP_ID entry is
		// written.
		if (!builder.segmentIntegration) {
			if (TextUtils.isEmpty(builder.appId)) {
				Logger.warn("MoEngageinit() : App-id not passed. Cannot use MoEngage Platform");
				return;
			}else {
				configurationProvider.configMap.put("APP_ID", builder.appId);
			}
		} else {
			Logger.debug("MoEngage initialise() : Segment integration enabled will not use app id");
		}

		// -1 is the constructor default, so only an id the app set explicitly reaches the map; the
		// same sentinel rule applies to the small icon and the colour below.
		if (builder.notificationLargeIcon != -1) {
			configurationProvider.configMap.put("NOTIFICATION_LARGE_ICON", builder.notificationLargeIcon);
		} else {
			Logger.warn("MoEngageinit() : Large icon not set");
		}

		if (builder.notificationSmallIcon != -1) {
			configurationProvider.configMap.put("NOTIFICATION_ICON", builder.notificationSmallIcon);
		} else {
			Logger.warn("MoEngageinit() : Small icon not set cannot show notification");
		}

		if (!TextUtils.isEmpty(builder.senderId)) {
			configurationProvider.configMap.put("SENDER_ID", builder.senderId);
		} 

		// An unset colour takes the clear path instead of leaving the provider's colour untouched.
		if (builder.notificationColor != -1) {
			configurationProvider.setNotificationColor(builder.notificationColor);
		} else {
			configurationProvider.clearNotificationColor();
		}

		// Strips the text from the last dot onward, so "chime.mp3" is stored as "chime" and
		// "a.b.wav" as "a.b"; a tone with no dot is stored as given.
		if (!TextUtils.isEmpty(builder.notificationTone)) {
			String sound = null;
			if (builder.notificationTone.contains(".")) {
				sound = builder.notificationTone.substring(0, builder.notificationTone.lastIndexOf("."));
			} else {
				sound = builder.notificationTone;
			}
			configurationProvider.configMap.put("NOTIFICATION_TONE", sound);
		} 

		// notificationType is a resource id, resolved here to its integer value. An id that does
		// not exist makes getInteger throw Resources.NotFoundException, which is not caught and
		// ends initialise2 at this point.
		configurationProvider.setNotificationType(context.getResources().getInteger(builder.notificationType));
		
		// Holds class names, not Class objects. If iteration throws, for example on a null
		// element, the names collected so far are kept and the warning is logged.
		List<String> inAppOptOutList = new ArrayList<String>();
		if (null != builder.inAppOptOutList) {
			try {
				Iterator<Class> iterator = builder.inAppOptOutList.iterator();
				while (iterator.hasNext()) {
					Class activity = iterator.next();
					inAppOptOutList.add(activity.getName());
				}
			} catch (Exception e) {
				Logger.warn("MoEngageinit() : Activity Opt out ", e);
			}
		}

		// in-apps are not shown on the push tracker activities
		inAppOptOutList.add("com.moengage.pushbase.activities.PushTracker");
		inAppOptOutList.add("com.moengage.pushbase.activities.SnoozeTracker");

		// Written on every run, so the key holds at least the two tracker activity names even when
		// the app passed no list.
		configurationProvider.configMap.put("IN_APP_OPT_OUT_ACTIVITY", inAppOptOutList);

		// Unlike the in-app list, this key is written only when the list is non-null and every
		// element converts; an exception skips the put entirely.
		if (null != builder.activityTrackingOptOutList) {
			try {
				List<String> activityTrackingOptOutList = new ArrayList<String>(builder.activityTrackingOptOutList.size());
				Iterator<Class> iterator = builder.activityTrackingOptOutList.iterator();
				while (iterator.hasNext()) {
					Class activity = iterator.next();
					activityTrackingOptOutList.add(activity.getName());
				}
				configurationProvider.configMap.put("opted_out_activities", activityTrackingOptOutList);
			} catch (Exception e) {
				Logger.warn("MoEngageinit() : Activity Opt out ", e);
			}
		}

		// Some flags go to ConfigurationCache through setters and the rest into configMap under
		// fixed keys; each boolean is stored exactly as the builder holds it.
		configurationCache.setBackStackBuilderOptOut(builder.backStackBuilderOptOut);
		configurationProvider.configMap.put("opt_out_nav_bar", builder.navBarOptOut);

		configurationCache.setMoEngageExtrasOptOut(builder.moEngageExtrasOptOut);
		configurationProvider.configMap.put("pref_key_isCollectGAID", builder.gaidOptOut);
		configurationProvider.configMap.put("pref_key_android_id_collection", builder.androidIdOptOut);
		configurationProvider.configMap.put("key_track_location", builder.locationOptOut);
		configurationProvider.configMap.put("key_set_geo_fence", builder.geofenceOptOut);
		configurationProvider.configMap.put("pref_key_operator_name_collection", builder.carrierNameOptOut);
		configurationProvider.configMap.put("pref_key_device_attribute_collection", builder.deviceAttributeOptOut);
		configurationProvider.pushRegistrationEnabled = builder.pushRegistrationEnabled;
		// The region code (1001, 1002 or 1003) is saved straight to shared preferences with
		// apply(), which writes asynchronously, rather than kept in configMap.
		int region = builder.dataRegion.getRegion();
		configurationProvider.getSharedPrefs().edit().putInt("data_region", region).apply();

		configurationProvider.configMap.put("config_location_services", builder.locationServices);

		// Baidu is switched on only when the flag is set and the key is non-empty; otherwise the
		// cache's Baidu setting is not touched.
		if (builder.enableBaiduPush && !TextUtils.isEmpty(builder.baiduKey)) {
			configurationCache.setBaiduEnabled(builder.enableBaiduPush);
			configurationProvider.configMap.put("api_key", builder.baiduKey);
		}

		// The application was already checked for null above, so in practice only segment
		// integration decides whether lifecycle callbacks are registered.
		if (builder.application != null && !builder.segmentIntegration) {
			MoEHelper.getInstance(context).registerActivityLifecycle(builder.application);
		} else {
			Logger.debug("MoEngage initialise() : Segment integration is enabled. Will not register for lifecycle callbacks.");
		}

		// -1 leaves MoEHelper's flush interval as it was.
		if (builder.flushInterval != -1) {
			MoEHelper.getInstance(context).setFlushInterval(builder.flushInterval);
		}

		MoEHelper.getInstance(context).setPeriodicFlush(builder.periodicFlushEnabled);

		configurationProvider.configMap.put("notification_large_icon_opt_out", builder.optOutNotificationLargeIcon);

		configurationProvider.configMap.put("config_background_sync_state", builder.backgroundSyncEnabled);
		configurationProvider.configMap.put("config_dt_background_sync_state", builder.realTimeBackgroundSyncEnabled);

		//#MiPUsh
		configurationCache.setMiPushEnabled(builder.miPushEnabled);
		// The Mi key and id are stored only when enabled. enableMiPush sets the flag only when
		// both values are non-empty.
		if (builder.miPushEnabled) {
			configurationCache.setMiAppKey(builder.miAppKey);
			configurationCache.setMiAppId(builder.miAppId);

			// MI_PUSH is selected only when the device's push service is supported. The
			// MiPushManager is created once and reused, but initialize is called on every
			// initialise2 run.
			if(MoEUtils.isPushServiceSupported(MoEUtils.getPushService())){
				configurationCache.setPushService("MI_PUSH");
				if (MiPushManager.instance == null) {
					MiPushManager.instance = new MiPushManager();
				}
				MiPushManager.instance.initialize(builder.application);
			}
		}

		//#InstantApp
		configurationProvider.configMap.put("is_instant_app_enanbled", builder.instantAppEnabled);

		configurationCache.setLifecycleEnabled(builder.isLifecycleEnabled);

		// log the applied configuration
		try {
			// Builds a readable summary of the applied config. The try means a formatting failure
			// only logs an error and leaves the settings already applied in place.
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("SDK Init Config: Details -> \n");
			stringBuilder.append("\n App id: ").append(builder.appId);
			stringBuilder.append("\n sender id: ").append(builder.senderId);
			stringBuilder.append("\n large icon: ").append(builder.notificationLargeIcon);
			stringBuilder.append("\n small icon: ").append(builder.notificationSmallIcon);
			stringBuilder.append("\n notification color: ").append(builder.notificationColor);
			stringBuilder.append("\n notification tone: ").append(builder.notificationTone);
			stringBuilder.append("\n in-app out list");
			if (builder.inAppOptOutList != null) {
				stringBuilder.append(builder.inAppOptOutList.toString());
			}
			stringBuilder.append("\n activity tracking opt-out: ");
			if (builder.activityTrackingOptOutList != null) {
				stringBuilder.append(builder.activityTrackingOptOutList.toString());
			}

			stringBuilder.append("\n notification type: ").append(builder.notificationType);
			stringBuilder.append("\n backStackBuilderOptOut: ").append(builder.backStackBuilderOptOut);
			stringBuilder.append("\n navBarOptOut: ").append(builder.navBarOptOut);
			stringBuilder.append("\n moEngageExtrasOptOut: ").append(builder.moEngageExtrasOptOut);
			stringBuilder.append("\n gaidOptOut: ").append(builder.gaidOptOut);
			stringBuilder.append("\n androidIdOptOut: ").append(builder.androidIdOptOut);
			stringBuilder.append("\n locationOptOut: ").append(builder.locationOptOut);
			stringBuilder.append("\n geofenceOptOut: ").append(builder.geofenceOptOut);
			stringBuilder.append("\n carrierNameOptOut: ").append(builder.carrierNameOptOut);
			stringBuilder.append("\n isPushRegistrationEnabled: ").append(builder.pushRegistrationEnabled);
			stringBuilder.append("\n redirectionRegion: ").append(builder.dataRegion.getRegion());
			stringBuilder.append("\n flushInterval: ").append(builder.flushInterval);
			stringBuilder.append("\n isPeriodicFlushEnabled: ").append(builder.periodicFlushEnabled);
			stringBuilder.append("\n enableBaiduPush: ").append(builder.enableBaiduPush);
			stringBuilder.append("\n baiduKey: ").append(builder.baiduKey);
			stringBuilder.append("\n logLevel: ").append(builder.logLevel);
			stringBuilder.append("\n logStatus: ").append(builder.logStatus);
			stringBuilder.append("\n locationServices: ").append(builder.locationServices);
			stringBuilder.append("\n optOutNotificationLargeIcon: ").append(builder.optOutNotificationLargeIcon);
			stringBuilder.append("\n isBackgroundSyncEnabled: ").append(builder.backgroundSyncEnabled);
			stringBuilder.append("\n isRealTimeTriggerBackgroundSyncEnabled: ").append(builder.realTimeBackgroundSyncEnabled);
			stringBuilder.append("\n isSegmentIntegration: ").append(builder.segmentIntegration);
			stringBuilder.append("\n isMiPushEnabled: ").append(builder.miPushEnabled);
			stringBuilder.append("\n Mi App key: ").append(builder.miAppKey);
			stringBuilder.append("\n Mi App Id: ").append(builder.miAppId);

			stringBuilder.append("\n isInstantAppEnabled: ").append(builder.instantAppEnabled);
			stringBuilder.append("\n isLifecycle").append(builder.isLifecycleEnabled);

			Logger.info("MoEngage initialise(): Config: " + stringBuilder.toString());
		} catch (Exception e) {
			Logger.error("MoEngage initialise() : ", e);
		}
	}

	/**
	 * Fields are public, so the app can set options directly as well as through the few setters;
	 * initialise2 reads them all.
	 */
	public static class Builder {
		public Context context;
		public Application application;
		public String appId;
		public String senderId;
		public int notificationLargeIcon;
		public int notificationSmallIcon;
		public int notificationColor;
		public String notificationTone;
		public int notificationType;
		public List<Class> inAppOptOutList;
		public List<Class> activityTrackingOptOutList;
		public boolean backStackBuilderOptOut;
		public boolean navBarOptOut;
		public boolean moEngageExtrasOptOut;
		public boolean gaidOptOut;
		public boolean androidIdOptOut;
		public boolean locationOptOut;
		public boolean optOutNotificationLargeIcon;
		public boolean geofenceOptOut;
		public boolean carrierNameOptOut;
		public boolean deviceAttributeOptOut;
		public boolean pushRegistrationEnabled;
		public DATA_REGION dataRegion;
		public long flushInterval;
		public boolean periodicFlushEnabled;
		public boolean enableBaiduPush;
		public String baiduKey;
		public int logLevel;
		public boolean logStatus;
		public boolean locationServices;
		public boolean backgroundSyncEnabled;
		public boolean realTimeBackgroundSyncEnabled;
		public boolean segmentIntegration;
		public boolean isLifecycleEnabled;

		// Mi Push
		public String miAppKey;
		public String miAppId;
		public boolean miPushEnabled;

		//Configuration
		public boolean instantAppEnabled;

		/**
		 * Defaults: -1 for the icons, colour and flush interval, a single-notification type
		 * resource, log level 2, and push registration, periodic flush and both background syncs
		 * enabled; any boolean not set here starts false. A null application throws
		 * NullPointerException here, before initialise2's null checks can run.
		 */
		public Builder(@NonNull Application application, @NonNull String appId){
			this.notificationLargeIcon = -1;
			this.notificationSmallIcon = -1;
			this.notificationColor = -1;
			this.notificationType = R.integer.notification_type_single;
			this.pushRegistrationEnabled = true;
			this.dataRegion = DATA_REGION.REGION_DEFAULT;
			flushInterval = -1;
			periodicFlushEnabled = true;
			logLevel = 2;
			backgroundSyncEnabled = true;
			realTimeBackgroundSyncEnabled = true;
			segmentIntegration = false;

			// Mi Push. Set null as default
			miAppKey = null;
			miAppId = null;
			miPushEnabled = false;

			instantAppEnabled = false;

			this.application = application;
			this.context = application.getApplicationContext();
			this.appId = appId;
		}

		/**
		 * Stores the colour resource id unresolved; initialise2 passes it to the provider
		 * unchanged.
		 */
		@SuppressWarnings("deprecation")
		public Builder setNotificationColor(@ColorRes int notificationColor) {
			this.notificationColor = notificationColor;
			return this;
		}

		public Builder setNotificationLargeIcon(@DrawableRes int notificationLargeIcon) {
			this.notificationLargeIcon = notificationLargeIcon;
			return this;
		}

		public Builder setNotificationSmallIcon(@DrawableRes int notificationSmallIcon) {
			this.notificationSmallIcon = notificationSmallIcon;
			return this;
		}

		public Builder setNotificationType(@IntegerRes int notificationType) {
			this.notificationType = notificationType;
			return this;
		}

		/**
		 * Holds this builder by reference, so changes made to its fields after build() are still
		 * seen by initialise2.
		 */
		public MoEngage build(){
			return new MoEngage(this);
		}

		/**
		 * If either value is empty, nothing changes and miPushEnabled keeps its previous value,
		 * which is false by default.
		 */
		public Builder enableMiPush(String miAppId, String miAppKey) {
			if (TextUtils.isEmpty(miAppId) || TextUtils.isEmpty(miAppKey)) {
				Logger.warn("MoEngage.Builder initialiseMiPush() : Cannot enable Mi Push App-Id or App Key is null");
				return this;
			}

			this.miPushEnabled = true;
			this.miAppId = miAppId;
			this.miAppKey = miAppKey;
			return this;
		}
	}

	/**
	 * Each region carries the integer code that initialise2 saves under "data_region".
	 */
	public enum DATA_REGION {
		REGION_INDIA(1001),
		REGION_EU(1002),
		REGION_DEFAULT(1003);

		public final int region;

		DATA_REGION(int region) {
			this.region = region;
		}

		public int getRegion() {
			return region;
		}
	}

}
