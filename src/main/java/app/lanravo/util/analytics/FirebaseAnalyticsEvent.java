/*
 * Sends analytics events to three places: Utils.sendTrackerEvent, the Firebase instance from
 * Selravo.getFirebaseAnalytics(), and the Facebook AppEventsLogger from
 * Selravo.getAnalyticsHelper(). The general loggers need a Firebase instance and a category that
 * passes StringUtils.isValid. They then build a bundle with item_category and item_name, and the
 * detailed and campaign events also get device, session and version fields. In logEvent and
 * logNotificationEvent, names that start with C_NOTI_ or NOTI_ are filtered so that only five
 * download notification names reach Firebase and Facebook. The fb_ helpers write straight to the
 * Facebook logger, and updateFacebookUserProperties posts the signed-in user's profile once,
 * remembered by a preference flag.
 */
package app.lanravo.util.analytics;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.deviceinfo.Device;
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo;
import app.lanravo.util.StringUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import obsfuctaed.UiHelper;

public class FirebaseAnalyticsEvent {
    public static void logEvent(String category, String event){

        // category must pass the validator check

        Log.i("Filter", "category - " + category + "event - " + event);
        // Nothing is sent anywhere, not even to the tracker, when Firebase is unset or the
        // category fails the check. Once past this guard, event must be non-null, because it is
        // dereferenced right away.
        if (Selravo.getFirebaseAnalytics() != null && StringUtils.isValid(category)) {
            // True when the name begins with C_NOTI_ or NOTI_. startsWith is case-sensitive, so
            // "noti_open" counts as an ordinary event.
            boolean isNotificationEvent = (event.contains("C_NOTI_") && event.startsWith("C_NOTI_")) || (event.contains("NOTI_") && event.startsWith("NOTI_"));
            // Matched ignoring case, so "noti_download_start" passes this test but fails the
            // case-sensitive prefix test above, and it is then logged as an ordinary event anyway.
            boolean isNotificationCase = event.equalsIgnoreCase("NOTI_DOWNLOAD_START") ||          // It is kept for notification analytics.
                    event.equalsIgnoreCase("NOTI_DOWNLOAD_SUCCESS") ||
                    event.equalsIgnoreCase("NOTI_DOWNLOAD_FAILED") ||
                    event.equalsIgnoreCase("NOTI_DOWNLOAD_CLICK_TOAST") ||
                    event.equalsIgnoreCase("NOTI_DOWNLOAD_CLICK_PUSHNOTI");

            // Runs before the notification filter, so the tracker gets every event that passed the
            // guard, including notification events that Firebase and Facebook never see. The event
            // name also serves as the label.
            Utils.sendTrackerEvent(category, event, event);
            if (!isNotificationEvent) {
                Bundle params = UiHelper.twoStringBundle("item_category", category, "item_name", event);

                Selravo.getFirebaseAnalytics().logEvent(event, params);
                AppEventsLogger logger = Selravo.getAnalyticsHelper();
                if (logger != null) {
                    logger.logEvent(event);
                }
            } else {
                // A notification event outside the five names, such as "NOTI_SHOWN", stops here
                // after reaching only the tracker.
                if (isNotificationCase) {
                    Bundle params = UiHelper.twoStringBundle("item_category", category, "item_name", event);

                    Selravo.getFirebaseAnalytics().logEvent(event, params);
                    AppEventsLogger logger = Selravo.getAnalyticsHelper();
                    if (logger != null) {
                        logger.logEvent(event);
                    }
                }

            }
        }
    }


    /**
     * Like logEvent for an ordinary event, with one more parameter (paramName = paramValue) in the
     * event's Firebase bundle.
     */
    public static void logEventWithParam(String category, String event, String paramName, String paramValue) {
        // The guard is the same as logEvent's, but there is no notification filter, so C_NOTI_ and
        // NOTI_ events are sent to all three places.
        if (Selravo.getFirebaseAnalytics() != null && StringUtils.isValid(category)) {
            Utils.sendTrackerEvent(category, event, event);
            Bundle params = UiHelper.twoStringBundle("item_category", category, "item_name", event);
            // Added after the two fixed keys, so a paramName of "item_name" would overwrite the
            // event name in the bundle.
            params.putString(paramName, paramValue);
            Selravo.getFirebaseAnalytics().logEvent(event, params);
            AppEventsLogger logger = Selravo.getAnalyticsHelper();
            if (logger != null) {
                logger.logEvent(event);
            }
        }
    }

    public static void logDetailedEvent(String category, String event, String auditData, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7, String extra8, String extra9){

        // No notification filtering. Every event that passes the guard reaches the tracker,
        // Firebase and Facebook, and only Firebase gets the full bundle.
        if (Selravo.getFirebaseAnalytics() != null && StringUtils.isValid(category)) {
            Utils.sendTrackerEvent(category, event, event);
            Bundle params = new Bundle();
            params.putString("item_category", category);
            params.putString("item_name", event);

            // Parameters map to fixed keys: auditData to landing_page, extra1 to extra3 to
            // card_events, app_events and user_events, extra4 to extra7 to e1 through e4, and
            // extra9 to e6.
            params.putString("landing_page", auditData);
            params.putString("card_events", extra1);
            params.putString("app_events", extra2);
            params.putString("user_events", extra3);
            params.putString("e1", extra4);
            params.putString("e2", extra5);
            params.putString("e3", extra6);
            params.putString("e4", extra7);
            // e5 is filled from SPUtils.getGoogleAdvertisingId(), not from a parameter.
            params.putString("e5", SPUtils.getGoogleAdvertisingId());
            params.putString("e6", extra9);
            // String.valueOf turns whatever object the preference store returns into text. An
            // empty string is the stored default.
            params.putString("session_id", String.valueOf(AppPreference.getPreference(Selravo.appContext, "KEY_MATRIX_SESSION_ID","")));
            params.putString("device_type", "mobile");
            params.putString("os", "android");
            params.putString("device_name", DeviceInfo.getDeviceInfo(Selravo.appContext,Device.DEVICE_HARDWARE_MODEL));
            params.putString("os_version", Build.VERSION.RELEASE);
            params.putString("app_version", String.valueOf(Utils.getVersionCode(Selravo.appContext)));
            // Wall-clock milliseconds, stored as a long rather than a string.
            params.putLong("timestamp", System.currentTimeMillis());

            Selravo.getFirebaseAnalytics().logEvent(event, params);
            AppEventsLogger logger = Selravo.getAnalyticsHelper();
            if (logger != null) {
                logger.logEvent(event);
            }
        }
    }

    public static void logNotificationEvent(String category, String event, String extra1NotificationType,String extra2NotificationId){

        if (Selravo.getFirebaseAnalytics() != null && StringUtils.isValid(category)) {

            // The classification is the same as in logEvent, with the same case-sensitive prefix
            // test and case-insensitive name match.
            boolean isNotificationEvent = (event.contains("C_NOTI_") && event.startsWith("C_NOTI_")) || (event.contains("NOTI_") && event.startsWith("NOTI_"));
            boolean isNotificationCase = event.equalsIgnoreCase("NOTI_DOWNLOAD_START") ||          // It is kept for notification analytics.
                    event.equalsIgnoreCase("NOTI_DOWNLOAD_SUCCESS") ||
                    event.equalsIgnoreCase("NOTI_DOWNLOAD_FAILED") ||
                    event.equalsIgnoreCase("NOTI_DOWNLOAD_CLICK_TOAST") ||
                    event.equalsIgnoreCase("NOTI_DOWNLOAD_CLICK_PUSHNOTI");

            Utils.sendTrackerEvent(category, event, event);
            if (!isNotificationEvent) {
                Bundle params = UiHelper.twoStringBundle("item_category", category, "item_name", event);

                Selravo.getFirebaseAnalytics().logEvent(event, params);
                AppEventsLogger logger = Selravo.getAnalyticsHelper();
                if (logger != null) {
                    logger.logEvent(event);
                }
            } else {
                if (isNotificationCase) {
                    Bundle params = UiHelper.twoStringBundle("item_category", category, "item_name", event);
                    // The first extra becomes the key and the second the value. Only the five
                    // listed notification names get this pair; ordinary events get the plain
                    // two-key bundle.
                    params.putString(extra1NotificationType, extra2NotificationId);

                    Selravo.getFirebaseAnalytics().logEvent(event, params);
                    AppEventsLogger logger = Selravo.getAnalyticsHelper();
                    if (logger != null) {
                        logger.logEvent(event);
                    }
                }

            }
        }
    }



    public static void logCampaignEvent(String campaignEvent,Bundle bundle){

            // There is no category check, only the Firebase check, and the tracker gets the fixed
            // category "Campaign".
            if(Selravo.getFirebaseAnalytics() != null){
                Utils.sendTrackerEvent("Campaign", campaignEvent, campaignEvent);

                // The caller's bundle is filled in place. It must be non-null, and it still holds
                // these device fields after the call.
                bundle.putString("google_adv_id", SPUtils.getGoogleAdvertisingId());
                bundle.putString("session_id", String.valueOf(AppPreference.getPreference(Selravo.appContext, "KEY_MATRIX_SESSION_ID","")));
                bundle.putString("device_type", "mobile");
                bundle.putString("os", "android");
                bundle.putString("device_name", DeviceInfo.getDeviceInfo(Selravo.appContext,Device.DEVICE_HARDWARE_MODEL));
                bundle.putString("os_version", Build.VERSION.RELEASE);
                bundle.putString("app_version", String.valueOf(Utils.getVersionCode(Selravo.appContext)));
                bundle.putLong("timestamp", System.currentTimeMillis());

                Selravo.getFirebaseAnalytics().logEvent(campaignEvent, bundle);
                AppEventsLogger logger = Selravo.getAnalyticsHelper();
                if (logger != null) {
                    logger.logEvent(campaignEvent);
                }
            }

    }

    /**
     * Goes only to Facebook. Neither Firebase nor the tracker sees this event.
     */
    public static void logLevelAchieved(String pLevel) {
        /**
         *
         * @param pLevel     Level achieved.
         */
        Bundle params = UiHelper.singleStringBundle("fb_level", pLevel);
        // Only call this once Selravo.appEventsLogger is set; this path has no null guard.
        Selravo.getAnalyticsHelper().logEvent("fb_mobile_level_achieved", params);
    }

    public static void logTutorialCompletion(boolean pWasSuccessful) {
        /**
         *
         * @param pWasSuccessful Whether the tutorial was successfully completed.
         */
        Bundle params = new Bundle();
        // The boolean is stored as an int, 1 for true and 0 for false.
        params.putInt("fb_success", pWasSuccessful ? 1 : 0);
        // Like logLevelAchieved, this relies on the Facebook logger being set, because there is no
        // null check here.
        Selravo.getAnalyticsHelper().logEvent("fb_mobile_tutorial_completion", params);
    }

    /**
     * A follow or unfollow request sent through the profile manager.
     */
    public static void logFollowClick() {
        // Goes through logEvent under category "User Profile". The name has no notification
        // prefix, so it reaches the tracker, Firebase and Facebook.
        logEvent("User Profile", "FOLLOW_USER_CLICK");
    }

    public static void logZeroPurchase() {
        Bundle params = new Bundle();
        try {
            // Currency.getInstance(Locale) throws IllegalArgumentException when the default locale
            // has no supported country, and a null logger throws too. The catch swallows both, so
            // nothing is recorded in those cases.
            Selravo.getAnalyticsHelper().logPurchase(new BigDecimal("0.00"), Currency.getInstance(Locale.getDefault()), params);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void logSearch(String pContentType, String pSearchString, boolean pWasSuccessful) {
        /**
         *
         * @param pContentType Represents the content type that the search was executed on (e.g.
         *                     “hotel,” “song,” or “restaurant”).
         * @param pSearchString The string entered by the shopper.
         * @param pWasSuccessful Whether the search was successful (e.g. your call to search for a hotel
         *                       resulted in results).
         *
         */
        Bundle params = UiHelper.twoStringBundle("fb_content_type", pContentType,
                "fb_search_string", pSearchString);
        // The success flag uses the same 1/0 int encoding as logTutorialCompletion.
        params.putInt("fb_success", pWasSuccessful ? 1 : 0);
        Selravo.getAnalyticsHelper().logEvent("fb_mobile_search", params);
    }

    // Logs only notification events, and only to Firebase

    public static void logNotificationItem(String category, String event){

        // Unlike logEvent, any C_NOTI_ or NOTI_ event passes, not just the five download names.
        // The tracker and Facebook are never called, and ordinary events are dropped.
        if (Selravo.getFirebaseAnalytics() != null && StringUtils.isValid(category)) {
            boolean isNotificationEvent = (event.contains("C_NOTI_") && event.startsWith("C_NOTI_")) || (event.contains("NOTI_") && event.startsWith("NOTI_"));

            if (isNotificationEvent) {
                    Bundle params = UiHelper.twoStringBundle("item_category", category, "item_name", event);

                Selravo.getFirebaseAnalytics().logEvent(event, params);
            }
        }
    }


    public static void updateFacebookUserProperties() {
        // Signed-out users return without touching the flag, so a later call after login still
        // sends the properties.
        if (!SPUtils.isLoggedIn()) {
            return;
        }

        // The flag is written only in the request callback. A call made while an earlier request
        // is still pending therefore sends another POST.
        if (!(boolean) AppPreference.getPreference(Selravo.appContext, "KEY_FACEBOOK_PROPERTIES_STATUS", false)) {
            AppEventsLogger.setUserID(SPUtils.getUserId());
            Bundle params = new Bundle();
            params.putString("userId", SPUtils.getUserId());

            // Any other login mode sends only userId, with no email or name.
            if (SPUtils.getLoginMode().equalsIgnoreCase("googleplus")) {
                params.putString("email", AppPreference.getPreference(Selravo.appContext, "google_email_id", "").toString());
                params.putString("name", AppPreference.getPreference(Selravo.appContext, "google_plus_name", "").toString());

            } else if (SPUtils.getLoginMode().equalsIgnoreCase("facebook")) {
                params.putString("email", AppPreference.getPreference(Selravo.appContext, "facebook_email_id", "").toString());
                params.putString("name", AppPreference.getPreference(Selravo.appContext, "facebook_name", "").toString());
            }

            // The SDK served here has no AppEventsLogger.updateUserProperties: the same POST to the app's user_properties edge.
            new GraphRequest(null, com.facebook.FacebookSdk.getApplicationId() + "/user_properties", params, com.facebook.HttpMethod.POST, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    // Written when the request completes, without reading the response. This stops
                    // later calls from posting again.
                    AppPreference.putPreference(Selravo.appContext, "KEY_FACEBOOK_PROPERTIES_STATUS", true);
                }
            }).executeAsync();
        }

    }


}
