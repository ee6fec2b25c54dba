/*
 * Reacts to network-type change callbacks by updating gq6 under the meter's own lock. It records
 * the new type and, for most types, replaces the estimate, reports the elapsed sample, and resets
 * counters and percentile data.
 */
package obfuscated;

public final class StateChangeListener implements mm5.a_2 {
    public final gq6 bandwidthMeter;

    public StateChangeListener(gq6 bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final void a(int networkType) {
        gq6 meter = this.bandwidthMeter;
        // Locks on the meter object itself, so this update cannot interleave with other code
        // synchronized on that meter.
        synchronized (meter) {
            int previousType = meter.i;
            // Updates only when the previous type is 0 or meter.e is set, and only for a real
            // change, so a repeated type does nothing.
            if ((previousType == 0 || meter.e) && previousType != networkType) {
                meter.i = networkType;
                // Network types 0, 1 and 8 keep the current estimate.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    meter.l = meter.j(networkType);
                    long elapsedRealtime = meter.d.elapsedRealtime();
                    // The elapsed time since meter.g is reported only when meter.f is positive;
                    // otherwise 0 is reported.
                    meter.l(meter.f > 0 ? (int) (elapsedRealtime - meter.g) : 0, meter.h_2, meter.l);
                    // Restarts the sample window at the current time and zeroes the counters for
                    // the new network type.
                    meter.g = elapsedRealtime;
                    meter.h_2 = 0L;
                    meter.k = 0L;
                    meter.j_2 = 0L;
                    ue7 percentile = meter.c;
                    percentile.b.clear();
                    percentile.d = -1;
                    percentile.e = 0;
                    percentile.f = 0;
                }
            }
        }
    }
}
