/*
 * Room-style LiveData that reruns a database query when its watched tables change. computeRunnable
 * runs on a database executor: it registers the table observer once, then, while holding the
 * computing flag, reruns the callable for as long as it can clear the invalid flag, and passes the
 * last result to j. invalidationRunnable sets the invalid flag again and schedules a compute only
 * when e() returned true. onActive adds this object to the registry and starts a compute, and
 * onInactive removes it. The constructor fixes inTransaction to true, so every compute runs on the
 * transaction executor.
 */
package obfuscated;

import android.annotation.SuppressLint;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DatabaseLiveData<T> extends LiveData<T> {
    public final Callable<T> callable;
    /**
     * Starts true so that the first compute runs the query.
     */
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    public final AtomicBoolean computing = new AtomicBoolean(false);
    public final Runnable computeRunnable = new Runnable() {
        @Override
        @WorkerThread
        public final void run() {
            // compareAndSet makes the table observer get added only once per instance, however
            // many computes run; it is wrapped as a WeakObserver before being added.
            if (registeredObserver.compareAndSet(false, true)) {
                TableInvalidationTracker tracker = database.invalidationTracker;
                Objects.requireNonNull(tracker);
                tracker.addObserver(new TableInvalidationTracker.WeakObserver(tracker, observer));
            }
            boolean computed;
            do {
                // If another thread already holds the flag, this run exits; the running thread
                // picks up any new invalidation in its own outer loop.
                if (computing.compareAndSet(false, true)) {
                    try {
                        Object value = null;
                        computed = false;
                        // Repeated invalidations are drained here, and only the value from the
                        // last query call is handed on.
                        while (invalid.compareAndSet(true, false)) {
                            try {
                                value = callable.call();
                                computed = true;
                            } catch (Exception e) {
                                // The computing flag is still reset by the finally block below, so
                                // a later invalidation can compute again.
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        if (computed) {
                            DatabaseLiveData.this.j((T) value);
                        }
                    } finally {
                        computing.set(false);
                    }
                } else {
                    computed = false;
                }
                // Recompute if the data was invalidated while the last value was being computed.
            } while (computed && invalid.get());
        }
    };
    public final RoomDatabase database;
    public final boolean inTransaction;
    public final Runnable invalidationRunnable = new Runnable() {
        @Override
        @MainThread
        public final void run() {
            boolean active = DatabaseLiveData.this.e();
            // If the flag was already set, a compute is already pending, so no second run is
            // scheduled.
            if (invalid.compareAndSet(false, true) && active) {
                (inTransaction ? database.transactionExecutor : database.queryExecutor).execute(computeRunnable);
            }
        }
    };
    public final LiveDataInvalidationObserver observer;
    public final LiveDataRegistry observerRegistry;
    public final AtomicBoolean registeredObserver = new AtomicBoolean(false);

    @SuppressLint({"RestrictedApi"})
    public DatabaseLiveData(RoomDatabase roomDatabase, LiveDataRegistry registry, Callable callable, String[] tableNames) {
        this.database = roomDatabase;
        this.inTransaction = true;
        this.callable = callable;
        this.observerRegistry = registry;
        this.observer = new LiveDataInvalidationObserver(this, tableNames);
    }

    @Override
    public final void onActive() {
        // Registered before the compute is scheduled, so the registry holds this object while it
        // has active observers.
        this.observerRegistry.liveData.add(this);
        (this.inTransaction ? this.database.transactionExecutor : this.database.queryExecutor).execute(this.computeRunnable);
    }

    @Override
    public final void onInactive() {
        this.observerRegistry.liveData.remove(this);
    }
}
