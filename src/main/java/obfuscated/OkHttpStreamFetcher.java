/*
 * Glide data fetcher that downloads a resource over HTTP and hands the body to Glide as an
 * InputStream. loadData builds a request from the provider's URL and headers, stores the callback
 * and enqueues the call through the Firebase Performance OkHttp wrapper. The outcome arrives on
 * onResponse or onFailure, and both report to that stored callback. A successful response is
 * wrapped in a ContentLengthStream, and any other status fails with an HttpException carrying the
 * code and message. cleanup closes the stream and body and drops the callback, while cancel stops
 * the call in flight.
 */
package obfuscated;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.HttpException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, HttpCallback {
    public DataFetcher.DataCallback<? super InputStream> callback;
    public final HttpCall.Factory callFactory;
    /**
     * Volatile so that a call assigned in loadData is visible to cancel when cancel runs on
     * another thread.
     */
    public volatile HttpCall call;
    public final UrlProvider glideUrl;
    public ResponseBody responseBody;
    public ContentLengthStream stream;

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    public OkHttpStreamFetcher(HttpCall.Factory callFactory, UrlProvider glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> dataCallback) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url(this.glideUrl.getUrl());
        for (Map.Entry<String, String> entry : this.glideUrl.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        HttpRequest request = builder.build();
        // The callback is stored before the call is enqueued, because onResponse and onFailure
        // read it and may run as soon as the call starts.
        this.callback = dataCallback;
        this.call = this.callFactory.newCall(request);
        FirebasePerfOkHttpClient.enqueue(this.call, this);
    }

    @Override
    public void cleanup() {
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException unused) {
        }
        // The body is still closed when closing the stream threw, and null fields are skipped when
        // nothing has loaded yet.
        ResponseBody responseBody2 = this.responseBody;
        if (responseBody2 != null) {
            responseBody2.close();
        }
        this.callback = null;
    }

    @Override
    public void cancel() {
        HttpCall currentCall = this.call;
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public final void onFailure(@NonNull HttpCall failedCall, @NonNull IOException iOException) {
        this.callback.onLoadFailed(iOException);
    }

    @Override
    public final void onResponse(@NonNull HttpCall respondedCall, @NonNull ResponseData response) {
        // Kept even for a failed status, so that cleanup can close the body afterwards.
        this.responseBody = response.body;
        if (response.isSuccessful()) {
            ResponseBody responseBody2 = this.responseBody;
            Objects.requireNonNull(responseBody2, "Argument must not be null");
            long contentLength = responseBody2.contentLength();
            InputStream byteStream = this.responseBody.byteStream();
            ContentLengthStream contentStream = new ContentLengthStream(byteStream, contentLength);
            this.stream = contentStream;
            this.callback.onDataReady(contentStream);
            return;
        }
        this.callback.onLoadFailed(new HttpException(response.code, response.message));
    }
}
