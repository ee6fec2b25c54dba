/*
 * Looks up the device's advertising ID on a worker thread and stores it, together with the
 * limit-ad-tracking flag, into the AdIdInfo held by AdInfoHolder, then releases a latch. The host
 * supplies the Context through a reference that may already be cleared, and callers waiting on the
 * latch resume whether or not the lookup worked.
 */
package obfuscated;

import android.content.Context;
import android.os.Process;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.CountDownLatch;

public final class AdvertisingIdFetcher implements Runnable {
    public final CountDownLatch latch;
    public final AdIdHost host;

    public AdvertisingIdFetcher(AdIdHost host, CountDownLatch latch) {
        this.host = host;
        this.latch = latch;
    }

    @Override
    public final void run() {
        Context context = this.host.contextRef.get();
        if (context != null) {
            // Raises the priority of the calling thread, since negative values mean higher
            // priority for Process.setThreadPriority.
            Process.setThreadPriority(-19);
            Object adInfo = null;
            try {
                // Called by reflection, so a missing method or a Play services failure ends in the
                // catch instead of escaping run.
                adInfo = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            } catch (Exception e) {
                // adInfo stays null; the lookups below then fail and are ignored
            }
            AdInfoHolder holder = AdInfoHolder.getInstance();
            AdIdInfo info = (holder == null ? new AdInfoHolder(context) : holder).info;
            if (info != null) {
                try {
                    Object limited = adInfo.getClass().getMethod("isLimitAdTrackingEnabled").invoke(adInfo);
                    if (limited instanceof Boolean) {
                        info.limitAdTracking = ((Boolean) limited).booleanValue() ? 1 : 0;
                    }
                } catch (Exception e) {
                }
                // When tracking is limited the ID is cleared; if the flag lookup failed above, the
                // value limitAdTracking already held decides this branch.
                if (info.limitAdTracking == 1) {
                    info.id = null;
                } else {
                    try {
                        info.id = (String) adInfo.getClass().getMethod("getId").invoke(adInfo);
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Also reached when the context reference was cleared, so threads waiting on the latch are
        // not left blocked.
        this.latch.countDown();
    }

}
