/*
 * When enabled, starts a CrashControllerTask for the given controller and settings loader on the
 * controller's own executor, wrapped with a fresh TaskCompletionSource in a
 * TaskCompletionRunnable. call returns null in every case and does not wait for the work, since
 * getTask only hands back the Task; when disabled it does nothing.
 */
package obfuscated;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecuteTaskCallable implements Callable {
    public final boolean enabled;
    public final CrashController manager;
    public final CachedSettingsLoader listener;

    public ExecuteTaskCallable(boolean z, CrashController crashController, CachedSettingsLoader cachedSettingsLoader) {
        this.enabled = z;
        this.manager = crashController;
        this.listener = cachedSettingsLoader;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The flag is fixed at construction, so a given instance either schedules the work on
        // every call or never does.
        if (this.enabled) {
            CrashController crashController = this.manager;
            CachedSettingsLoader settingsLoader = this.listener;
            Executor executor = crashController.executor;
            CrashControllerTask controllerTask = new CrashControllerTask(crashController, settingsLoader);
            ExecutorService executorService = TaskExecutors.executorService;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            executor.execute(new TaskCompletionRunnable(controllerTask, taskCompletionSource));
            taskCompletionSource.getTask();
        }
        return null;
    }
}
