package obfuscated;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * Passes the outcome of a finished task to a TaskCompletionSource.
 */
public final class TaskResultForwarder implements Continuation {
    public final Object completionSource;

    public TaskResultForwarder(Object completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.completionSource;
        if (task.isSuccessful()) {
            // If the source is already complete, trySetResult returns false instead of throwing,
            // so later outcomes are dropped.
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A canceled task has no exception, so requireNonNull throws NullPointerException here.
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        return null;
    }
}
