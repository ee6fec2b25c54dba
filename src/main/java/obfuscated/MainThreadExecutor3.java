/*
 * Executor that posts each runnable to the main looper's Handler. Tasks run there later, in
 * posting order, and never inline on the caller.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor3 implements Executor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
