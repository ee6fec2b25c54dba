package obfuscated;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Object to be used as a cache key.
 */
public interface CacheKey {
  Charset CHARSET = Charset.forName("UTF-8");

  /**
   * Updates the given digest with the contents of this key as bytes.
   */
  void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

  /**
   * Implementations must override equals and hashCode so equal keys find the same cache entry.
   */
  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
