/*
 * Background thread named "ExoPlayer:SimpleCacheInit" that, while holding the cache's monitor,
 * opens the condition variable and then makes two calls on the cache.
 */
package obfuscated;

import android.os.ConditionVariable;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class SimpleCacheInitThread extends Thread {
    public final SimpleCache cache;
    public final ConditionVariable initialized;

    public SimpleCacheInitThread(SimpleCache simpleCache, ConditionVariable conditionVariable) {
        super("ExoPlayer:SimpleCacheInit");
        this.cache = simpleCache;
        this.initialized = conditionVariable;
    }

    @Override
    public final void run() {
        synchronized (this.cache) {
            // Opened first and still under the lock, so a waiter wakes up, but any code that
            // synchronizes on the cache blocks until both calls finish.
            this.initialized.open();
            SimpleCache.l(this.cache);
            this.cache.b.d();
        }
    }
}
