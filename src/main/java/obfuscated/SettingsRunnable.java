/*
 * Wraps a MetricData in a new MetricMessage and hands it, with the captured ApplicationState, to
 * FirebasePerformanceCore.logMetric on whatever thread runs this.
 */
package obfuscated;

import java.util.Objects;

public final class SettingsRunnable
implements Runnable {
    public final FirebasePerformanceCore client;
    public final MetricData request;
    public final ApplicationState callback;

    public SettingsRunnable(FirebasePerformanceCore firebasePerformanceCore, MetricData metricData, ApplicationState applicationState) {
        this.client = firebasePerformanceCore;
        this.request = metricData;
        this.callback = applicationState;
    }

    @Override
    public final void run() {
        FirebasePerformanceCore firebasePerformanceCore = this.client;
        MetricData metricData = this.request;
        ApplicationState applicationState = this.callback;
        // Throws NullPointerException when no core was given, before any message is built.
        Objects.requireNonNull(firebasePerformanceCore);
        MetricMessage.Builder builder = MetricMessage.newBuilder();
        builder.copyOnWrite();
        MetricMessage.setData(builder.instance, metricData);
        firebasePerformanceCore.logMetric(builder, applicationState);
    }
}
