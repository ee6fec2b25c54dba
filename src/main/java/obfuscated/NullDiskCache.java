package obfuscated;

import java.io.File;

/**
 * A {@link DiskCache} that stores nothing and always misses.
 */
public final class NullDiskCache implements DiskCache {

  @Override
  public File get(CacheKey key) {
    return null;
  }

  /**
   * Discards the entry. The writer is never called.
   */
  @Override
  public void put(CacheKey key, DiskCache.Writer2 writer) {
    // Do nothing.
  }
}
