package obfuscated;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bridges ad event bundles into the event logger. A null bundle is passed through unchanged.
 */
public final class AdEventListener implements AnalyticsEventListener2 {

    @NonNull
    public final EventLogger analytics;

    public AdEventListener(@NonNull EventLogger analyticsLogger) {
        analytics = analyticsLogger;
    }

    /**
     * Logs the bundle as a "_ae" event under "clx".
     *
     * @param bundle Event data.
     */
    @Override
    public final void onAdEvent(@Nullable Bundle bundle) {
        analytics.logEvent("clx", "_ae", bundle);
    }
}
