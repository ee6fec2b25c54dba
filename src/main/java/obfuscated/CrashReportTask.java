/*
 * Records one crash and returns a Task that finishes the reporting. With no open session it
 * records nothing and yields a completed null task. Otherwise it creates the crash marker file,
 * persists the event under the session, stores the crash time, processes sessions and opens a
 * fresh session. Only when data collection is enabled does it chain a WhenAllContinuation onto the
 * settings task on the background executor; otherwise it yields a completed null task.
 */
package obfuscated;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CrashReportTask
implements Callable {
    public final boolean reportFlag;
    public final TaskDispatcher reportManager;
    public final Marker6 settings;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public CrashReportTask(TaskDispatcher taskDispatcher, long timestamp, Throwable throwable, Thread thread, Marker6 marker6) {
        this.reportManager = taskDispatcher;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = marker6;
        this.reportFlag = false;
    }

    @Override
    public final Object call() throws Exception {
        // Stored events use whole seconds, so 1234567 ms becomes 1234.
        long timestampSeconds = this.timestamp / 1000L;
        String sessionId = this.reportManager.getCurrentSessionId();
        Task task;
        if (sessionId == null) {
            task = Tasks.forResult(null);
        } else {
            CrashMarker crashMarker = this.reportManager.crashMarker;
            Objects.requireNonNull(crashMarker);
            try {
                // A failure to create the marker file is swallowed, so the event is still
                // persisted.
                crashMarker.resolveFile().createNewFile();
            } catch (IOException e) {
                // Ignored: the crash is still recorded below.
            }
            this.reportManager.reportingCoordinator.persistEvent(this.throwable, this.thread, sessionId, "crash", timestampSeconds, true);
            this.reportManager.recordCrashTimestamp(this.timestamp);
            this.reportManager.processSessions(false, this.settings);
            TaskDispatcher reportManager = this.reportManager;
            // Constructing the generator overwrites the static uniqueId that the next line reads,
            // so this step must come first.
            new UniqueIdGenerator(this.reportManager.installIdProvider);
            TaskDispatcher.beginSession(reportManager, UniqueIdGenerator.uniqueId);
            if (!this.reportManager.dataCollection.isEnabled()) {
                task = Tasks.forResult(null);
            } else {
                Executor executor = this.reportManager.backgroundWorker.executor;
                // settings must be a CachedSettingsLoader, or the cast throws ClassCastException.
                task = ((CachedSettingsLoader) this.settings).settingsTaskSource.get().getTask().onSuccessTask(executor, new WhenAllContinuation(this, executor, sessionId));
            }
        }
        return task;
    }
}
