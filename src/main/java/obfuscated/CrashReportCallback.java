/*
 * Passes an uncaught exception to the TaskDispatcher. Under the dispatcher's lock, it submits a
 * CrashReportTask carrying the current time, throwable, thread and Marker6 to the background
 * worker, then blocks until that task ends.
 */
package obfuscated;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class CrashReportCallback implements CrashExceptionHandler.CrashReporter
{
    public final TaskDispatcher controller;
    
    public CrashReportCallback(final TaskDispatcher controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onUncaughtException(@NonNull final Marker6 marker6, @NonNull final Thread thread, @NonNull final Throwable t) {
        final TaskDispatcher controller = this.controller;
        synchronized (controller) {
            Objects.toString(t);
            thread.getName();
            final long currentTimeMillis = System.currentTimeMillis();
            final Task task = controller.backgroundWorker.submitTask(new CrashReportTask(controller, currentTimeMillis, t, thread, marker6));
            // Waiting holds the crashing thread until the report task finishes; any failure while
            // waiting is swallowed.
            try {
                TaskUtils.await(task);
            }
            catch (Exception ex) {}
        }
    }
}
