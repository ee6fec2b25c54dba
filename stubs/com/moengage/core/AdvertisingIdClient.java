// Stand-in for the MoEngage SDK's com.moengage.core.AdvertisingIdClient (not served by any registry): the
// advertising id (a) and limit-ad-tracking flag (b), read through play-services-ads-identifier.
package com.moengage.core;

import android.content.Context;

public class AdvertisingIdClient {

    public static class AdInfo {
        public final String a;
        public final int b;

        public AdInfo(String id, int limitAdTracking) {
            this.a = id;
            this.b = limitAdTracking;
        }
    }

    /** Null when Google Play services can't answer. */
    public static AdInfo getAdvertisingIdInfo(Context context) {
        try {
            com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info =
                    com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
            return new AdInfo(info.getId(), info.isLimitAdTrackingEnabled() ? 1 : 0);
        } catch (Exception e) {
            return null;
        }
    }
}
