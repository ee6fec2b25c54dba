/*
 * Wraps one private Android preferences file as a lazily built singleton with a typed getter and
 * setter for each key. The file is opened through the Selravo application instance. Callers go
 * through instance(), whose first call runs the constructor that sets the static
 * mSharedPreferences that the methods read. Setters write with apply(), so a value can be read
 * back at once while the disk write happens later. Getters return a fixed default when a key is
 * missing, and the try-out count and device token go through PrefsUtil and AppPreference instead
 * of this file.
 */
package app.lanravo.revamp.model.beans;

import android.content.Context;

import app.lanravo.revamp.application.Selravo;

import obfuscated.PrefsUtil;
import obfuscated.StringChecks;

public class SharedPreferences {

    /**
     * volatile lets the unlocked first check in instance() see only a fully built object, which
     * double-checked locking relies on.
     */
    private static volatile SharedPreferences instance;
    /**
     * Static but assigned only in the private constructor, so it stays null until instance() has
     * run once.
     */
    private static android.content.SharedPreferences mSharedPreferences;

    private SharedPreferences() {
        // Selravo.getInstance() must be non-null here, so the first instance() call has to come
        // after the application object exists; MODE_PRIVATE keeps the file to this app.
        mSharedPreferences = Selravo.getInstance().getSharedPreferences("desi dime prefrences", Context.MODE_PRIVATE);
    }

    /* Singleton accessor */
    public static SharedPreferences instance() {
        // The unlocked check lets every call after the first skip synchronization; the second
        // check under the lock stops two threads that both saw null from building two objects.
        if (instance == null) {
            synchronized (SharedPreferences.class) {
                // Double check
                if (instance == null) {
                    // Runs the constructor, which also sets mSharedPreferences for every later
                    // call.
                    instance = new SharedPreferences();
                }
            }
        }

        return instance;
    }

    public void setAppVersion(int version) {
        // Read back by getAppVersion, which returns 0 when nothing was stored.
        mSharedPreferences.edit().putInt("app_version_code", version).apply();
    }

    /** Try-out reminders sent today: the "KEY_TRY_OUT_COUNT" that DateChangeReceiver sets back to 0 each day. */
    public int getTryOutCount() {
        // The boxed result is cast to Integer and unboxed; 0 is returned when the key is absent.
        return (Integer) PrefsUtil.getValue(Selravo.getInstance(), "KEY_TRY_OUT_COUNT", 0);
    }

    public void setTryOutCount(int count) {
        // Written through PrefsUtil.putValueAsync rather than this file's editor, matching where
        // getTryOutCount reads.
        PrefsUtil.putValueAsync(Selravo.getInstance(), "KEY_TRY_OUT_COUNT", count);
    }

    public void setFirstTryoutStatus(boolean status) {
        // getFirstTryoutStatus defaults to true, so only a stored false changes what it returns.
        mSharedPreferences.edit().putBoolean("firstTryOut", status).apply();
    }

    public void setCreateTooltipShown(boolean shown) {
        mSharedPreferences.edit().putBoolean("createTooltipShown", shown).apply();
    }

    public void setNotificationSwipedList(String storyIDs) {
        // Stored as given and returned unchanged by getNotificationsSwipedList, which gives ""
        // when unset.
        mSharedPreferences.edit().putString("notifications", storyIDs).apply();
    }

    public void setFacebookFriendsFetched(boolean status) {
        mSharedPreferences.edit().putBoolean("FBFriends", status).apply();
    }

    public void setLoggedIn(boolean isLoggedIn) {
        // getLoggedIn returns false until true is stored here, and again after clearAllSession.
        mSharedPreferences.edit().putBoolean("logged_in", isLoggedIn).apply();
    }

    public void setMyProfileDetails(String profileDetails) {
        SharedPreferences.mSharedPreferences.edit().putString("profileDetails", profileDetails).apply();
    }

    /** The own profile JSON last stored by setMyProfileDetails; empty when none is stored. */
    public String getMyProfileDetails() {
        return mSharedPreferences.getString("profileDetails", "");
    }

    /** Whether tryout notifications play a sound (the profile settings' check box); on until turned off. */
    public void setTryoutNotificationSoundStatus(boolean status) {
        mSharedPreferences.edit().putBoolean("tryoutNotificationSound", status).apply();
    }

    public boolean getTryoutNotificationSoundStatus() {
        return mSharedPreferences.getBoolean("tryoutNotificationSound", true);
    }

    /** The Twitter token and secret of the user's last Twitter authorization (the create flow's share toggle). */
    public void setTwitterAuthKey(String key) {
        mSharedPreferences.edit().putString("twitterAuthKey", key).apply();
    }

    public void setTwitterSecretKey(String secret) {
        mSharedPreferences.edit().putString("twitterSecretKey", secret).apply();
    }

    public void setInviteCode(String inviteCode) {
        // Stored under "referrer", the key getInviteCode reads.
        mSharedPreferences.edit().putString("referrer", inviteCode).apply();
    }

    public void setInviteCount(String inviteCount) {
        // Only non-blank text that Integer.parseInt accepts is stored: "12" stores 12, while "12a"
        // or " 12" leave the previous count untouched.
        if (StringChecks.isNonBlankString(inviteCount)) {
            boolean isNumber = false;
            try {
                Integer.parseInt(inviteCount);
                isNumber = true;
            } catch (NumberFormatException e) {
                // not numeric, leave the stored count unchanged
            }
            if (isNumber) {
                // Parsed a second time because the first result was discarded; this cannot throw,
                // as the same text just parsed.
                mSharedPreferences.edit().putInt("invite_count", Integer.parseInt(inviteCount)).apply();
            }
        }
    }

    public void setUserProfileId(String userId) {
        // Stored under "userId", the key getUserProfileId reads.
        mSharedPreferences.edit().putString("userId", userId).apply();
    }

    public void setProfileOpenCount(int value) {
        mSharedPreferences.edit().putInt("profile_open_count", value).apply();
    }

    public void setLocationServiceStatus(boolean value) {
        mSharedPreferences.edit().putBoolean("locationService", value).apply();
    }

    public void setPopTitle(String popupTitle) {
        // Concatenating with "" stores a null title as the text "null" rather than removing the
        // key.
        SharedPreferences.mSharedPreferences.edit().putString("popupTitle", "" + popupTitle).apply();
    }

    public void setPhotosScrollStatePosition(int scrollStatePosition) {
        SharedPreferences.mSharedPreferences.edit().putInt("PhotosScrollStatePosition", scrollStatePosition).apply();
    }

    public void setVideosScrollStatePosition(int scrollStatePosition) {
        SharedPreferences.mSharedPreferences.edit().putInt("VideosScrollStatePosition", scrollStatePosition).apply();
    }

    public void setGalleryScrollStatePosition(int scrollStatePosition) {
        SharedPreferences.mSharedPreferences.edit().putInt("GalleryScrollStatePosition", scrollStatePosition).apply();
    }

    public void setLatitude(String latitude) {
        // Callers must pass numeric text: getLatitude parses it with Double.parseDouble, which
        // throws NumberFormatException on anything else, including the "null" that a null argument
        // becomes.
        SharedPreferences.mSharedPreferences.edit().putString("latitude", "" + latitude).apply();
    }

    public void setLongitude(String longitude) {
        SharedPreferences.mSharedPreferences.edit().putString("longitude", "" + longitude).apply();
    }

    public void setTopTrells(String topTrells) {
        SharedPreferences.mSharedPreferences.edit().putString("top_trells", topTrells).apply();
    }

    public void setDeviceId(String deviceId) {
        mSharedPreferences.edit().putString("deviceId", deviceId).apply();
    }

    public void setUserName(String name) {
        mSharedPreferences.edit().putString("user_name", name).apply();
    }

    public void setUserType(String type) {
        mSharedPreferences.edit().putString("userType", type).apply();
    }

    public void setPushClicked(int count) {
        SharedPreferences.mSharedPreferences.edit().putInt("PushClicked", count).apply();
    }

    public void setGalleryLastAccessedFolder(String folder) {
        SharedPreferences.mSharedPreferences.edit().putString("GalleryLastAccessedFolder", folder).apply();
    }

    public void setLastTotalAppDataUsed(Long totalAppDataUsed) {
        // The Long is unboxed for putLong, so a null argument throws NullPointerException.
        SharedPreferences.mSharedPreferences.edit().putLong("total_app_data_used", totalAppDataUsed).apply();
    }

    public void setTotalAppBackgroundTime(Long totalAppBackgroundTime) {
        SharedPreferences.mSharedPreferences.edit().putLong("total_app_background_time", totalAppBackgroundTime).apply();
    }

    public void setTotalAppScreenTime(Long totalAppScreenTime) {
        SharedPreferences.mSharedPreferences.edit().putLong("total_app_screen_time", totalAppScreenTime).apply();
    }

    public void setShowStatistics(boolean showStatistics) {
        // getShowStatistics returns false until true is stored.
        SharedPreferences.mSharedPreferences.edit().putBoolean("showStatistics", showStatistics).apply();
    }

    public void setStatisticsLink(String link) {
        SharedPreferences.mSharedPreferences.edit().putString("statisticsLink", link).apply();
    }

    public void clearAllSession() {
        // Removes every key in this file in one edit, after which getters fall back to defaults
        // such as false for getLoggedIn and "unverified" for getUserType.
        mSharedPreferences.edit().clear().apply();
    }

    public String getNotificationsSwipedList() {
        return mSharedPreferences.getString("notifications", "");
    }

    public int getAppVersion() {
        return mSharedPreferences.getInt("app_version_code", 0);

    }

    public boolean getFirstTryoutStatus() {
        return mSharedPreferences.getBoolean("firstTryOut", true);
    }

    public boolean getLoggedIn() {
        return mSharedPreferences.getBoolean("logged_in", false);
    }

    public String getUserId() {
        return mSharedPreferences.getString("user_id", "");
    }

    public String getFeeds(String cityName) {
        // The given city name is itself the key, and "" comes back when nothing is stored under
        // it.
        return mSharedPreferences.getString(cityName, "");
    }

    public String getInviteCode() {
        return mSharedPreferences.getString("referrer", "");
    }

    public int getInviteCount() {
        return mSharedPreferences.getInt("invite_count", 0);
    }

    public String getUserProfileId() {
        return mSharedPreferences.getString("userId", "");
    }

    public boolean getLocationServiceStatus() {
        // false until setLocationServiceStatus stores true.
        return mSharedPreferences.getBoolean("locationService", false);
    }

    public double getLatitude() {
        // A missing key parses the default "0" to 0.0; stored "12.97" gives 12.97.
        return Double.parseDouble(SharedPreferences.mSharedPreferences.getString("latitude", "0"));
    }

    public double getLongitude() {
        return Double.parseDouble(SharedPreferences.mSharedPreferences.getString("longitude", "0"));
    }

    public String getPopTitle() {
        return SharedPreferences.mSharedPreferences.getString("popupTitle", "");
    }

    public int getPhotosScrollStatePosition() {
        return SharedPreferences.mSharedPreferences.getInt("PhotosScrollStatePosition", 0);
    }

    public int getGalleryScrollStatePosition() {
        return SharedPreferences.mSharedPreferences.getInt("GalleryScrollStatePosition", 0);
    }

    public String getDeviceId() {
        return mSharedPreferences.getString("deviceId", "");
    }

    public String getUserName() {
        return mSharedPreferences.getString("user_name", "");
    }

    public String getUserType() {
        // Until a type is stored, or after clearAllSession, this reports "unverified".
        return mSharedPreferences.getString("userType", "unverified");
    }

    public String getReferralCode() {
        return mSharedPreferences.getString("referral_code", "");
    }

    public String getTopTrells() {
        return SharedPreferences.mSharedPreferences.getString("top_trells", "");
    }

    public String getOnboardHandshake() {
        return SharedPreferences.mSharedPreferences.getString("onboard_handshake", "");
    }

    public int getPushClicked() {
        return SharedPreferences.mSharedPreferences.getInt("PushClicked", 0);
    }

    public void setTopFollowing(String response) {
        SharedPreferences.mSharedPreferences.edit().putString("TopFollowing", response).apply();
    }

    public String getTopFollowing() {
        return SharedPreferences.mSharedPreferences.getString("TopFollowing", "");
    }

    public void setExploreSearch(String response) {
        SharedPreferences.mSharedPreferences.edit().putString("ExploreSearch", response).apply();
    }

    public String getExploreSearch() {
        return SharedPreferences.mSharedPreferences.getString("ExploreSearch", "");
    }

    public String getGalleryLastAccessedFolder() {
        // Falls back to the folder name "Camera" when no folder has been stored.
        return SharedPreferences.mSharedPreferences.getString("GalleryLastAccessedFolder", "Camera");
    }

    public String getVideosLastAccessedFolder() {
        return SharedPreferences.mSharedPreferences.getString("VideosLastAccessedFolder", "Camera");
    }

    public Long getLastTotalAppDataUsed() {
        // The primitive long from getLong is boxed into the Long return, 0 when unset.
        return SharedPreferences.mSharedPreferences.getLong("total_app_data_used", 0L);
    }

    public Long getTotalAppBackgroundTime() {
        return SharedPreferences.mSharedPreferences.getLong("total_app_background_time", 0L);
    }

    public Long getTotalAppScreenTime() {
        return SharedPreferences.mSharedPreferences.getLong("total_app_screen_time", 0L);
    }

    public boolean getShowStatistics() {
        return SharedPreferences.mSharedPreferences.getBoolean("showStatistics", false);
    }

    public String getStatisticsLink() {
        return SharedPreferences.mSharedPreferences.getString("statisticsLink", "");
    }

    // The handshake cache of HandshakeHelper, under the keys that HandshakePrefs and
    // HandshakeConfig read from this same file.
    public String getHandshake() {
        return SharedPreferences.mSharedPreferences.getString("handshake", "");
    }

    public void setHandshake(String handshake) {
        mSharedPreferences.edit().putString("handshake", handshake).apply();
    }

    public long getHandshakeTime() {
        // -1 comes back when no time has been stored.
        return SharedPreferences.mSharedPreferences.getLong("handshakeTime", -1L);
    }

    public void setHandshakeTime(long time) {
        mSharedPreferences.edit().putLong("handshakeTime", time).apply();
    }

    public int getHandshakeAppVersion() {
        return SharedPreferences.mSharedPreferences.getInt("handshakeAppVersion", -1);
    }

    public String getAdsHandshake() {
        return SharedPreferences.mSharedPreferences.getString("adsHandshake", "");
    }

    // The old BaseActivity's launch state: a deep link kept while logged out, the tag of the tab
    // screen on show, and whether the last server config said the server is online.
    public android.net.Uri getDeepLinkURI() {
        // The empty default is turned into null rather than parsed, so callers get either null or
        // a parsed Uri.
        String uri = SharedPreferences.mSharedPreferences.getString("deepLinkURI", "");
        return uri.isEmpty() ? null : android.net.Uri.parse(uri);
    }

    public void setDeepLinkURI(String uri) {
        mSharedPreferences.edit().putString("deepLinkURI", uri).apply();
    }

    public String getVisibleFragmentTag() {
        return SharedPreferences.mSharedPreferences.getString("visibleFragmentTag", "");
    }

    public void setVisibleFragmentTag(String tag) {
        mSharedPreferences.edit().putString("visibleFragmentTag", tag).apply();
    }

    public boolean getIsServerStatusOnline() {
        // Defaults to true, so the server counts as online until false is stored.
        return SharedPreferences.mSharedPreferences.getBoolean("serverStatusOnline", true);
    }

    public void setIsServerStatusOnline(boolean online) {
        mSharedPreferences.edit().putBoolean("serverStatusOnline", online).apply();
    }

    /** A post's title list kept under the given key (the legacy post screen clears it with "" on each bind). */
    public void setJSONTitleList(String titleList, String key) {
        // The caller chooses the key, which shares this file with every fixed key above, so a
        // matching name overwrites that entry.
        mSharedPreferences.edit().putString(key, titleList).apply();
    }

    /** The FCM token flag: the splash clears it on a new app version and sends the stored token while it is clear. */
    public void setFCMToken(boolean sent) {
        mSharedPreferences.edit().putBoolean("fcm_token", sent).apply();
    }

    public boolean getFCMToken() {
        // false by default, and clearAllSession resets it to that.
        return mSharedPreferences.getBoolean("fcm_token", false);
    }

    /** The FCM token the app keeps under KEY_DEVICE_TOKEN. */
    public String getDeviceToken() {
        // Read through AppPreference with Selravo.appContext instead of this file, then converted
        // with toString, so "" comes back when the default is returned.
        return app.lanravo.revamp.sharedpreference.AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_TOKEN", "").toString();
    }

    /** The app-invite link and the referral code the splash reads from an invitation. */
    public void setReferralLink(String link) {
        mSharedPreferences.edit().putString("referral_link", link).apply();
    }

    public void setReferralCode(String code) {
        // Read back by getReferralCode, which gives "" when unset.
        mSharedPreferences.edit().putString("referral_code", code).apply();
    }
}
