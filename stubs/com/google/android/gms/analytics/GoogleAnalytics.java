// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics: its -impl is not
// resolvable here): makes the trackers the app asks for, one per configuration resource. Only the members the
// app's files call.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /** A tracker set up from the XML configuration resource {@code configResId}. */
    public Tracker newTracker(int configResId) {
        return new Tracker(context.getResources().getResourceEntryName(configResId));
    }

    /** The trackers keep their hits and send them nowhere, so there is no queue to dispatch. */
    public void dispatchLocalHits() {
    }
}
