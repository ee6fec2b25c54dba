/*
 * Wraps an HttpURLConnection so every call also records request and response metrics into an
 * HttpMetricBuilder. Request methods call prepareRequest first, which records the request start
 * once and the method. Response methods record the code and content type. Any stream they return
 * is wrapped in an instrumented stream, which carries the metrics and timer onward. An IOException
 * from a guarded call records an end time, logs the failure and is rethrown. disconnect, and
 * reading non-stream content, complete the metrics directly.
 */
package obfuscated;

import android.os.Build;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

public final class InstrumentedHttpUrlConnection {
    public static final LogHelper logger = LogHelper.getInstance();
    public final HttpURLConnection connection;
    public final HttpMetricBuilder metrics;
    /**
     * -1 means not yet recorded. The start value is written once and is kept by every later call.
     */
    public long requestStartUs = -1;
    public long responseStartUs = -1;
    public final Timer timer;

    public InstrumentedHttpUrlConnection(HttpURLConnection httpURLConnection, Timer timer, HttpMetricBuilder httpMetricBuilder) {
        this.connection = httpURLConnection;
        this.metrics = httpMetricBuilder;
        this.timer = timer;
        // The URL is recorded at construction, so every metric carries it even if the request
        // never starts.
        httpMetricBuilder.setUrl(httpURLConnection.getURL().toString());
    }

    public final void connect() throws IOException {
        // Same one-time start recording as prepareRequest, but connect records no request method.
        if (this.requestStartUs == -1) {
            this.timer.c();
            long j = this.timer.a;
            this.requestStartUs = j;
            this.metrics.setRequestStartTimeMicros(j);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            // On failure the end time is stamped before the failure is logged, so the logged
            // metric has a duration; the exception still reaches the caller.
            this.metrics.setResponseEndTimeMicros(this.timer.a());
            NetworkMetricsLogger.logFailure(this.metrics);
            throw e;
        }
    }

    public final void disconnect() {
        // The metrics are completed before the socket is released.
        this.metrics.setResponseEndTimeMicros(this.timer.a());
        this.metrics.complete();
        this.connection.disconnect();
    }

    @Override
    public final boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    public final Object getContent() throws IOException {
        prepareRequest();
        this.metrics.setResponseCode(this.connection.getResponseCode());
        try {
            Object content = this.connection.getContent();
            // A stream body is wrapped so the instrumented stream can finish the metrics as it is
            // consumed. Any other content type is complete now, so its length and end time are
            // recorded at once.
            if (content instanceof InputStream) {
                this.metrics.setResponseContentType(this.connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, this.metrics, this.timer);
            }
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponseContentLength(this.connection.getContentLength());
            this.metrics.setResponseEndTimeMicros(this.timer.a());
            this.metrics.complete();
            return content;
        } catch (IOException e) {
            this.metrics.setResponseEndTimeMicros(this.timer.a());
            NetworkMetricsLogger.logFailure(this.metrics);
            throw e;
        }
    }

    /**
     * Same flow as getContent, but restricts the content to the given classes.
     */
    public final Object getContentWithTypes(Class[] clsArr) throws IOException {
        prepareRequest();
        this.metrics.setResponseCode(this.connection.getResponseCode());
        try {
            Object content = this.connection.getContent(clsArr);
            if (content instanceof InputStream) {
                this.metrics.setResponseContentType(this.connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, this.metrics, this.timer);
            }
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponseContentLength(this.connection.getContentLength());
            this.metrics.setResponseEndTimeMicros(this.timer.a());
            this.metrics.complete();
            return content;
        } catch (IOException e) {
            this.metrics.setResponseEndTimeMicros(this.timer.a());
            NetworkMetricsLogger.logFailure(this.metrics);
            throw e;
        }
    }

    public final long getContentLengthLong() {
        prepareRequest();
        // Below API 24 this returns 0 and does not report the length.
        if (Build.VERSION.SDK_INT >= 24) {
            return this.connection.getContentLengthLong();
        }
        return 0;
    }

    public final InputStream getErrorStream() {
        prepareRequest();
        // A failure to read the response code only flushes logs. The error stream is still
        // returned, wrapped when it is not null.
        try {
            this.metrics.setResponseCode(this.connection.getResponseCode());
        } catch (IOException e) {
            logger.flushLogs();
        }
        InputStream errorStream = this.connection.getErrorStream();
        return errorStream != null ? new InstrumentedInputStream(errorStream, this.metrics, this.timer) : errorStream;
    }

    public final long getHeaderFieldLong(String str, long j) {
        prepareRequest();
        if (Build.VERSION.SDK_INT >= 24) {
            return this.connection.getHeaderFieldLong(str, j);
        }
        // Below API 24 the default j is ignored and 0 is returned.
        return 0;
    }

    public final InputStream getInputStream() throws IOException {
        prepareRequest();
        // These two calls sit outside the try, so an IOException from them propagates without the
        // failure recording below.
        this.metrics.setResponseCode(this.connection.getResponseCode());
        this.metrics.setResponseContentType(this.connection.getContentType());
        try {
            InputStream inputStream = this.connection.getInputStream();
            return inputStream != null ? new InstrumentedInputStream(inputStream, this.metrics, this.timer) : inputStream;
        } catch (IOException e) {
            this.metrics.setResponseEndTimeMicros(this.timer.a());
            NetworkMetricsLogger.logFailure(this.metrics);
            throw e;
        }
    }

    public final OutputStream getOutputStream() throws IOException {
        // No prepareRequest here, so opening the output stream records neither a request start nor
        // a method.
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return outputStream != null ? new InstrumentedOutputStream(outputStream, this.metrics, this.timer) : outputStream;
        } catch (IOException e) {
            this.metrics.setResponseEndTimeMicros(this.timer.a());
            NetworkMetricsLogger.logFailure(this.metrics);
            throw e;
        }
    }

    public final Permission getPermission() throws IOException {
        try {
            return this.connection.getPermission();
        } catch (IOException e) {
            this.metrics.setResponseEndTimeMicros(this.timer.a());
            NetworkMetricsLogger.logFailure(this.metrics);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        prepareRequest();
        // The response start is stamped only on the first of getResponseCode or
        // getResponseMessage.
        if (this.responseStartUs == -1) {
            long a = this.timer.a();
            this.responseStartUs = a;
            this.metrics.setResponseStartTimeMicros(a);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            this.metrics.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            this.metrics.setResponseEndTimeMicros(this.timer.a());
            NetworkMetricsLogger.logFailure(this.metrics);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        prepareRequest();
        if (this.responseStartUs == -1) {
            long a = this.timer.a();
            this.responseStartUs = a;
            this.metrics.setResponseStartTimeMicros(a);
        }
        try {
            String responseMessage = this.connection.getResponseMessage();
            // The message is fetched first, and the code then read again to record it.
            this.metrics.setResponseCode(this.connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            this.metrics.setResponseEndTimeMicros(this.timer.a());
            NetworkMetricsLogger.logFailure(this.metrics);
            throw e;
        }
    }

    public final String getRequestMethod() {
        return this.connection.getRequestMethod();
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    public final boolean isDoOutput() {
        return this.connection.getDoOutput();
    }

    public final void prepareRequest() {
        // The first call from any request method stores the start value from the timer. Later
        // calls skip this block.
        if (this.requestStartUs == -1) {
            this.timer.c();
            long j = this.timer.a;
            this.requestStartUs = j;
            this.metrics.setRequestStartTimeMicros(j);
        }
        String requestMethod = getRequestMethod();
        // A null method is inferred from doOutput. For example, doOutput true gives "POST", and
        // false gives "GET".
        if (requestMethod != null) {
            this.metrics.setRequestMethod(requestMethod);
        } else if (isDoOutput()) {
            this.metrics.setRequestMethod("POST");
        } else {
            this.metrics.setRequestMethod("GET");
        }
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
