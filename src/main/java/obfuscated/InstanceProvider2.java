/*
 * Returns the same BandwidthMeter2, given at construction, on every get call.
 */
package obfuscated;

public final class InstanceProvider2
implements ValueProvider {
    public final BandwidthMeter2 instance;

    public InstanceProvider2(BandwidthMeter2 bandwidthMeter2) {
        this.instance = bandwidthMeter2;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
