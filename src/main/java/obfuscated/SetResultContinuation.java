/*
 * Tasks success continuation that ignores its input and resolves to the stored data. When
 * updateCache is set, it first caches that same data as a completed task on the shared cache,
 * under that cache's lock.
 */
package obfuscated;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SetResultContinuation implements SuccessContinuation {
    public final StorageCache cache;
    public final boolean updateCache;
    public final StorageData data;

    @Override
    public final Task then(Object o) {
        StorageCache cache = this.cache;
        boolean updateCache = this.updateCache;
        StorageData data = this.data;
        if (updateCache) {
            synchronized (cache) {
                cache.cachedTask = Tasks.forResult(data);
            }
        }
        return Tasks.forResult(data);
    }

    /**
     * This constructor sets updateCache to true, so every instance built here refreshes the cache.
     */
    public SetResultContinuation(StorageCache cache, StorageData data) {
        this.cache = cache;
        updateCache = true;
        this.data = data;
    }
}
