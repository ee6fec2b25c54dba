/*
 * Adapts AssetLoader to Android assets. loadResource opens the path through the AssetManager as an
 * InputStream, getDataClass reports that stream type, and release closes it.
 */
package obfuscated;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/** Fetches streams for assets from the provided AssetManager. */
public final class AssetStreamFetcher extends AssetLoader {

  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public Object loadResource(AssetManager assetManager, String assetPath)
      throws IOException {
    return assetManager.open(assetPath);
  }

  @Override
  @NonNull
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  /**
   * The cast is unchecked, so data must be the stream loadResource returned; any other object
   * throws ClassCastException.
   */
  @Override
  public void release(Object data) throws IOException {
    ((InputStream) data).close();
  }
}
