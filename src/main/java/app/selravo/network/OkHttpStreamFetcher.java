/*
 * Glide fetcher that downloads a GlideUrl with OkHttp and streams the body back. loadData() builds
 * a request from glideUrl.e(), copies every entry of glideUrl.d() onto it, builds a new client per
 * load at the mapped priority and enqueues the call. OkHttp then calls onResponse or onFailure,
 * which report to the Glide callback. cleanup() closes the stream and body kept by onResponse and
 * drops the callback. cancel() can run on another thread, which is why call is volatile.
 */
package app.selravo.network;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
  private static final String TAG = "OkHttpFetcher";
  public final GlideUrl glideUrl;
  public InputStream stream;
  public ResponseBody responseBody;
  public DataCallback<? super InputStream> callback;
  public volatile Call call;

  public OkHttpStreamFetcher(GlideUrl glideUrl) {
    this.glideUrl = glideUrl;
  }

  @Override
  public void loadData(@NonNull com.bumptech.glide.Priority priority,
              @NonNull DataCallback<? super InputStream> callback) {
    Request.Builder requestBuilder = new Request.Builder().h(glideUrl.e());
    for (Map.Entry<String, String> headerEntry : glideUrl.d().entrySet()) {
      requestBuilder.c.a(headerEntry.getKey(), headerEntry.getValue());
    }
    Request request = requestBuilder.a();
    this.callback = callback;
    // A new client is built for each load; Glide's priority ordinal is mapped first, so IMMEDIATE
    // becomes PRIORITY_HIGHEST.
    call = new OkHttpClient(NetworkManager.newClientBuilder(Priority.mapGlideToNwPriority(priority.ordinal()), null).c(10L, TimeUnit.SECONDS).d(60L, TimeUnit.SECONDS).e(60L, TimeUnit.SECONDS)).a(request);
    // Returns at once; the result arrives later through this fetcher's Callback methods.
    FirebasePerfOkHttpClient.enqueue(call, this);
  }

  @Override
  public void cleanup() {
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException e) {
    }
    if (responseBody != null) {
      responseBody.close();
    }
    // Dropping the callback keeps this fetcher from holding Glide's callback after cleanup.
    callback = null;
  }

  @Override
  public void cancel() {
    // Read once into a local so the null check and cancel() see the same call even if the volatile
    // field changes meanwhile.
    Call local = call;
    if (local != null) {
      local.cancel();
    }
  }

  @NonNull
  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @NonNull
  @Override
  public DataSource getDataSource() {
    return DataSource.REMOTE;
  }

  @Override
  public void onFailure(@NonNull Call call, @NonNull IOException e) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "OkHttp failed to obtain result", e);
    }

    callback.onLoadFailed(e);
  }

  @Override
  public void onResponse(@NonNull Call call, @NonNull Response response) {
    // Stored before the k() check, so cleanup() can close the body on both paths.
    responseBody = response.g;
    if (response.k()) {
      long contentLength = Objects.requireNonNull(responseBody, "Argument must not be null").contentLength();
      // Wraps the body stream with its declared length for Glide to use.
      stream = new ContentLengthInputStream(responseBody.byteStream(), contentLength);
      callback.onDataReady(stream);
    } else {
      callback.onLoadFailed(new HttpException(response.d, response.c));
    }
  }
}
