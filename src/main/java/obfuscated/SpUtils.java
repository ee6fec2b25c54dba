package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's state as one injected instance over the app preference store ("share_date",
 * the file SPUtils, DeviceInfo4 and PrefsUtil use), under the same keys ("KEY_USER_ID",
 * "KEY_LOGIN_MODE", "user_gender", "user_age", ...). An unset key reads as "", 0 or false.
 */
public class SpUtils {
    public final Context context;
    public final SharedPreferences sharedPreferences;

    public SpUtils(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("share_date", Context.MODE_PRIVATE);
    }

    /** The typed read of PrefsUtil.getValue: the type of def picks the getter. */
    public Object getValue(String key, Object def) {
        return PrefsUtil.getValue(context, key, def);
    }

    private String string(String key) {
        return String.valueOf(getValue(key, ""));
    }

    private void put(String key, Object value) {
        PrefsUtil.putValueAsync(context, key, value);
    }

    public String getUserId() {
        return string("KEY_USER_ID");
    }

    public String userId() {
        return getUserId();
    }

    public String getLoggedInUserId() {
        return getUserId();
    }

    public boolean isLoggedIn() {
        return (Boolean) getValue("KEY_IS_LOGGEDIN", false);
    }

    public boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    /** "guest" for a guest session. */
    public String getLoginMode() {
        return string("KEY_LOGIN_MODE");
    }

    public String getLoginType() {
        return getLoginMode();
    }

    public String getUserType() {
        return getLoginMode();
    }

    /** How many logins this install has stored; below 2 is a first login. */
    public int getLoginCount() {
        return (Integer) getValue("KEY_LOGIN_COUNT", 0);
    }

    public int getAppOpenCount() {
        return (Integer) getValue("KEY_APP_OPEN_COUNT", 0);
    }

    /** The session counter is the app-open count (the value AppManager sends as "sessionCounter"). */
    public int getSessionCount() {
        return getAppOpenCount();
    }

    public String getDeviceId() {
        return string("KEY_DEVICE_ID");
    }

    /** The app's own session token, as the "selravo-auth-token" header sends it. */
    public String getAuthToken() {
        return string("KEY_AUTH_TOKEN");
    }

    public String authToken() {
        return getAuthToken();
    }

    public String getAccessToken() {
        return getAuthToken();
    }

    public String getSessionToken() {
        return getAuthToken();
    }

    public String getAuthKey() {
        return string("KEY_AUTH_KEY");
    }

    public String getAppId() {
        return context.getPackageName();
    }

    public String getFaceBookId() {
        return string("facebook_id");
    }

    /** Where the current login was started from, as the sign-up sheet stores it. */
    public String getSavedSource() {
        return string("LOGIN_SOURCE");
    }

    public String getLanguageId() {
        return string("KEY_LANGUAGE_ID");
    }

    public String userLanguageId() {
        return getLanguageId();
    }

    public void setLanguageId(String languageId) {
        put("KEY_LANGUAGE_ID", languageId);
    }

    public boolean isLanguageSelected() {
        return (Boolean) getValue("KEY_LANGUAGE_ID_SELECTION", false);
    }

    public String getLanguage() {
        return string("user_language");
    }

    public String getSelectedLanguage() {
        return getLanguage();
    }

    public void setLanguage(String language) {
        put("user_language", language);
    }

    /** Marks the stored language as the user's choice, so isLanguageSelected holds. */
    public void applyLanguage() {
        put("KEY_LANGUAGE_ID_SELECTION", !getLanguage().isEmpty());
    }

    public String getGender() {
        return string("user_gender");
    }

    /** The value that picks a language's prefetch video (LanguageSelectionRepo.getPrefetchUrl): the user's gender. */
    public String getPrefetchParam() {
        return getGender();
    }

    public String getSelectedGender() {
        return getGender();
    }

    public void setGender(String gender) {
        put("user_gender", gender);
    }

    public void saveGender(String gender) {
        setGender(gender);
    }

    /** The gender last sent to analytics from this device. */
    public void setGenderAttribute(String gender) {
        put("LAST_TRACKED_USER_GENDER_IN_DEVICE", gender);
    }

    public void setGenderPreference(String gender) {
        setGenderAttribute(gender);
    }

    public void saveAgeGroupFor(String gender) {
        setGenderAttribute(gender);
    }

    public String getAge() {
        return string("user_age");
    }

    public String getAgeGroup() {
        return getAge();
    }

    /** Which of gender, age and language are filled, comma-separated ("" when none). */
    public String getCoverage() {
        StringBuilder coverage = new StringBuilder();
        String[] names = {"gender", "age", "language"};
        String[] values = {getGender(), getAge(), getLanguage()};
        for (int i = 0; i < names.length; i++) {
            if (!values[i].isEmpty() && !"0".equals(values[i])) {
                if (coverage.length() > 0) coverage.append(',');
                coverage.append(names[i]);
            }
        }
        return coverage.toString();
    }

    /**
     * When contacts were last synced (0 = never); SharedPreferenceHelper writes the time to its own
     * file ("desi dime prefrences"), so it is read there.
     */
    public long getLastContactsSyncedAt() {
        return context.getSharedPreferences("desi dime prefrences", Context.MODE_PRIVATE)
                .getLong("KEY_LAST_CONTACTS_SYNCED_AT", 0L);
    }

    public long getContactSyncTime() {
        return getLastContactsSyncedAt();
    }

    /** The version of the stored onboarding handshake (0 = none loaded yet). */
    public int getHandshakeVersion() {
        return (Integer) getValue("KEY_HANDSHAKE_VERSION", 0);
    }
}
