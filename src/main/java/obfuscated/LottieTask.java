/*
 * Loads a LottieResult once, either synchronously in the constructor or on a shared cached thread
 * pool. The result is stored exactly once, and a ResultNotifier for it is posted to the main
 * thread. Success and failure listeners are kept in insertion-ordered sets that ignore duplicate
 * adds. A listener added after the result exists is also called at once, on the adding thread,
 * with the stored value or exception.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class LottieTask<T> {
    /**
     * Shared by every task; the cached pool creates threads on demand and reuses idle ones.
     */
    public static ExecutorService sExecutor = Executors.newCachedThreadPool();
    public final Handler mainHandler;

    public final LinkedHashSet successListeners;
    public final LinkedHashSet failureListeners;

    @Nullable
    public volatile LottieResult<T> result;

    public final class LoadTask extends FutureTask<LottieResult<T>> {

        public LoadTask(Callable<LottieResult<T>> callable) {
            super(callable);
        }

        @Override
        public final void done() {
            // A cancelled load never calls setResult, so no result is stored or posted for it.
            if (isCancelled()) {
                return;
            }
            try {
                setResult((LottieResult) get());
            } catch (InterruptedException | ExecutionException e) {
                // An exception thrown by the callable surfaces from get() wrapped in
                // ExecutionException and is stored as a failed result.
                setResult(new LottieResult<>(e));
            }
        }
    }

    public final synchronized LottieTask<T> addFailureListener(TaskListener<Throwable> callback) {
        // A late listener receives an existing exception at once and is still kept for the
        // notifier.
        if (result != null && result.exception != null) {
            callback.accept(result.exception);
        }
        failureListeners.add(callback);
        return this;
    }

    public final synchronized LottieTask<T> addSuccessListener(TaskListener<T> callback) {
        if (result != null && result.value != null) {
            callback.accept(result.value);
        }
        successListeners.add(callback);
        return this;
    }

    @RestrictTo
    public LottieTask(Callable<LottieResult<T>> callable, boolean runNow) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.result = null;
        // runNow runs the callable on the calling thread, so the result is set before the
        // constructor returns.
        if (runNow) {
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new LottieResult<>(e));
            }
        } else {
            sExecutor.execute(new LoadTask(callable));
        }
    }

    public final void setResult(@Nullable LottieResult<T> lottieResult) {
        // Once a result is stored, another call throws instead of overwriting it.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = lottieResult;
        this.mainHandler.post(new ResultNotifier(this));
    }
}
