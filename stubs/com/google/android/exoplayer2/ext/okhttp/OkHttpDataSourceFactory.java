// Stand-in for ExoPlayer's extension-okhttp OkHttpDataSourceFactory (not served for 2.14.2): a DataSource.Factory
// whose sources read http(s) media through the given OkHttpClient, sending the user agent and a Range header for
// the requested position and length, and reporting transfers to the listener.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpDataSourceFactory implements DataSource.Factory {
    private final OkHttpClient client;
    private final String userAgent;
    private final TransferListener listener;

    public OkHttpDataSourceFactory(OkHttpClient client, String userAgent, TransferListener listener) {
        this.client = client;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        OkHttpSource source = new OkHttpSource();
        if (listener != null) {
            source.addTransferListener(listener);
        }
        return source;
    }

    private final class OkHttpSource extends BaseDataSource {
        private DataSpec dataSpec;
        private Response response;
        private InputStream stream;
        private long bytesRemaining;

        OkHttpSource() {
            super(true);
        }

        @Override
        public long open(DataSpec spec) throws IOException {
            dataSpec = spec;
            transferInitializing(spec);
            Request.Builder request = new Request.Builder().url(spec.uri.toString()).header("User-Agent", userAgent);
            if (spec.position != 0 || spec.length != C.LENGTH_UNSET) {
                String end = spec.length == C.LENGTH_UNSET ? "" : String.valueOf(spec.position + spec.length - 1);
                request.header("Range", "bytes=" + spec.position + "-" + end);
            }
            response = client.newCall(request.build()).execute();
            if (!response.isSuccessful()) {
                int code = response.code();
                response.close();
                // The extension's OkHttpDataSource throws an InvalidResponseCodeException here,
                // carrying the response code and headers; this stub throws a plain
                // HttpDataSourceException with the code only in its message.
                throw new HttpDataSource.HttpDataSourceException("Response code: " + code, spec,
                        HttpDataSource.HttpDataSourceException.TYPE_OPEN);
            }
            // When a ranged request gets 200 instead of 206, the extension skips to spec.position
            // itself; this stub reads from the start of the body whatever status came back.
            stream = response.body().byteStream();
            long contentLength = response.body().contentLength();
            bytesRemaining = spec.length != C.LENGTH_UNSET ? spec.length : contentLength;
            transferStarted(spec);
            return bytesRemaining;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (length == 0) {
                return 0;
            }
            if (bytesRemaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            int toRead = bytesRemaining == C.LENGTH_UNSET ? length : (int) Math.min(length, bytesRemaining);
            int read = stream.read(buffer, offset, toRead);
            if (read == -1) {
                return C.RESULT_END_OF_INPUT;
            }
            if (bytesRemaining != C.LENGTH_UNSET) {
                bytesRemaining -= read;
            }
            bytesTransferred(read);
            return read;
        }

        @Override
        public Uri getUri() {
            return response == null ? null : Uri.parse(response.request().url().toString());
        }

        @Override
        public void close() {
            if (response != null) {
                response.close();
                response = null;
                stream = null;
                transferEnded();
            }
        }
    }
}
