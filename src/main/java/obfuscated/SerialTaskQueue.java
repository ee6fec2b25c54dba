/*
 * Runs submitted work one job after another on an executor by chaining each new Task onto the tail
 * of the previous one. The constructor marks the executor's thread through a ThreadLocal, which
 * checkOnBackgroundThread later checks. Both submit and submitTask append work under a lock and
 * return the task that carries the caller's result, while tail moves on to a follow-up of that
 * task.
 */
package obfuscated;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
    public final Executor executor;

    /**
     * Starts out completed, so the first submission runs as soon as the executor picks it up.
     */
    public Task<Void> tail = Tasks.forResult(null);
    public final Object lock = new Object();
    public final ThreadLocal<Boolean> isBackgroundThread = new ThreadLocal<>();

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
        executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                SerialTaskQueue.this.isBackgroundThread.set(true);
            }
        });
    }

    public final void checkOnBackgroundThread() {
        // get() returns null on any thread that never ran the constructor's runnable, which is why
        // the comparison is null-safe.
        if (!Boolean.TRUE.equals(this.isBackgroundThread.get())) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    public final <T> Task<T> submitTask(Callable<Task<T>> callable) {
        Task<T> taskContinueWithTask;
        // The lock makes reading and replacing tail a single step. Without it, two callers could
        // chain onto the same tail, and their work would no longer run one after the other.
        synchronized (this.lock) {
            taskContinueWithTask = this.tail.continueWithTask(this.executor, new CallableWrapper(callable));
            this.tail = taskContinueWithTask.continueWith(this.executor, new MiscUtils());
        }
        return taskContinueWithTask;
    }

    public final <T> Task<T> submit(Callable<T> callable) {
        Task<T> taskContinueWith;
        synchronized (this.lock) {
            taskContinueWith = this.tail.continueWith(this.executor, new CallableWrapper(callable));
            this.tail = taskContinueWith.continueWith(this.executor, new MiscUtils());
        }
        return taskContinueWith;
    }
}
