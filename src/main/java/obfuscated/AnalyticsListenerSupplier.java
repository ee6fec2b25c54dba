/*
 * Supplies a fixed ExoPlayer analytics listener through ObjectSupplier: get() returns the instance
 * given to the constructor on every call.
 */
package obfuscated;

public final class AnalyticsListenerSupplier implements ObjectSupplier {
    public final com.google.android.exoplayer2.analytics.a_2 listener;

    @Override
    public final Object get() {
        return this.listener;
    }

    public AnalyticsListenerSupplier(com.google.android.exoplayer2.analytics.a_2 listener) {
        this.listener = listener;
    }
}
