/*
 * Forwards selected analytics events to the app's own listener. When the measurement SDK reports
 * an event, onEvent checks the event name against the registrar's seenEvents set. For each match
 * it packs the name into a Bundle under "events" and hands it to the registrar's callback.
 */
package obfuscated;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhh;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsListenerRegistrar listenerConfig;

    public AnalyticsEventForwarder(AnalyticsListenerRegistrar analyticsListenerRegistrar) {
        this.listenerConfig = analyticsListenerRegistrar;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // Names absent from seenEvents are dropped without any dispatch, so the set acts as an
        // allow-list.
        if (this.listenerConfig.seenEvents.contains(str2)) {
            Bundle bundle2 = new Bundle();
            HashSet hashSet = TrackedEventSet.events;
            String str3 = zzhh.zza(str2);
            // Uses zzhh.zza's result when it is non-null; otherwise the raw event name is sent
            // unchanged.
            bundle2.putString("events", str3 != null ? str3 : str2);
            ((EventSink) this.listenerConfig.callback).dispatch(2, bundle2);
        }
    }
}
