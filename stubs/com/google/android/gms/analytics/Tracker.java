// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics: its -impl is not resolvable
// here): a tracker made from one configuration. It keeps the screen name, the advertising-id switch and the hits
// sent to it, each hit being the parameters a HitBuilders builder made; it sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String configName;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;
    private boolean advertisingIdCollection;

    Tracker(String configName) {
        this.configName = configName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    /** Keeps the hit, with the current screen name added as "&cd" when one is set. */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        hits.add(hit);
    }
}
