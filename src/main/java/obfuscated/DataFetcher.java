package obfuscated;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fetches data of type {@code T} asynchronously and can cancel the work.
 *
 * @param <T> The type of data this DataFetcher can fetch.
 */
public interface DataFetcher<T> {

  /**
   * Receives either the fetched data or the failure.
   *
   * @param <T> The type of data that was fetched.
   */
  interface DataCallback<T> {
    /**
     * Called with the fetched data.
     *
     * @param data the fetched data.
     */
    void onDataReady(@Nullable T data);
    /**
     * Called when the data could not be retrieved.
     *
     * @param e the reason the load failed.
     */
    void onLoadFailed(@NonNull Exception e);
  }

  /**
   * Fetch data from which a resource can be decoded.
   *
   * @param priority The priority with which the request should be completed.
   * @param callback The callback to use when the request is complete.
   */
  void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);

  /** Releases any resources used by this data fetcher. */
  void cleanup();

  /** Cancels the load. */
  void cancel();

  /** Returns the class of the data this fetcher will attempt to obtain. */
  @NonNull
  Class<T> getDataClass();

  /** Returns the {@link DataSource} that this fetcher will obtain the data from. */
  @NonNull
  DataSource getDataSource();
}
