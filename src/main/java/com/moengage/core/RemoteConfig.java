/*
 * Holds the SDK settings that come from the server's config API, with a default for every field.
 * The constructor fills in the defaults. parse() starts from such an object and overwrites only
 * the fields whose short keys appear in the response. Along the way it converts second values to
 * milliseconds and turns "allowed"/"blocked" states into booleans through parseState().
 * getInstance() lazily creates one shared default object under double-checked locking; because
 * instance is public, other code may store a parsed object there instead.
 */
package com.moengage.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.moengage.core.utils.ApiUtility;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {
    public boolean isLogEntryEnabled;
    @Nullable
    public String logEntryToken;
    /**
     * Delay in milliseconds; "m_s_t" arrives in seconds and only a positive value replaces the
     * default of 10800000 (three hours).
     */
    public long pushAmpSyncDelay;



    /**
     * volatile so that a thread seeing a non-null reference in getInstance()'s unlocked check also
     * sees the fully built object.
     */
    public static volatile RemoteConfig instance;

    /**
     * Null unless the response has "b_e"; when present, the server set replaces it outright rather
     * than merging with anything.
     */
    @Nullable
    public Set<String> blacklistedEvents;
    public boolean isAppEnabled;
    public boolean isInAppEnabled;
    public boolean isGeofenceEnabled;
    public boolean isPushAmpEnabled;
    /**
     * Starts empty; "src_ext" replaces the whole set rather than adding to it.
     */
    public Set<String> additionalSourceIdentifiers;

    /**
     * Taken from "e_b_c" exactly as sent, with no bounds check, so zero or negative values pass
     * through.
     */
    public int eventBatchCount;
    public long dataSyncRetryInterval;
    /**
     * Seeded from RemoteConfigDefault; entries from "f_e" are added on top, so the server can
     * extend the default flush events but not drop any of them.
     */
    public Set<String> flushEvents;
    public boolean isPeriodicFlushEnabled;
    /**
     * Unlike the other durations, "p_f_t" is stored as received, without the
     * seconds-to-milliseconds conversion.
     */
    public long periodicFlushTime;
    public long pushAmpCampaignExpiryTime;
    public boolean isRealTimeTriggerEnabled;
    public long realTimeTriggerBackgroundSyncInterval;
    /**
     * Seeded with the default whitelisted events; "d_t_w_e" entries are merged in, so the defaults
     * always stay in the set.
     */
    public Set<String> gdprWhitelistEventList;
    public long userAttributeCachingTime;
    @Nullable
    public List<String> blockedUniqueIdRegex;
    public long sessionInActiveTime;
    public boolean isPushAmpPlusEnabled;
    public String encryptionKey;

    /**
     * Every field gets a value here, so parsing a response with none of the known keys yields an
     * object equal to a freshly constructed one.
     */
    public RemoteConfig() {
        isLogEntryEnabled = false;
        logEntryToken = null;
        pushAmpSyncDelay = 10800000L;
        isAppEnabled = true;
        isInAppEnabled = true;
        isGeofenceEnabled = true;
        isPushAmpEnabled = false;
        eventBatchCount = 30;
        // 1800000 ms is thirty minutes; the same value is the default for attribute caching and
        // session inactivity below.
        dataSyncRetryInterval = 1800000L;
        isPeriodicFlushEnabled = true;
        periodicFlushTime = 60L;
        // 2419200000 ms is 28 days. parse() multiplies "cid_ex", sent in seconds, by 1000.
        pushAmpCampaignExpiryTime = 2419200000L;
        isRealTimeTriggerEnabled = false;
        realTimeTriggerBackgroundSyncInterval = 10800000L;
        userAttributeCachingTime = 1800000L;
        sessionInActiveTime = 1800000L;
        additionalSourceIdentifiers = new HashSet<>();
        flushEvents = new HashSet<>();
        flushEvents.addAll(RemoteConfigDefault.DEFAULT_FLUSH_EVENTS);
        gdprWhitelistEventList = new HashSet<>();
        gdprWhitelistEventList.addAll(RemoteConfigDefault.DEFAULT_WHITELISTED_EVENTS);
        isPushAmpPlusEnabled = RemoteConfigDefault.DEFAULT_PUSH_AMP_PLUS_ENABLED;
        encryptionKey = RemoteConfigDefault.DEFAULT_ENCRYPTION_KEY;
    }

    /**
     * Returns null rather than a partly filled object if any read throws, for example a null
     * response or "b_e" not holding an array, so callers must handle null. Keys missing from the
     * response leave the constructor defaults in place.
     */
    public static RemoteConfig parse(JSONObject configApiResponse) {
        try {
            RemoteConfig remoteConfig = new RemoteConfig();

            if (configApiResponse.has("le_s")) {
                remoteConfig.isLogEntryEnabled =
                        parseState(configApiResponse, "le_s",
                                false);
            }

            if (configApiResponse.has("le_tkn")) {
                remoteConfig.logEntryToken =
                        configApiResponse.getString("le_tkn");
            }

            // Example: "m_s_t": 7200 becomes 7200000 ms; 0 or a negative value keeps the default
            // delay.
            if (configApiResponse.has("m_s_t")) {
                final long pushAmpSyncSeconds =
                        configApiResponse.getLong("m_s_t");
                //convert to milliseconds
                if (pushAmpSyncSeconds > 0) {
                    final long pushAmpSyncMilliseconds = pushAmpSyncSeconds * 1000L;
                    remoteConfig.pushAmpSyncDelay = pushAmpSyncMilliseconds;
                }
            }

            if (configApiResponse.has("b_e")) {
                final JSONArray value =
                        configApiResponse.getJSONArray("b_e");
                remoteConfig.blacklistedEvents = ApiUtility.jsonArrayToStringSet(value);
            }

            if (configApiResponse.has("a_s")) {
                remoteConfig.isAppEnabled =
                        parseState(configApiResponse, "a_s", true);
            }

            if (configApiResponse.has("i_s")) {
                remoteConfig.isInAppEnabled =
                        parseState(configApiResponse, "i_s", true);
            }

            if (configApiResponse.has("g_s")) {
                remoteConfig.isGeofenceEnabled =
                        parseState(configApiResponse, "g_s", true);
            }

            if (configApiResponse.has("in_s")) {
                remoteConfig.isPushAmpEnabled =
                        parseState(configApiResponse, "in_s", false);
            }

            if (configApiResponse.has("e_b_c")) {
                remoteConfig.eventBatchCount =
                        configApiResponse.getInt("e_b_c");
            }

            // Seconds to milliseconds, e.g. 900 becomes 900000; unlike "m_s_t", zero or negative
            // values are kept as sent.
            if (configApiResponse.has("d_s_r_i")) {
                remoteConfig.dataSyncRetryInterval =
                        configApiResponse.getLong("d_s_r_i") * 1000L;
            }


            if (configApiResponse.has("f_e")) {
                final JSONArray value = configApiResponse.getJSONArray("f_e");
                Set<String> flushEvents = ApiUtility.jsonArrayToStringSet(value);
                remoteConfig.flushEvents.addAll(flushEvents);
            }

            if (configApiResponse.has("p_f_s")) {
                remoteConfig.isPeriodicFlushEnabled =
                        parseState(configApiResponse, "p_f_s", true);
            }

            if (configApiResponse.has("p_f_t")) {
                remoteConfig.periodicFlushTime =
                        configApiResponse.getLong("p_f_t");
            }

            if (configApiResponse.has("cid_ex")) {
                remoteConfig.pushAmpCampaignExpiryTime =
                        configApiResponse.getLong("cid_ex") * 1000L;
            }

            if (configApiResponse.has("d_t")) {
                remoteConfig.isRealTimeTriggerEnabled =
                        parseState(configApiResponse, "d_t",
                                false);
            }

            if (configApiResponse.has("dt_s_t")) {
                remoteConfig.realTimeTriggerBackgroundSyncInterval =
                        configApiResponse.getLong("dt_s_t") * 1000L;
            }

            if (configApiResponse.has("d_t_w_e")) {
                final JSONArray value =
                        configApiResponse.getJSONArray("d_t_w_e");
                final Set<String> whitelistEvents = ApiUtility.jsonArrayToStringSet(value);
                remoteConfig.gdprWhitelistEventList.addAll(whitelistEvents);
            }

            if (configApiResponse.has("u_a_c_t")) {
                remoteConfig.userAttributeCachingTime =
                        configApiResponse.getLong("u_a_c_t") * 1000L;
            }

            if (configApiResponse.has("b_uid_r")) {
                final JSONArray value =
                        configApiResponse.getJSONArray("b_uid_r");
                // non-empty entries of the array, null if it can't be read
                List<String> regexList;
                if (value != null) {
                    // An element that can't be read discards the whole list and leaves the field
                    // null rather than partly filled; the error is only logged here, so the rest
                    // of the response is still parsed.
                    try {
                        regexList = new ArrayList<>();
                        for (int i = 0; i < value.length(); i++) {
                            String regex = value.getString(i);
                            // Empty strings are dropped so no empty pattern reaches the list.
                            if (!TextUtils.isEmpty(regex)) {
                                regexList.add(regex);
                            }
                        }
                    } catch (Exception e) {
                        Logger.error("Core_ApiUtility jsonArrayToStringList() : Exception ", e);
                        regexList = null;
                    }
                } else {
                    regexList = null;
                }
                remoteConfig.blockedUniqueIdRegex = regexList;
            }

            if (configApiResponse.has("s_i_d")) {
                remoteConfig.sessionInActiveTime = configApiResponse.getLong(
                        "s_i_d") * 1000L;
            }

            if (configApiResponse.has("src_ext")) {
                remoteConfig.additionalSourceIdentifiers = ApiUtility.jsonArrayToStringSet(configApiResponse.getJSONArray("src_ext"));
            }

            if (configApiResponse.has("mi_p_s")) {
                // Any state other than "allowed" or "blocked" falls back to the
                // RemoteConfigDefault value rather than to the current field.
                remoteConfig.isPushAmpPlusEnabled = parseState(configApiResponse,
                        "mi_p_s", RemoteConfigDefault.DEFAULT_PUSH_AMP_PLUS_ENABLED);
            }

            if (configApiResponse.has("d_e_k")) {
                final String key = configApiResponse.getString("d_e_k");
                // When MoEUtils.isEmptyString reports the sent key as empty, the default key is
                // stored instead of it.
                if (!MoEUtils.isEmptyString(key)) {
                    remoteConfig.encryptionKey = key;
                } else {
                    remoteConfig.encryptionKey = RemoteConfigDefault.DEFAULT_ENCRYPTION_KEY;
                }
            }

            return remoteConfig;
        } catch (Exception e) {
            Logger.error("RemoteConfig parseConfigApiResponse() : Exception ", e);
            return null;
        }
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second check
     * inside the lock stops two threads that both saw null from each creating an object. It only
     * ever creates a default config; a parsed one is returned only if other code has assigned
     * instance.
     */
    public static RemoteConfig getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (RemoteConfig.class) {
            if (instance == null) {
                instance = new RemoteConfig();
            }
        }
        return instance;
    }


    /**
     * Only the exact strings "allowed" and "blocked" map to true and false. Any other value, e.g.
     * "ALLOWED", returns defaultValue, as does a missing key, whose JSONException is logged.
     */
    public static boolean parseState(@NonNull JSONObject configApiResponse,
                                     @NonNull String stateKey, boolean defaultValue) {
        try {
            final String state = configApiResponse.getString(stateKey);
            switch (state) {
                case "allowed":
                    return true;

                case "blocked":
                    return false;
            }
        } catch (JSONException exception) {
            Logger.error(" getStateFromResponse ", exception);
        }
        return defaultValue;
    }

    /**
     * Compares every field except additionalSourceIdentifiers, isPushAmpPlusEnabled and
     * encryptionKey, so two configs differing only in those are equal. Collections are compared by
     * content, so a set parsed from the server matches an equal default set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteConfig that = (RemoteConfig) o;

        if (isLogEntryEnabled != that.isLogEntryEnabled) return false;
        if (pushAmpSyncDelay != that.pushAmpSyncDelay) return false;
        if (isAppEnabled != that.isAppEnabled) return false;
        if (isInAppEnabled != that.isInAppEnabled) return false;
        if (isGeofenceEnabled != that.isGeofenceEnabled) return false;
        if (isPushAmpEnabled != that.isPushAmpEnabled) return false;
        if (eventBatchCount != that.eventBatchCount) return false;
        if (dataSyncRetryInterval != that.dataSyncRetryInterval) return false;
        if (isPeriodicFlushEnabled != that.isPeriodicFlushEnabled) return false;
        if (periodicFlushTime != that.periodicFlushTime) return false;
        if (pushAmpCampaignExpiryTime != that.pushAmpCampaignExpiryTime) return false;
        if (isRealTimeTriggerEnabled != that.isRealTimeTriggerEnabled) return false;
        if (realTimeTriggerBackgroundSyncInterval != that.realTimeTriggerBackgroundSyncInterval)
            return false;
        if (userAttributeCachingTime != that.userAttributeCachingTime)
            return false;
        if (sessionInActiveTime != that.sessionInActiveTime)
            return false;
        if (logEntryToken != null ? !logEntryToken.equals(that.logEntryToken) : that.logEntryToken != null)
            return false;
        if (blacklistedEvents != null ? !blacklistedEvents.equals(that.blacklistedEvents) : that.blacklistedEvents != null)
            return false;
        if (flushEvents != null ? !flushEvents.equals(that.flushEvents) : that.flushEvents != null)
            return false;
        if (gdprWhitelistEventList != null ? !gdprWhitelistEventList.equals(that.gdprWhitelistEventList) : that.gdprWhitelistEventList != null)
            return false;
        return blockedUniqueIdRegex != null ? blockedUniqueIdRegex.equals(that.blockedUniqueIdRegex) : that.blockedUniqueIdRegex == null;
    }

    /**
     * Builds JSON-like text for logging. Collections print through their own toString, so set
     * entries are unquoted, a comma comes before the closing brace, and null strings appear as
     * "null" inside quotes.
     */
    @Override
    public String toString() {
        return "{\n" +
                "\"isLogEntryEnabled\": " + isLogEntryEnabled +
                ",\n \"logEntryToken\": \"" + logEntryToken + "\" " +
                ",\n \"pushAmpSyncDelay\": " + pushAmpSyncDelay +
                ",\n \"blacklistedEvents\": " + blacklistedEvents +
                ",\n \"isAppEnabled\": " + isAppEnabled +
                ",\n \"isInAppEnabled\": " + isInAppEnabled +
                ",\n \"isGeofenceEnabled\": " + isGeofenceEnabled +
                ",\n \"isPushAmpEnabled\": " + isPushAmpEnabled +
                ",\n \"eventBatchCount\": " + eventBatchCount +
                ",\n \"dataSyncRetryInterval\": " + dataSyncRetryInterval +
                ",\n \"flushEvents\": " + flushEvents +
                ",\n \"isPeriodicFlushEnabled\": " + isPeriodicFlushEnabled +
                ",\n \"periodicFlushTime\": " + periodicFlushTime +
                ",\n \"pushAmpCampaignExpiryTime\": " + pushAmpCampaignExpiryTime +
                ",\n \"isRealTimeTriggerEnabled\": " + isRealTimeTriggerEnabled +
                ",\n \"realTimeTriggerBackgroundSyncInterval\": " + realTimeTriggerBackgroundSyncInterval +
                ",\n \"gdprWhitelistEventList\": " + gdprWhitelistEventList +
                ",\n \"userAttributeCachingTime\": " + userAttributeCachingTime +
                ",\n \"blockedUniqueIdRegex\": " + blockedUniqueIdRegex +
                ",\n \"sessionInActiveTime\": " + sessionInActiveTime +
                ",\n \"additionalSourceIdentifiers\": " + additionalSourceIdentifiers +
                ",\n \"isPushAmpPlusEnabled\": " + isPushAmpPlusEnabled +
                ",\n \"encryptionKey\": \"" + encryptionKey + "\" " +
                ",\n" + '}';
    }
}
