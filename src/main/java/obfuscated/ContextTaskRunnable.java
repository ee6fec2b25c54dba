/*
 * When run, this hands a RunnableTask for the stored context, with argument 0, to a new
 * single-thread pool, so the task runs off the caller's thread.
 */
package obfuscated;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTaskRunnable implements Runnable {
    public final Context context;

    public ContextTaskRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // With a core size of 0 and a keep-alive of 0, the one worker ends once the queue is
        // empty, and each run builds a new pool.
        new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new RunnableTask(context, 0));
    }
}
