package obfuscated;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyValueStore2 {
  /** User metadata. **/
  public final Section userSection = new Section(false);

  /** Internal metadata. **/
  public final Section internalSection = new Section(true);

  /**
   * Starts with no id and an unset mark.
   */
  public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);

  public final String appId;

  public final SerialTaskQueue logger;
  public final ReportWriter fileStore;

  public KeyValueStore2(final String appId, final FileStoreProvider fileStore, final SerialTaskQueue logger) {
    this.appId = appId;
    this.fileStore = new ReportWriter(fileStore);
    this.logger = logger;
  }

  /** @return {@code true} if the value was set and not already equal to {@code value} */
  public final boolean setUserIdIfChanged(String value) {
    // A change is written while holding the section's lock. The mark then flags the section as
    // changed.
    final Section section = userSection;
    final boolean anyChanged;

    synchronized (section) {
      final AttributeStore store = section.data.getReference();
      anyChanged = store.setUserId(value);

      if (anyChanged) {
        // we can guarantee the write, because we're still synchronizing on the section
        // there's no benefit to the "compare" part of the operation
        section.data.set(section.data.getReference(), true);
      } else {
        return false;
      }
    }

    // A flush task is built for every change, but it is only queued when the section has none
    // pending. If one is pending, no second task is submitted.
    final CacheFlushTask flushTask = new CacheFlushTask(section);

    // Submit the flush task only when no other task is pending for this section.
    if (section.pendingTask.compareAndSet(null, flushTask)) {
      logger.submit(flushTask);
    }

    // Returns true even when no new flush was submitted.
    return true;
  }

  public final class Section {
    public final boolean isInternal;
    public final AtomicMarkableReference<AttributeStore> data;
    public final AtomicReference<Callable<Void>> pendingTask = new AtomicReference<>(null);

    public Section(boolean isInternal) {
      this.isInternal = isInternal;
      // Internal sections get a store capacity of 8192 and user sections get 1024.
      final int capacity = isInternal ? 8192 : 1024;
      final AttributeStore store = new AttributeStore(capacity);
      data = new AtomicMarkableReference<>(store, false);
    }

    /**
     * The copy is made under the store's lock, so later writes do not show in the returned map.
     * The map cannot be modified.
     */
    public final Map<String, String> snapshot() {
      final AttributeStore store = data.getReference();
      Map<String, String> map;
      synchronized (store) {
        map = Collections.unmodifiableMap(new HashMap<>(store.entries));
      }
      return map;
    }
  }
}
