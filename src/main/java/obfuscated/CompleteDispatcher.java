/*
 * Passes a task's completion to the executor it was built with, as a CompletionRunnable built from
 * this dispatcher and the task, but only when a success callback was supplied.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class CompleteDispatcher<ResultT> implements TaskCompletionListener<ResultT> {
    public final Executor executor;
    @Nullable
    public final SuccessCallback<ResultT> completionSource;
    public final Object lock;

    public CompleteDispatcher(Executor executor, SuccessCallback<ResultT> successCallback) {
        lock = new Object();
        this.executor = executor;
        completionSource = successCallback;
    }

    @Override
    public final void onComplete(Task4 task) {
        // The callback is read under lock; when none was given, completion is dropped without
        // touching the executor.
        synchronized (lock) {
            if (completionSource == null) {
                return;
            }
        }
        executor.execute(new CompletionRunnable(this, task));
    }
}
