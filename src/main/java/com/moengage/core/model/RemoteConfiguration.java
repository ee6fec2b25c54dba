/*
 * Mutable holder for remotely supplied SDK switches, limits, and event and attribute filter lists,
 * with each field starting at a built-in default. Setters and getters touch single fields with no
 * validation. The four filter lists and the endpoint may be null. equals compares every field,
 * primitives first and then the nullable ones with null-safe checks.
 */
package com.moengage.core.model;

import androidx.annotation.Nullable;

import com.moengage.core.remoteconfig.RemoteConfigDefault;

import java.util.List;

public class RemoteConfiguration {

    /**
     * Off by default, as are debugEnabled, pushCampaignEnabled and logsEnabled.
     */
    public boolean syncEnabled = false;

    /**
     * Null means no list was supplied; equals treats null and an empty list as different.
     */
    @Nullable
    public List<String> blockedEvents;

    @Nullable
    public List<String> allowedEvents;

    @Nullable
    public List<String> allowedAttributes;

    @Nullable
    public List<String> blockedAttributes;

    /**
     * Starts at RemoteConfigDefault.DEFAULT_ENDPOINT, but setEndpoint accepts null.
     */
    @Nullable
    public String endpoint = RemoteConfigDefault.DEFAULT_ENDPOINT;

    /**
     * 10800000 equals 3 * 60 * 60 * 1000, the same product sessionTimeout uses.
     */
    public long cacheDuration = 10800000L;

    /**
     * inAppEnabled, eventsEnabled, attributesEnabled and geofenceEnabled default to true, so a
     * fresh instance enables those features.
     */
    public boolean inAppEnabled = true;

    public boolean eventsEnabled = true;

    public boolean attributesEnabled = true;

    /**
     * debugEnabled and logsEnabled both start false and are compared separately in equals.
     */
    public boolean debugEnabled = false;

    /**
     * Stored as given; setMaxRetries accepts zero or negative values too.
     */
    public int maxRetries = 30;

    /**
     * 1800000 equals 30 * 60 * 1000, matching the batchWindow default.
     */
    public long retryDelay = 1800000L;

    public boolean geofenceEnabled = true;

    /**
     * Unlike the neighbouring durations, this default is a bare 60 with no multiplier.
     */
    public long refreshInterval = 60;

    /**
     * The L on the last factor makes the final multiplication long; the result, 2419200000, would
     * overflow int.
     */
    public long retentionPeriod = 28 * 24 * 60 * 60 * 1000L; //28 days

    public boolean pushCampaignEnabled = false;

    /**
     * 3 * 60 * 60 * 1000L evaluates to 10800000.
     */
    public long sessionTimeout = 3 * 60 * 60 * 1000L;

    public boolean logsEnabled = false;

    /**
     * 30 * 60 * 1000L evaluates to 1800000.
     */
    public long batchWindow = 30 * 60 * 1000L; //default 30 min

    public void setEndpoint(@Nullable String endpoint) {
        this.endpoint = endpoint;
    }

    public void setAttributesEnabled(boolean attributesEnabled) {
        this.attributesEnabled = attributesEnabled;
    }

    public void setEventsEnabled(boolean eventsEnabled) {
        this.eventsEnabled = eventsEnabled;
    }

    public void setSyncEnabled(boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }

    /**
     * Returns the stored reference, possibly null, so callers must check before iterating.
     */
    @Nullable
    public List<String> getAllowedEvents() {
        return allowedEvents;
    }

    /**
     * Example: two default instances are equal; setting one's blockedEvents to an empty list makes
     * them differ, because the null-safe checks match null only with null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RemoteConfiguration.class != o.getClass()) {
            return false;
        }

        RemoteConfiguration that = (RemoteConfiguration) o;

        // Primitive fields are checked first, so a mismatch there returns before any list
        // comparison.
        if (syncEnabled != that.syncEnabled) {
            return false;
        }
        if (cacheDuration != that.cacheDuration) {
            return false;
        }
        if (inAppEnabled != that.inAppEnabled) {
            return false;
        }
        if (eventsEnabled != that.eventsEnabled) {
            return false;
        }
        if (attributesEnabled != that.attributesEnabled) {
            return false;
        }
        if (debugEnabled != that.debugEnabled) {
            return false;
        }
        if (maxRetries != that.maxRetries) {
            return false;
        }
        if (retryDelay != that.retryDelay) {
            return false;
        }
        if (geofenceEnabled != that.geofenceEnabled) {
            return false;
        }
        if (refreshInterval != that.refreshInterval) {
            return false;
        }
        if (retentionPeriod != that.retentionPeriod) {
            return false;
        }
        if (pushCampaignEnabled != that.pushCampaignEnabled) {
            return false;
        }
        if (sessionTimeout != that.sessionTimeout) {
            return false;
        }
        if (logsEnabled != that.logsEnabled) {
            return false;
        }
        if (batchWindow != that.batchWindow) {
            return false;
        }
        // Null-safe pattern: call equals when this side is set, otherwise require the other side
        // to be null too.
        if (endpoint != null ? !endpoint.equals(that.endpoint) : that.endpoint != null) {
            return false;
        }
        if (blockedEvents != null ? !blockedEvents.equals(that.blockedEvents) : that.blockedEvents != null) {
            return false;
        }
        if (allowedEvents != null ? !allowedEvents.equals(that.allowedEvents) : that.allowedEvents != null) {
            return false;
        }
        if (blockedAttributes != null ? !blockedAttributes.equals(that.blockedAttributes) : that.blockedAttributes != null) {
            return false;
        }
        // The last check returns its result directly rather than falling through to return true.
        return allowedAttributes != null ? allowedAttributes.equals(that.allowedAttributes) : that.allowedAttributes == null;

    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /**
     * Returns the same value for every instance, which keeps the hashes of equal objects equal, as
     * equals requires.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Nullable
    public String getEndpoint() {
        return endpoint;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    public long getRetentionPeriod() {
        return retentionPeriod;
    }

    public long getCacheDuration() {
        return cacheDuration;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }

    public long getBatchWindow() {
        return batchWindow;
    }

    public boolean isInAppEnabled() {
        return inAppEnabled;
    }

    public boolean isAttributesEnabled() {
        return attributesEnabled;
    }

    public boolean isEventsEnabled() {
        return eventsEnabled;
    }

    public boolean isSyncEnabled() {
        return syncEnabled;
    }

    public boolean isGeofenceEnabled() {
        return geofenceEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isPushCampaignEnabled() {
        return pushCampaignEnabled;
    }

    public boolean isLogsEnabled() {
        return logsEnabled;
    }

    @Nullable
    public List<String> getBlockedEvents() {
        return blockedEvents;
    }

    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public void setCacheDuration(long cacheDuration) {
        this.cacheDuration = cacheDuration;
    }

    public void setGeofenceEnabled(boolean geofenceEnabled) {
        this.geofenceEnabled = geofenceEnabled;
    }

    @Nullable
    public List<String> getBlockedAttributes() {
        return blockedAttributes;
    }

    public void setPushCampaignEnabled(boolean pushCampaignEnabled) {
        this.pushCampaignEnabled = pushCampaignEnabled;
    }

    public void setLogsEnabled(boolean logsEnabled) {
        this.logsEnabled = logsEnabled;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show here.
     */
    public void setBlockedEvents(@Nullable List<String> blockedEvents) {
        this.blockedEvents = blockedEvents;
    }

    @Nullable
    public List<String> getAllowedAttributes() {
        return allowedAttributes;
    }

    public void setAllowedEvents(@Nullable List<String> allowedEvents) {
        this.allowedEvents = allowedEvents;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * Replaces the 10800000 default; nothing ties it to cacheDuration despite the equal default.
     */
    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public void setBatchWindow(long batchWindow) {
        this.batchWindow = batchWindow;
    }

    public void setInAppEnabled(boolean inAppEnabled) {
        this.inAppEnabled = inAppEnabled;
    }

    public void setAllowedAttributes(@Nullable List<String> allowedAttributes) {
        this.allowedAttributes = allowedAttributes;
    }

    public void setRetentionPeriod(long retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    public void setBlockedAttributes(@Nullable List<String> blockedAttributes) {
        this.blockedAttributes = blockedAttributes;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /**
     * Like the other setters, stores the value with no range check.
     */
    public void setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
    }
}
