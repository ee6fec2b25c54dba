/*
 * Glide data fetcher that downloads a URL as an InputStream over an HTTP client with Firebase
 * performance monitoring. loadData builds the request from the UrlProvider's URL and headers,
 * stores the caller's callback and enqueues the call; onResponse or onFailure later report to that
 * callback. cleanup closes the stream and body and drops the callback, and cancel stops a call
 * already started.
 */
package obfuscated;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.HttpException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HttpUrlFetcher
implements DataFetcher<InputStream>,
HttpCallback {
    public ContentLengthStream contentStream;
    public DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * Volatile so that cancel, possibly on another thread, sees the call assigned in loadData; it
     * stays null until loadData runs.
     */
    public volatile RealHttpCall call;
    public final UrlProvider urlProvider;
    public ResponseBody responseBody;

    public HttpUrlFetcher(UrlProvider glideUrl) {
        this.urlProvider = glideUrl;
    }

    @Override
    public final void cleanup() {
        // An IOException from closing the stream is ignored so the body is still closed and the
        // callback still cleared.
        try {
            ContentLengthStream stream = this.contentStream;
            if (stream != null) {
                stream.close();
            }
        }
        catch (IOException unused_ex) {
        }
        if (this.responseBody != null) {
            this.responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> dataCallback) {
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url(this.urlProvider.getUrl());
        for (Map.Entry entry : this.urlProvider.getHeaders().entrySet()) {
            requestBuilder.addHeader((String)entry.getKey(), (String)entry.getValue());
        }
        HttpRequest request = requestBuilder.build();
        // The callback is stored before enqueueing because the response may arrive on another
        // thread as soon as the call starts.
        this.callback = dataCallback;
        // The Glide priority's ordinal selects the network priority of the client builder; the
        // connect timeout is 10 seconds, and the read and write timeouts are 60.
        HttpClient.Builder clientBuilder = NetworkClientHolder.newClientBuilder(NetworkPriority.mapGlideToNwPriority(priority.ordinal()));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(10L, timeUnit);
        clientBuilder.readTimeout(60L, timeUnit);
        clientBuilder.writeTimeout(60L, timeUnit);
        this.call = (RealHttpCall)new HttpClient(clientBuilder).newCall(request);
        FirebasePerfOkHttpClient.enqueue(this.call, this);
    }

    @Override
    @NonNull
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    @NonNull
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public final void cancel() {
        RealHttpCall call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public final void onFailure(@NonNull HttpCall httpCall, @NonNull IOException iOException) {
        this.callback.onLoadFailed(iOException);
    }

    @Override
    public final void onResponse(@NonNull HttpCall httpCall, @NonNull ResponseData response) {
        // The body is kept even for unsuccessful responses, so cleanup closes it in both cases.
        this.responseBody = response.body;
        if (response.isSuccessful()) {
            ResponseBody responseBody = this.responseBody;
            Objects.requireNonNull(responseBody, "Argument must not be null");
            long contentLength = responseBody.contentLength();
            InputStream stream = this.responseBody.byteStream();
            // The stream is kept in a field so that cleanup can close it after the consumer is
            // done.
            ContentLengthStream contentStream = this.contentStream = new ContentLengthStream(stream, contentLength);
            this.callback.onDataReady(contentStream);
        } else {
            // Non-success statuses become an HttpException carrying the response message and
            // status code.
            this.callback.onLoadFailed(new HttpException(response.message, response.code));
        }
    }
}
