/*
 * Completes a TaskCompletionSource<String> with the value of the first result that counts as
 * final. Errors are never handled.
 */
package obfuscated;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements ResultFilter {
    public final TaskCompletionSource<String> taskSource;

    public TaskResultListener(TaskCompletionSource<String> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean acceptResult(ResultEntry result) {
        // A result counts as final when its status is 3 or when it reports complete or failed. A
        // failed result's value is still passed on as the task's result.
        boolean success = result.getStatus() == 3 || result.isComplete() || result.isFailed();
        if(success) {
            // trySetResult has no effect once the task has completed, so any later final results
            // are ignored.
            taskSource.trySetResult(result.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean acceptError(Exception error) {
        // Always declines, so an error never completes the task.
        return false;
    }
}
