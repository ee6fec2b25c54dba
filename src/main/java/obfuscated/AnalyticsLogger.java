/*
 * Fans analytics events out to AppUtils2.sendAnalyticsEvent, the FirebaseAnalytics instance from
 * Selravo and the Facebook AppEventsLogger returned by Selravo.getAnalyticsHelper(). The class
 * keeps no state. Each static method builds a Bundle holding at least an item category and name,
 * or in the detailed and campaign cases a block of session, device, OS, version and timestamp
 * fields, and then passes the event name and bundle to Firebase. logEvent(category, event)
 * delegates to logEventWithSource, whose notification filter decides which sinks an event reaches.
 */
package obfuscated;

import android.os.Build;
import android.os.Bundle;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo;

import com.facebook.appevents.AppEventsLogger;

import com.google.firebase.analytics.FirebaseAnalytics;

import obsfuctaed.UiHelper;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

/**
 * Sends app events to AppUtils2, Firebase Analytics and the helper from Selravo, writing a debug
 * line first in each method.
 */
public final class AnalyticsLogger {
    /**
     * extraParam only appears in the debug line; the bundle and all three sinks receive just the
     * fixed category and event name.
     */
    public static void logWhatsappApiCall(String extraParam) {
        AnalyticsLogger.logDebug("App Start Events - Whatsapp_API_CALL_1" +
                "  :extraParam: " +
                extraParam + " event launched");

        FirebaseAnalytics firebaseAnalytics = Selravo.getFirebaseAnalytics();
        if (StringChecks.isNonBlankString("App Start Events")) {
            AppUtils2.sendAnalyticsEvent("App Start Events", "Whatsapp_API_CALL_1", "Whatsapp_API_CALL_1");
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "App Start Events");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Whatsapp_API_CALL_1");
            firebaseAnalytics.logEvent("Whatsapp_API_CALL_1", bundle);
            // Facebook gets the event name alone, without the bundle, as it also does in
            // logDetailedEvent, logEventWithSource and logCampaignEvent.
            Selravo.getAnalyticsHelper().logEvent("Whatsapp_API_CALL_1");
        }
    }


    /**
     * Sends nothing unless the Firebase instance is non-null and category passes
     * StringChecks.isNonBlankString. Otherwise the event goes to all three sinks, and Firebase
     * receives the caller's fields plus the device and session block.
     */
    public static void logDetailedEvent(String category, String event, String landing_page, String cardevents,
                                        String appevents, String userevents, String info1) {

        AnalyticsLogger.logDebug(category + " " + event + " event launched");

        FirebaseAnalytics firebaseAnalytics = Selravo.getFirebaseAnalytics();
        if (firebaseAnalytics != null && StringChecks.isNonBlankString(category)) {
            AppUtils2.sendAnalyticsEvent(category, event, event);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
            bundle.putString("landing_page", landing_page);
            bundle.putString("card_events", cardevents);
            try {
                bundle.putString("app_events", appevents);
                bundle.putString("user_events", userevents);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only e1 and e5 carry data, namely info1 and the advertising id from DeviceInfo4; e2,
            // e3, e4 and e6 are always empty strings.
            bundle.putString("e1", info1);
            bundle.putString("e2", "");
            bundle.putString("e3", "");
            bundle.putString("e4", "");
            bundle.putString("e5", DeviceInfo4.getAdvertisingId());
            bundle.putString("e6", "");


            // The session id comes from the KEY_MATRIX_SESSION_ID preference with an empty
            // default, and String.valueOf turns it into text.
            bundle.putString("session_id", String.valueOf(PrefsUtil.getValue(Selravo.getContext(), "KEY_MATRIX_SESSION_ID", "")));
            bundle.putString("device_type", "mobile");
            bundle.putString("os", "android");
            bundle.putString("device_name", DeviceInfo.getDeviceName());
            bundle.putString("os_version", Build.VERSION.RELEASE);
            // app_version is the numeric version code from AppUtils5 written as a string, not a
            // version name.
            bundle.putString("app_version", String.valueOf(AppUtils5.getVersionCode(Selravo.getContext())));
            bundle.putLong("timestamp", System.currentTimeMillis());


            firebaseAnalytics.logEvent(event, bundle);
            Selravo.getAnalyticsHelper().logEvent(event);
        }
    }




    /**
     * Sends the event under its name to Firebase, with the trigger type added to the bundle.
     */
    public static void logEvent(AnalyticsEvent event, Bundle bundle, ClickTrigger trigger) {
        // The trigger name is added only to a non-null bundle, which belongs to the caller and is
        // changed in place. A null bundle still reaches Firebase, as an event with no parameters
        // and no trigger.
        if (bundle != null) {
            bundle.putString(AnalyticsKey.event_trigger_type.name(), trigger.name());
        }
        Selravo.getFirebaseAnalytics().logEvent(event.name(), bundle);
    }

    /**
     * Same as logEventWithSource with an empty source, so no source key is ever added.
     */
    public static void logEvent(String category, String event) {
        logEventWithSource(category, event, "");
    }

    public static void logEventWithSource(String category, String event, String value) {

        AnalyticsLogger.logDebug(category + " " + event + " event launched");

        FirebaseAnalytics firebaseAnalytics = Selravo.getFirebaseAnalytics();
        if (StringChecks.isNonBlankString(category)) {
            // startsWith decides each clause, since a string that starts with a prefix also
            // contains it. For example, "C_NOTI_OPEN" and "NOTI_RECEIVED" count as notification
            // events, while "HOME_OPEN" does not. The test is case-sensitive.
            boolean isNotificationPush = (event.contains("C_NOTI_") && event.startsWith("C_NOTI_")) || (event.contains("NOTI_") && event.startsWith("NOTI_"));
            // This match ignores case but the prefix test above does not, so "noti_download_start"
            // is not a notification event and is logged through the else branch.
            boolean isNotificationDownloadEvent = (event.equalsIgnoreCase("NOTI_DOWNLOAD_START")
                    || event.equalsIgnoreCase("NOTI_DOWNLOAD_SUCCESS")
                    || event.equalsIgnoreCase("NOTI_DOWNLOAD_FAILED")
                    || event.equalsIgnoreCase("NOTI_DOWNLOAD_CLICK_TOAST")
                    || event.equalsIgnoreCase("NOTI_DOWNLOAD_CLICK_PUSHNOTI"));
            AppUtils2.sendAnalyticsEvent(category, event, event);
            // A notification event reaches Firebase and Facebook only if it is one of the five
            // download names; "NOTI_RECEIVED", for example, stops after AppUtils2.
            if (isNotificationPush) {
                if (isNotificationDownloadEvent) {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
                    if (!value.isEmpty()) {
                        bundle.putString(AnalyticsKey.source.name(), value);
                    }
                    firebaseAnalytics.logEvent(event, bundle);
                    AppEventsLogger analyticsHelper = Selravo.getAnalyticsHelper();
                    if (analyticsHelper != null) {
                        analyticsHelper.logEvent(event);
                    }
                }
            } else {
                // Every event that is not a notification event reaches Firebase, and Facebook when
                // the helper is non-null, with no name filter.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
                if (!value.isEmpty()) {
                    bundle.putString(AnalyticsKey.source.name(), value);
                }
                firebaseAnalytics.logEvent(event, bundle);
                AppEventsLogger analyticsHelper = Selravo.getAnalyticsHelper();
                if (analyticsHelper != null) {
                    analyticsHelper.logEvent(event);
                }
            }
        }
    }

    /**
     * There is no category check here, and AppUtils2 always gets the category "Campaign". bundle
     * must be non-null and is changed in place, and the fields written below replace any caller
     * values under the same keys.
     */
    public static void logCampaignEvent(String event, Bundle bundle) {
        AnalyticsLogger.logDebug(event + " event launched");

        FirebaseAnalytics firebaseAnalytics = Selravo.getFirebaseAnalytics();

        AppUtils2.sendAnalyticsEvent("Campaign", event, event);

        // The advertising id goes under google_adv_id here, whereas logDetailedEvent puts it under
        // e5.
        bundle.putString("google_adv_id", DeviceInfo4.getAdvertisingId());
        bundle.putString("session_id", String.valueOf(PrefsUtil.getValue(Selravo.getContext(), "KEY_MATRIX_SESSION_ID", "")));
        bundle.putString("device_type", "mobile");
        bundle.putString("os", "android");
        bundle.putString("device_name", DeviceInfo.getDeviceName());
        bundle.putString("os_version", Build.VERSION.RELEASE);
        bundle.putString("app_version", String.valueOf(AppUtils5.getVersionCode(Selravo.getContext())));
        bundle.putLong("timestamp", System.currentTimeMillis());

        firebaseAnalytics.logEvent(event, bundle);

        Selravo.getAnalyticsHelper().logEvent(event);
    }

    /**
     * Goes only to Firebase, under the category "Notifications", and only for names starting with
     * "C_NOTI_" or "NOTI_"; any other name produces just the debug line.
     */
    public static void logNotificationEvent(String event) {
        AnalyticsLogger.logDebug("Notifications - " + event + " event launched");

        FirebaseAnalytics firebaseAnalytics = Selravo.getFirebaseAnalytics();
        if (StringChecks.isNonBlankString("Notifications")) {
            boolean isNotificationPush = (event.contains("C_NOTI_") && event.startsWith("C_NOTI_")) || (event.contains("NOTI_") && event.startsWith("NOTI_"));
            if (isNotificationPush) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Notifications");
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
                firebaseAnalytics.logEvent(event, bundle);
            }
        }
    }

    /**
     * Sends only to Facebook, as fb_mobile_level_achieved with the bundle from
     * UiHelper.createEventBundle, and writes the debug line after sending.
     */
    public static void logFbLevelAchieved() {
        Bundle bundle = UiHelper.createEventBundle("fb_level", "CREATOR");
        Selravo.getAnalyticsHelper().logEvent("fb_mobile_level_achieved", bundle);
        AnalyticsLogger.logDebug("CREATOR FBAchievedLevelEvent launched");
    }

    /**
     * Reports a zero-value purchase (0.00) with an empty bundle in the default locale's currency.
     * Currency.getInstance throws IllegalArgumentException when the locale's country is not a
     * supported ISO 3166 code, for example when it has no country. Any exception here is caught
     * and ignored, so the purchase is then not logged, and no debug line is written.
     */
    public static void logFbPurchase() {
        Bundle bundle = new Bundle();
        try {
            AppEventsLogger analyticsHelper = Selravo.getAnalyticsHelper();
            BigDecimal amount = new BigDecimal("0.00");
            Currency currency = Currency.getInstance(Locale.getDefault());
            analyticsHelper.logPurchase(amount, currency, bundle);
        } catch (Exception e) {
            //Ignore
        }
    }


    public static void logFbSearch(String categoryType, String query) {
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_type", categoryType);
        bundle.putString("fb_search_string", query);
        bundle.putInt("fb_success", 1);
        Selravo.getAnalyticsHelper().logEvent("fb_mobile_search", bundle);
        AnalyticsLogger.logDebug(
                categoryType +
                        " " +
                        query +
                        " FBSearchedEvent launched");
    }
    /**
     * Every method here writes its debug line through this, using the application context from
     * Selravo.
     */
    public static void logDebug(String message) {
        DebugLog.log(Selravo.getContext(), message);
    }
}
