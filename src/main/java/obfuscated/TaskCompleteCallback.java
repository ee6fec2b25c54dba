/*
 * Adapts a Play services task completion to a callback: whenever the task completes, whether it
 * succeeded or not, onResult is invoked without the task.
 */
package obfuscated;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteCallback implements OnCompleteListener {

    public final TaskResultHandler.Callback callback;

    public TaskCompleteCallback(TaskResultHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        callback.onResult();
    }
}
