package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-based LRU in-memory cache.
 *
 * @param <T> The type of the key used to index items in the cache.
 * @param <Y> The type of the items contained in the cache.
 */
public class LruCache2<T, Y> {
  /**
   * Access order is true, so get() and put() move an entry to the end. Iteration therefore starts
   * at the least recently used entry.
   */
  public final LinkedHashMap<T, Entry2<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
  /**
   * Sum of the weights of stored entries, in the same units as maxSize.
   */
  public long size;
  public long maxSize;

  /**
   * Constructor for LruCache.
   *
   * @param size The maximum size of the cache, the units must match the units used in {@link
   *             #getSize(Object)}.
   */
  public LruCache2(long size) {
    maxSize = size;
  }

  /**
   * A callback called whenever an item is evicted from the cache. Subclasses can override.
   *
   * @param t The key of the evicted item.
   * @param y The evicted item.
   */
  @SuppressWarnings({"UnusedParameters", "WeakerAccess"})
  public void onItemEvicted(@NonNull T t, @Nullable Y y) {
    // optional override
  }

  /**
   * Returns the size of the given item in the same units passed to the constructor. Subclasses can
   * and should override.
   *
   * @param y The item to get the size of.
   */
  public int getSize(@Nullable Y y) {
    // With this default every item weighs 1. A maxSize of 100 then holds at most 100 entries.
    return 1;
  }

  /**
   * Returns the item in the cache with the given key or null.
   *
   * @param key The key to check.
   */
  @Nullable
  public final synchronized Y get(@NonNull T key) {
    Entry2<Y> entry = map.get(key);
    return entry != null ? entry.value : null;
  }

  /**
   * Adds the given item to the cache with the given key and returns any previous entry for the
   * given key that may have already been in the cache.
   *
   * @param key  The key the item is stored under.
   * @param item The item to cache.
   */
  @Nullable
  public final synchronized Y put(@NonNull T key, @Nullable Y item) {
    final int itemSize = getSize(item);
    // An item whose size is at least maxSize is never stored. It is reported as evicted at once
    // and null is returned. With the default size of 1 and a maxSize of 1, every put is refused.
    if (itemSize >= maxSize) {
      onItemEvicted(key, item);
      return null;
    }

    if (item != null) {
      size += itemSize;
    }

    Entry2<Y> entry = map.put(key, item == null ? null : new Entry2<>(item, itemSize));
    if (entry != null) {
      // The replaced entry's weight is removed from the total. It is reported as evicted only when
      // the new item differs from it.
      size -= entry.weight;
      if (!entry.value.equals(item)) {
        onItemEvicted(key, entry.value);
      }
    }
    trimToSize(maxSize);

    return entry != null ? entry.value : null;
  }

  /**
   * Remove the least recently used items from the memory cache until the current size is at most
   * the given size.
   *
   * @param size The size the cache should not exceed.
   */
  public final synchronized void trimToSize(long size) {
    Map.Entry<T, Entry2<Y>> last;
    while (this.size > size) {
      // The first entry in access order is the least recently used, so it goes first.
      last = map.entrySet().iterator().next();
      final Entry2<Y> toRemove = last.getValue();
      this.size -= toRemove.weight;
      final T key = last.getKey();
      map.remove(key);
      onItemEvicted(key, toRemove.value);
    }
  }

  public static final class Entry2<Y> {
    public final Y value;
    public final int weight;

    public Entry2(Y value, int weight) {
      this.value = value;
      this.weight = weight;
    }
  }
}
