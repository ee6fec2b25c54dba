/*
 * Pairs a queueing wrapper around a given background executor with an executor that posts to the
 * main looper, so work can be sent off the main thread or back onto it.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

@RestrictTo
public final class MainThreadExecutor2 implements ConfigHolder {

    public final QueueingExecutor backgroundExecutor;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(@NonNull Runnable runnable) {
            // Posting runs the runnable later, even when execute is called on the main thread.
            MainThreadExecutor2.this.mainHandler.post(runnable);
        }
    };

    public MainThreadExecutor2(@NonNull Executor executor) {
        this.backgroundExecutor = new QueueingExecutor(executor);
    }

    public final void runInBackground(Runnable runnable) {
        this.backgroundExecutor.execute(runnable);
    }
}
