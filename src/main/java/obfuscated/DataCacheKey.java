/*
 * Combines a source key and a signature key into one cache key. Both keys feed the same digest in
 * a fixed order, and equality and hashing depend on the pair.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {

  public final CacheKey sourceKey;
  public final CacheKey signature;

  public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Order matters: source then signature, so swapping the two keys produces a different digest.
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }

  @Override
  public final boolean equals(Object o) {
    // instanceof is false for null, so equals(null) returns false with no separate check.
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = sourceKey.hashCode();
    // Uses the usual 31-multiplier combine. For example, hashes 2 and 5 give 31 * 2 + 5 = 67,
    // while the reverse order gives 157.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "DataCacheKey{"
        + "sourceKey=" + sourceKey
        + ", signature=" + signature
        + '}';
  }
}
