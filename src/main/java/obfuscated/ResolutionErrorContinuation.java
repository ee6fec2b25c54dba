/*
 * Continues a task whose result is an Integer code. On Android O or later, a code of 402 binds to
 * a service with the stored context and intent and maps that new task's result through
 * ResultCodeContinuation on DirectExecutors.DIRECT. Any other case returns the original task
 * unchanged.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResolutionErrorContinuation implements Continuation {
    public final Context context;
    public final Intent intent;

    public ResolutionErrorContinuation(final Context context, final Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object then(final Task task) {
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? MessageIntentHandler.bindToService(this.context, this.intent)
                        .continueWith(DirectExecutors.DIRECT, ResultCodeContinuation.INSTANCE)
                : task;
    }
}
