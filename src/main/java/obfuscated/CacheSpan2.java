package obfuscated;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Orders by key, then by position; spans with the same key and position compare equal whatever
 * their length or timestamp.
 */
public class CacheSpan2 implements Comparable<CacheSpan2> {


  /** The cache key that uniquely identifies the span's original stream. */
  public final String key;

  /** The position of the span in the original stream. */
  public final long position;

  /** The length of the span. */
  public final long length;

  /** Whether the span is cached. */
  public final boolean isCached;

  /**
   * The file corresponding to this cached span, or null if {@link #isCached} is false.
   */
  @Nullable
  public final File file;

  /**
   * The last access timestamp of this span.
   */
  public final long lastTouchTimestamp;

  /**
   * Creates a CacheSpan.
   *
   * @param key The cache key that uniquely identifies the original stream.
   * @param position The position of the span in the original stream.
   * @param length The length of the span.
   * @param lastTouchTimestamp The last access timestamp.
   * @param file The file corresponding to this {@link CacheSpan2}, or null.
   */
  public CacheSpan2(
      String key, long position, long length, long lastTouchTimestamp, @Nullable File file) {
    this.key = key;
    this.position = position;
    this.length = length;
    // isCached is derived from file, so the two can never disagree.
    this.isCached = file != null;
    this.file = file;
    this.lastTouchTimestamp = lastTouchTimestamp;
  }

  @Override
  public final int compareTo(CacheSpan2 other) {
    if (!key.equals(other.key)) {
      return key.compareTo(other.key);
    }
    // The sign is taken instead of casting the long difference to int; a difference of 2^32 would
    // cast to 0.
    long startOffsetDiff = position - other.position;
    return startOffsetDiff == 0 ? 0 : ((startOffsetDiff < 0) ? -1 : 1);
  }

  @Override
  public final String toString() {
    // Shows only position and length, e.g. "[0, 1024]"; the key is omitted.
    return "[" + position + ", " + length + "]";
  }
}
