/*
 * Keeps one Google Analytics tracker per Target, created lazily from the application context and
 * cached in a map. getInstance returns the shared static instance and throws IllegalStateException
 * while that field is still null.
 */
package app.lanravo.dump.services;

import android.content.Context;

import app.lanravo.R;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Used to access Google Analytics trackers throughout the application.
 */
public final class AnalyticsTrackers {

    public enum Target {
        APP,
    }

    public static AnalyticsTrackers instance;

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    public final Map<Target, Tracker> trackers = new HashMap<>();
    public final Context appContext;

    public AnalyticsTrackers(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Synchronized together with the map lookup, so concurrent first calls for a target build just
     * one tracker. The tracker comes from the app_tracker XML resource, and later calls return the
     * cached object.
     */
    public synchronized Tracker getTracker(Target target) {
        if (!trackers.containsKey(target)) {
            Tracker tracker;
            switch (target) {
                case APP:
                    tracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
            trackers.put(target, tracker);
        }

        return trackers.get(target);
    }
}
