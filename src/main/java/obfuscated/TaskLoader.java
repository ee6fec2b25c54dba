package obfuscated;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Loads StorageData from one StorageFile on the given executor, and keeps the load task so
 * repeated callers share it.
 */
@AnyThread
public final class TaskLoader {
    public static final TaskExecutor mainThreadExecutor = TaskExecutor.INSTANCE;
    /**
     * Hold the TaskLoader class lock while reading or changing this map.
     */
    @GuardedBy("TaskLoader.class")
    public static final HashMap cache = new HashMap();
    public final ExecutorService executor;
    public final StorageFile source;
    @GuardedBy("this")
    @Nullable
    public Task<StorageData> cachedTask;

    /**
     * Counts the latch down once on any outcome, so awaitTask wakes on success, failure or
     * cancellation alike.
     */
    public static final class TaskAwaiter<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }

        @Override
        public final void onFailure(@NonNull Exception exc) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(TResult tResult) {
            this.latch.countDown();
        }
    }

    public TaskLoader(ExecutorService executorService, StorageFile storageFile) {
        this.executor = executorService;
        this.source = storageFile;
        this.cachedTask = null;
    }

    /**
     * Returns the result on success and wraps a failure in ExecutionException. It waits at most 5
     * seconds, then throws TimeoutException.
     */
    public static Object awaitTask(Task task) throws ExecutionException, InterruptedException, TimeoutException {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        TaskAwaiter taskAwaiter = new TaskAwaiter();
        TaskExecutor executor = mainThreadExecutor;
        task.addOnSuccessListener(executor, taskAwaiter);
        task.addOnFailureListener(executor, taskAwaiter);
        task.addOnCanceledListener(executor, taskAwaiter);
        if (taskAwaiter.latch.await(5L, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    /**
     * Synchronized so that concurrent callers get the same task instead of starting two loads.
     */
    public final synchronized Task<StorageData> getTask() {
        // A failed load is retried; a running or successful one is reused
        if (this.cachedTask == null || (this.cachedTask.isComplete() && !this.cachedTask.isSuccessful())) {
            this.cachedTask = Tasks.call(this.executor, new c21(this.source));
        }
        return this.cachedTask;
    }

    /**
     * Runs b21 then a21 with the same data, both on the executor. If the first step fails, the
     * second never runs and the returned task fails.
     */
    public final Task<StorageData> applyFetched(StorageData storageData) {
        return Tasks.call(this.executor, new b21(this, storageData)).onSuccessTask(this.executor, new a21(this, storageData));
    }
}
