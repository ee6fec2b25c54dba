/*
 * Wraps an HTTP callback so that a network metric is recorded for the request before each result
 * reaches the wrapped callback. The recorder is built from the performance core at construction,
 * and requestStartMicros marks when the request began.
 */
package obfuscated;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

public final class PerfCallback implements HttpCallback {
    public final HttpCallback delegate;
    public final HttpMetricBuilder recorder;
    public final long requestStartMicros;
    public final Timer timer;

    public PerfCallback(HttpCallback httpCallback, FirebasePerformanceCore performanceCore, Timer timer, long requestStart) {
        this.delegate = httpCallback;
        this.recorder = new HttpMetricBuilder(performanceCore);
        this.requestStartMicros = requestStart;
        this.timer = timer;
    }

    @Override
    public final void onFailure(HttpCall call, IOException iOException) {
        // The request, its URL and its method may each be null; any missing part is simply left
        // out of the failure metric.
        HttpRequest httpRequest = ((RealHttpCall)call).request;
        if (httpRequest != null) {
            HttpUrl url = httpRequest.url;
            if (url != null) {
                this.recorder.setUrl(url.l().toString());
            }
            String str = httpRequest.method;
            if (str != null) {
                this.recorder.setHttpMethod(str);
            }
        }
        this.recorder.setRequestStartTimeMicros(this.requestStartMicros);
        this.recorder.setTimeToResponseCompletedMicros(this.timer.a());
        // The metric is logged before the delegate runs, so it is recorded even if the delegate
        // throws.
        NetworkMetricsLogger.logFailure(this.recorder);
        this.delegate.onFailure(call, iOException);
    }

    @Override
    public final void onResponse(HttpCall call, ResponseData response) throws IOException {
        long j = this.timer.a();
        // The end time is read once, before the helper and the delegate run, so their work is not
        // counted in it.
        FirebasePerfOkHttpClient.a(response, this.recorder, this.requestStartMicros, j);
        this.delegate.onResponse(call, response);
    }
}
