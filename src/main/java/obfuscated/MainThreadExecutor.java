/*
 * Runs submitted tasks on the Android main thread by posting them to a Handler on the main Looper,
 * so execute returns before the task runs.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
