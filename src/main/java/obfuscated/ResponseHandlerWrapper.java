/*
 * Wraps an HTTP response handler and records response metrics before the wrapped handler runs.
 * handleResponse sets the completion time from the timer and the status code, and sets the payload
 * size and content type only when they are present. It then builds the metrics and returns what
 * the delegate returns.
 */
package obfuscated;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class ResponseHandlerWrapper<T> implements ResponseHandler<T> {
    public final HttpMetricBuilder metrics;
    public final ResponseHandler<? extends T> delegate;
    public final Timer timer;

    public ResponseHandlerWrapper(ResponseHandler<? extends T> responseHandler, Timer timer, HttpMetricBuilder httpMetricBuilder) {
        this.delegate = responseHandler;
        this.timer = timer;
        this.metrics = httpMetricBuilder;
    }

    @Override // org.apache.http.client.ResponseHandler
    public final T handleResponse(HttpResponse httpResponse) throws IOException {
        // Taken first, so the time marks when the response arrived, not when the delegate
        // finished.
        this.metrics.setResponseCompletedTime(this.timer.a());
        this.metrics.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = NetworkMetricsLogger.getResponseContentLength(httpResponse);
        if (contentLength != null) {
            this.metrics.setResponsePayloadSize(contentLength);
        }
        String contentType = NetworkMetricsLogger.getResponseContentType(httpResponse);
        if (contentType != null) {
            this.metrics.setContentType(contentType);
        }
        // Metrics are built before delegation, so they are recorded even if the delegate throws.
        this.metrics.build();
        return (T) this.delegate.handleResponse(httpResponse);
    }
}
