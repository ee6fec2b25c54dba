/*
 * Continues a settings task. With null settings it returns a task that completes with null and
 * sends nothing. Otherwise it waits for both the report manager's pending work to be dispatched
 * and the reports to be sent on the given executor.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class WhenAllContinuation implements SuccessContinuation {
    public final CrashReportTask owner;
    public final Executor executor;
    public final String token;

    @Override
    @NonNull
    public final Task then(@Nullable Object result) throws Exception {
        CachedSettings cachedSettings = (CachedSettings) result;
        if (cachedSettings == null) {
            return Tasks.forResult((Object) null);
        }
        // The token reaches sendReports only when the owner's reportFlag is true; otherwise null
        // is passed.
        return Tasks.whenAll(TaskDispatcher.dispatchPending(this.owner.reportManager), this.owner.reportManager.reportingCoordinator.sendReports(this.executor, this.owner.reportFlag ? this.token : null));
    }

    public WhenAllContinuation(CrashReportTask owner, Executor executor, String token) {
        this.owner = owner;
        this.executor = executor;
        this.token = token;
    }
}
