// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics: its -impl is not resolvable
// here): a tracker named after the configuration it was made from. Sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
    private final String configName;

    Tracker(String configName) {
        this.configName = configName;
    }

}
