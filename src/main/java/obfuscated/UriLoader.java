package obfuscated;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A wrapper class that can translate a {@link Uri} into a specific resource type based on the
 * supplied {@link UriLoader.UriFetcherFactory}.
 *
 * @param <Data> The type of resource loaded from the given {@link Uri}.
 * @see UriLoader.StreamFactory
 * @see UriLoader.ParcelFileDescriptorFactory
 * @see UriLoader.AssetFileDescriptorFactory
 */
public final class UriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * A Uri whose scheme is not file, android.resource or content is refused by handles(). A null
   * scheme is refused too.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));
  /**
   * Decides which resource type this loader produces. Every fetcher comes from it.
   */
  public final UriFetcherFactory<Data> factory;

  public interface UriFetcherFactory<Data> {
    /**
     * Builds a {@link DataFetcher} that loads data for the given {@link Uri}.
     *
     * @param uri The {@link Uri} to load data from.
     */
    DataFetcher<Data> buildFetcher(Uri uri);
  }

  public UriLoader(UriFetcherFactory<Data> factory) {
    this.factory = factory;
  }

  /**
   * The cache key depends only on the Uri. Width, height and options do not change it, so one Uri
   * maps to one cached entry whatever size is requested.
   */
  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull DecodeOptions options) {
    return new LoadData<>(new ObjectKey(uri), factory.buildFetcher(uri));
  }

  /**
   * Matching is exact and case-sensitive, against the three framework scheme constants.
   */
  @Override
  public boolean handles(@NonNull Uri uri) {
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /** Factory for loading {@link InputStream}s from {@link Uri}s. */
  public static final class StreamFactory
      implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
    public final ContentResolver contentResolver;

    public StreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    /**
     * Each call returns a new loader backed by this factory. The multi-model factory is not
     * consulted.
     */
    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    /**
     * Holds no resources beyond the resolver reference, so there is nothing to release.
     */
    @Override
    public void teardown() {
      // Do nothing.
    }

    /**
     * A new fetcher is made per Uri and reads through the shared content resolver.
     */
    @Override
    public DataFetcher<InputStream> buildFetcher(Uri uri) {
      return new StreamFetcher(contentResolver, uri);
    }
  }

  /** Factory for loading {@link ParcelFileDescriptor}s from {@link Uri}s. */
  public static final class ParcelFileDescriptorFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
          UriFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver contentResolver;

    public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    @NonNull
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    /**
     * Same pattern as the stream factory, but it yields a file descriptor instead of a stream.
     */
    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
      return new ParcelFileDescriptorFetcher(contentResolver, uri);
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from {@link Uri}s.
   */
  public static final class AssetFileDescriptorFactory implements
      ModelLoaderFactory<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver contentResolver;

    public AssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    /**
     * Same pattern again, yielding an asset file descriptor.
     */
    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
      return new AssetFileDescriptorFetcher(contentResolver, uri);
    }
  }
}
