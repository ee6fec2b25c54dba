package obfuscated;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of data the resource is loaded from.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

  /**
   * Checked before decode; it may read the source, so it can throw IOException.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * width and height give the requested size; the result may be null.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height,
                            @NonNull Options options) throws IOException;
}
