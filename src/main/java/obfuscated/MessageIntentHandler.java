/*
 * Delivers an incoming message intent either by starting a messaging service directly or by
 * queuing it on one process-wide TaskResultHandler with a 9-second timeout. dispatchIntent first
 * moves any base64 raw-data extra into a byte-array extra. It then picks the path from the
 * platform level, the target SDK and the intent's flags. Both paths return a task that yields an
 * integer.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.annotation.GuardedBy;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@KeepForSdk
public final class MessageIntentHandler {
    /**
     * Guards lazy creation of sharedManager, which is built from the first caller's context and
     * then reused by later calls.
     */
    public static final Object lock = new Object();
    @GuardedBy("lock")
    public static TaskResultHandler sharedManager;
    public final Context context;

    public MessageIntentHandler(Context context2) {
        this.context = context2;
    }

    public static Task<Integer> sendWithManager(Context context2, Intent intent) {
        TaskResultHandler taskResultHandler;
        synchronized (lock) {
            if (sharedManager == null) {
                sharedManager = new TaskResultHandler(context2);
            }
            taskResultHandler = sharedManager;
        }
        Task<Integer> task;
        // Holding the handler's lock makes queuing the callback and draining the queue one step
        // relative to other senders.
        synchronized (taskResultHandler) {
            TaskResultHandler.Callback callback = new TaskResultHandler.Callback(intent);
            // If the callback has not completed within 9000 ms, TimeoutRunnable runs; the listener
            // added next cancels that scheduled timeout once the task completes.
            ScheduledFuture<?> schedule = taskResultHandler.executor.schedule(new TimeoutRunnable(callback), 9000, TimeUnit.MILLISECONDS);
            callback.completionSource.getTask().addOnCompleteListener(taskResultHandler.executor, new CancelFutureListener(schedule));
            taskResultHandler.pendingCallbacks.add(callback);
            taskResultHandler.processQueue();
            task = callback.completionSource.getTask();
        }
        return task.continueWith(TaskExecutor.EXECUTOR, ResultContinuation.INSTANCE);
    }

    @KeepForSdk
    public final Task<Integer> dispatchIntent(Intent intent) {
        boolean z;
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            // Decodes with default flags into a byte array under "rawData" and removes the encoded
            // copy, so later code sees only the decoded form.
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context2 = this.context;
        boolean z2 = false;
        if (PlatformVersion.isAtLeastO() && context2.getApplicationInfo().targetSdkVersion >= 26) {
            z = true;
        } else {
            z = false;
        }
        // z2 records whether flag bit 268435456 is set on the intent.
        if ((intent.getFlags() & 268435456) != 0) {
            z2 = true;
        }
        // The direct service start is used below O, for apps targeting below 26, or when that flag
        // is set; in every other case the intent goes through the shared queue.
        if (!z || z2) {
            TaskExecutor taskExecutor = TaskExecutor.EXECUTOR;
            return Tasks.call(taskExecutor, new MessagingServiceStarter(context2, intent)).continueWithTask(taskExecutor, new ResolutionErrorContinuation(context2, intent));
        }
        return sendWithManager(context2, intent);
    }
}
