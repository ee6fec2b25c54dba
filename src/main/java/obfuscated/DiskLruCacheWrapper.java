/*
 * Stores and reads files in a DiskLruCache, addressing each entry by a string key that
 * SafeKeyGenerator derives from a CacheKey. The cache is opened on first use and then shared by
 * both put and get. Writes for the same key run one at a time through a KeyLocker entry, while
 * writes for other keys proceed in parallel. A put skips keys already present, encodes into the
 * editor's file, and commits only on success, aborting otherwise. IO failures are swallowed, so
 * get reports them as a null file and put as nothing stored.
 */
package obfuscated;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DiskLruCacheWrapper implements DiskCache
{
    public final File      directory;
    public       DiskLruCache           diskCache;
    public final SafeKeyGenerator safeKeyGenerator;
    public final long        maxSize;

    /**
     * Maps each safe key to a lock entry with a holder count; entries come from a pool and are
     * handed back through release at the end of put.
     */
    public final KeyLocker keyLocker = new KeyLocker();
    @Deprecated
    public DiskLruCacheWrapper(File dir, long maxSize) {
        this.directory = dir;
        this.maxSize = maxSize;
        this.safeKeyGenerator = new SafeKeyGenerator();
    }

    @Override
    public void put(CacheKey repCacheKey, DiskCache.Writer2 writer) {
        String safeKey = safeKeyGenerator.getSafeKey(repCacheKey);
        KeyLocker keyLocker = this.keyLocker;
        KeyLocker.Entry entry;
        // Take the per-key entry, reusing a pooled one when available.
        synchronized (keyLocker) {
            entry = (KeyLocker.Entry) keyLocker.locks.get(safeKey);
            if (entry == null) {
                KeyLocker.EntryPool pool = keyLocker.pool;
                synchronized (pool.queue) {
                    entry = (KeyLocker.Entry) pool.queue.poll();
                }
                if (entry == null) {
                    entry = new KeyLocker.Entry();
                }
                keyLocker.locks.put(safeKey, entry);
            }
            // Raised while the KeyLocker monitor is held, so the count stays consistent with the
            // map that release works on.
            entry.holders++;
        }
        // The per-key lock is taken after leaving the map monitor, so a thread waiting on one key
        // does not block puts of other keys.
        entry.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(repCacheKey);
            }
            try {
                DiskLruCache diskCache = getDiskCache();

                // An existing entry means the data is already cached, so the write is skipped; the
                // outer finally still releases the key.
                if (diskCache.get(safeKey) != null) {
                    return;
                }

                DiskLruCache.Editor editor = diskCache.edit(safeKey);
                // A null editor is treated as a concurrent put of the same key; the
                // IllegalStateException, unlike an IOException, escapes this method.
                if (editor == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: " + safeKey);
                }
                try {
                    File file = editor.getFile();
                    // The writer must be a DataEncoderWrapper; any other Writer2 fails this cast
                    // with a ClassCastException.
                    DataEncoderWrapper dataEncoderWrapper = (DataEncoderWrapper) writer;
                    // The edit is committed only when encode returns true; committed is then set
                    // so the finally below skips abort.
                    if (dataEncoderWrapper.fetcher.encode(dataEncoderWrapper.data, file, dataEncoderWrapper.options)) {
                        DiskLruCache.completeEdit(diskCache, editor, true);
                        editor.committed = true;
                    }
                } finally {
                    // Any uncommitted edit, whether encode returned false or threw, is aborted so
                    // it does not stay open; abort errors are ignored.
                    if (!editor.committed) {
                        try {
                            editor.abort();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } catch (IOException ignored) {
            }
        } finally {
            // Runs on every exit path, including the early return and thrown exceptions, so the
            // entry taken above is always given back.
            this.keyLocker.release(safeKey);
        }
    }

    @Override
    public File get(CacheKey key) {
        File file = null;
        String safeKey = safeKeyGenerator.getSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        try {
            DiskLruCache.Value value = getDiskCache().get(safeKey);
            if (value != null) {
                file = value.files[0];
            }
        } catch (IOException ignored) {
        }
        return file;
    }

    /**
     * Synchronized so that concurrent first calls open the cache only once; a failed open leaves
     * the field null, so the next call tries again.
     */
    public synchronized DiskLruCache getDiskCache() throws IOException {
        if (diskCache == null) {
            diskCache = DiskLruCache.open(directory, maxSize);
        }
        return diskCache;
    }
}
