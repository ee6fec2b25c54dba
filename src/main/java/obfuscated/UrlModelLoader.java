/*
 * Lets Glide load a java.net.URL by wrapping it in a UrlProvider and handing the work to the
 * loader registered for UrlProvider models. This loader accepts every URL.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

/**
 * A wrapper for image {@link ModelLoader}s that can load images from {@link java.net.URL URL}s.
 */
public final class UrlModelLoader implements ModelLoader<URL, InputStream> {
  public final ModelLoader<UrlProvider, InputStream> delegate;

  public UrlModelLoader(ModelLoader<UrlProvider, InputStream> urlLoader) {
    delegate = urlLoader;
  }

  /**
   * The default factory for {@link UrlModelLoader}s.
   */
  public static final class UrlModelLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

    @NonNull
    @Override
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // The delegate is whatever loader the factory has registered for UrlProvider to InputStream.
      return new UrlModelLoader(multiFactory.build(UrlProvider.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height,
      @NonNull DecodeOptions options) {
    return delegate.buildLoadData(new UrlProvider(url), width, height, options);
  }

  @Override
  public boolean handles(@NonNull URL url) {
    // True for any URL. Whether it can actually be fetched is left to the delegate's load.
    return true;
  }
}
