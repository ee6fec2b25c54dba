/*
 * Static accessors over AppPreference, each reading or writing one named key in the application
 * context's preferences and passing a typed default for reads. The getters convert the stored
 * value in two ways: some cast it to String, int, long or boolean and so need it to have been
 * stored with that type, while others pass it through String.valueOf. addFeedTrackingTrailId and
 * isUserId build on these getters rather than on AppPreference directly.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.sharedpreference.AppPreference;

import obsfuctaed.UiHelper;

public class SPUtils {
    public static long getAppStartTime() {
        // The default is boxed as a Long to match the long cast; a stored value that is not a Long
        // makes the cast throw.
        return (long) (AppPreference.getPreference(Selravo.appContext, "APP_START_TIME", Long.valueOf(0)));
    }

    public static String getConfigId() {
        // Cast rather than String.valueOf, so a stored value that is not a String throws
        // ClassCastException here.
        return (String) (AppPreference.getPreference(Selravo.appContext, "CONFIG_ID", ""));
    }

    public static String getConfigName() {
        return (String) (AppPreference.getPreference(Selravo.appContext, "CONFIG_NAME", ""));
    }

    public static String getFacebookDeferredLink() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "FACEBOOK_DEFERRED_LINK", ""));
    }

    public static String getEmailVerified() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "EMAIL_VERIFIED", ""));
    }

    public static String getFeedTrackingTrailIds() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "FEED_TRACKING_TRAIL_IDS", ""));
    }

    public static String getLanguageId() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "KEY_LANGUAGE_ID", ""));
    }

    public static String getLastTrackedUserGenderInDevice() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "LAST_TRACKED_USER_GENDER_IN_DEVICE", ""));
    }

    public static int getAppOpenCount() {
        // Unboxed through Integer; a count saved under this key with another type would throw.
        return (int) AppPreference.getPreference(Selravo.appContext, "KEY_APP_OPEN_COUNT", 0);
    }

    public static String getGoogleAdvertisingId() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "KEY_GOOGLE_ADVERTISING_ID", ""));
    }

    public static String getUserHandle() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "KEY_USER_HANDLE", ""));
    }

    public static String getLoginMode() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", ""));
    }

    public static String getUserId() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "KEY_USER_ID", ""));
    }

    public static String getReferalConfigId() {
        // Read by cast like getConfigId, unlike the String.valueOf getters around it.
        return (String) (AppPreference.getPreference(Selravo.appContext, "REFERAL_CONFIG_ID", ""));
    }

    public static String getDeepLinkingUri() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "KEY_DEEP_LINKING_URI", ""));
    }

    public static int getTrailOpenCount() {
        // Same Integer unboxing rule as getAppOpenCount.
        return (int) AppPreference.getPreference(Selravo.appContext, "KEY_TRAIL_OPEN_COUNT", 0);
    }

    /** How many tryout tooltips the trail list has shown so far (the legacy PostViewPagerAdapter stops at 4). */
    public static int getTooltipCount() {
        return (int) AppPreference.getPreference(Selravo.appContext, "KEY_TOOLTIP_COUNT", 0);
    }

    /** Whether the tryout tooltip was already shown on this user's trails. */
    public static boolean isTooltipShown(String userId) {
        // One flag per user, with the id appended to the key: user "7" reads KEY_TOOLTIP_SHOWN_7,
        // and a null id reads KEY_TOOLTIP_SHOWN_null.
        return (boolean) AppPreference.getPreference(Selravo.appContext, "KEY_TOOLTIP_SHOWN_" + userId, false);
    }

    public static String getGender() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "user_gender", ""));
    }

    public static int getVideoWatchCount() {
        // Same Integer unboxing rule as the other counters.
        return (int) AppPreference.getPreference(Selravo.appContext, "KEY_VIDEO_WATCH_COUNT", 0);
    }

    public static Boolean getLanguageIdSelection() {
        // Read as a primitive boolean and then boxed, so the returned Boolean is never null.
        return ((boolean) AppPreference.getPreference(Selravo.appContext, "KEY_LANGUAGE_ID_SELECTION", false));
    }

    public static void setGender(String gender) {
        // Writes the same user_gender key that getGender reads; KEY_GENDER_ID is a separate value
        // kept by setGenderId.
        AppPreference.putPreference(Selravo.appContext, "user_gender", gender);
    }

    public static boolean isLoggedIn() {
        return (boolean) AppPreference.getPreference(Selravo.appContext, "KEY_IS_LOGGEDIN", false);
    }

    public static boolean isUserId(String otherUserId) {
        // Case-insensitive match against the stored id, so "AB12" and "ab12" count as the same
        // user; a null argument gives false.
        return (SPUtils.getUserId().equalsIgnoreCase(otherUserId));
    }

    public static void setDeepLinkingUri(String val) {
        AppPreference.putPreference(Selravo.appContext, "KEY_DEEP_LINKING_URI", val);
    }

    public static void addFeedTrackingTrailId(String trailId, String userFollowing) {
        // Entries accumulate as one comma-separated string with no duplicate check, so the same
        // trail can be listed more than once.
        String entry = UiHelper.join(trailId, "_", userFollowing);
        // An empty list stores the entry alone, avoiding a leading comma; otherwise the entry is
        // appended, e.g. stored "a" plus entry "b" becomes "a,b".
        if (Utils.isNonEmptyString(getFeedTrackingTrailIds())) {
            AppPreference.putPreference(Selravo.appContext, "FEED_TRACKING_TRAIL_IDS", getFeedTrackingTrailIds() + "," + entry);
        } else {
            AppPreference.putPreference(Selravo.appContext, "FEED_TRACKING_TRAIL_IDS", entry);
        }
    }

    public static void setLanguageId(String languageId) {
        AppPreference.putPreference(Selravo.appContext, "KEY_LANGUAGE_ID", languageId);
    }

    public static void setLanguageIdSelection(boolean selection) {
        AppPreference.putPreference(Selravo.appContext, "KEY_LANGUAGE_ID_SELECTION", selection);
    }

    /**
     * The trail id and source last watched full screen; the watch screen clears both when it stops.
     */
    public static void setLastWatchId(String trailId) {
        AppPreference.putPreference(Selravo.appContext, "KEY_LAST_WATCH_ID", trailId);
    }

    public static void setLastWatchSource(String source) {
        AppPreference.putPreference(Selravo.appContext, "KEY_LAST_WATCH_SOURCE", source);
    }

    public static void setLastTrackedUserGenderInDevice(String gender) {
        AppPreference.putPreference(Selravo.appContext, "LAST_TRACKED_USER_GENDER_IN_DEVICE", gender);
    }

    /** Set once a post of this user has been published (the upload service, after a successful upload). */
    public static void setFirstPostCreated() {
        // Only ever writes true; nothing in this class resets or reads KEY_FIRST_POST_CREATED.
        AppPreference.putPreference(Selravo.appContext, "KEY_FIRST_POST_CREATED", true);
    }

    public static String getLanguage() {
        // Reads user_language, a different key from the KEY_LANGUAGE_ID written by setLanguageId.
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "user_language", ""));
    }

    public static String getGenderId() {
        return String.valueOf(AppPreference.getPreference(Selravo.appContext, "KEY_GENDER_ID", ""));
    }

    public static void setGenderId(String genderId) {
        AppPreference.putPreference(Selravo.appContext, "KEY_GENDER_ID", genderId);
    }
}
