/*
 * When run, wraps one NetworkRequestMetric in a new MetricPayload and enqueues it, together with
 * its ApplicationState, on a FirebasePerformanceCore.
 */
package obfuscated;

import java.util.Objects;

public final class PayloadDispatch implements Runnable
{
    public final FirebasePerformanceCore target;
    public final NetworkRequestMetric request;
    public final ApplicationState callback;

    public PayloadDispatch(final FirebasePerformanceCore target, final NetworkRequestMetric request, final ApplicationState callback) {
        this.target = target;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final FirebasePerformanceCore target = this.target;
        final NetworkRequestMetric request = this.request;
        final ApplicationState callback = this.callback;
        // Fails with NullPointerException before anything is built when target is null.
        Objects.requireNonNull(target);
        final MetricPayload.Builder builder = MetricPayload.newBuilder();
        // copyOnWrite is called before setNetworkRequestMetric writes into builder.instance
        // directly.
        builder.copyOnWrite();
        MetricPayload.setNetworkRequestMetric(builder.instance, request);
        target.enqueue(builder, callback);
    }
}
