/*
 * Coordinates crash-report submission on a serial task queue built over the given executor.
 * submitCrashReports expects to run on that queue's background thread. It creates a marker file,
 * registers a breadcrumb handler and checks the report-collection flag in the cached settings. It
 * then finalizes sessions when no exception is being handled and submits all reports against the
 * settings task. Whatever the outcome, it afterwards queues deletion of the marker file.
 * initialCrashFile and reportingController are not set by the constructor and must be assigned
 * before submission.
 */
package obfuscated;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class CrashController {
    public FileLookup initialCrashFile;
    public FileLookup secondaryCrashFile;
    public TaskDispatcher reportingController;
    public final Logger2 dataCollectionDelegate;
    public final Context context;
    public final SettingsProvider settingsProvider;
    public final ValueHolder3 reportPolicy;
    @VisibleForTesting
    public final ListenerHolder crashlyticsCore;
    public final AnalyticsEventListener2 notifier;
    public final ExecutorService executor;
    public final FileStoreProvider settingsFileStore;
    public final SerialTaskQueue taskQueue;
    public final long initTimeMillis;
    public final AtomicCounters startupTimes;
    
    public CrashController(AnalyticsService analyticsService, SettingsProvider settingsProvider, 
                           ValueHolder3 reportPolicy, Logger2 dataCollectionDelegate, 
                           ListenerHolder crashlyticsCore, AnalyticsEventListener2 notifier, 
                           FileStoreProvider settingsFileStore, ExecutorService executor) {
        this.dataCollectionDelegate = dataCollectionDelegate;
        // Checked before the application context is read from the service.
        analyticsService.checkNotDeleted();
        this.context = analyticsService.applicationContext;
        this.settingsProvider = settingsProvider;
        this.reportPolicy = reportPolicy;
        this.crashlyticsCore = crashlyticsCore;
        this.notifier = notifier;
        this.executor = executor;
        this.settingsFileStore = settingsFileStore;
        // All background work, including the deletion queued by deleteCrashFile, runs one task at
        // a time through this queue on the shared executor.
        this.taskQueue = new SerialTaskQueue(executor);
        this.initTimeMillis = System.currentTimeMillis();
        this.startupTimes = new AtomicCounters();
    }
    
    public static Task submitCrashReports(CrashController controller, Marker6 marker) {
        // The method assumes it runs on the queue's background thread; the reporting controller
        // repeats the same check below.
        controller.taskQueue.checkOnBackgroundThread();
        FileLookup initialFile = controller.initialCrashFile;
        // Throws NullPointerException if initialCrashFile was never assigned, before anything else
        // happens.
        Objects.requireNonNull(initialFile);
        try {
            // Creating the marker file is best effort; an IOException is ignored and submission
            // continues.
            initialFile.getFile().createNewFile();
        } catch (IOException ex) {}

        try {
            controller.crashlyticsCore.register(new BreadcrumbHandler(controller));
            
            // The marker must be a CachedSettingsLoader; any other type throws ClassCastException,
            // which the outer catch turns into a failed Task.
            CachedSettingsLoader settings = (CachedSettingsLoader) marker;
            // When collection is disabled, a failed Task is returned without finalizing or
            // submitting; the finally block still queues the marker deletion.
            if (!settings.getSettings().featureFlags.collectReports) {
                return Tasks.forException(new RuntimeException("Collection of crash reports disabled in Crashlytics settings."));
            }
            
            TaskDispatcher reportingController = controller.reportingController;
            reportingController.taskQueue.checkOnBackgroundThread();
            // Sessions are finalized only when no exception is being handled, and any failure
            // there is swallowed so submission still goes ahead.
            if (!reportingController.isHandlingException()) {
                try {
                    reportingController.finalizeSessions(true, settings);
                } catch (Exception e) {}
            }
            // Submission is handed the task from the settings task source, so it is tied to the
            // settings becoming available.
            return controller.reportingController.submitAllReports(settings.settingsTaskSource.get().getTask());
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            // Runs on every path (success, collection disabled or exception) and only queues the
            // deletion rather than deleting inline.
            controller.deleteCrashFile();
        }
    }

    /**
     * The queued Callable returns true only if the delete succeeded; any exception, including an
     * unset initialCrashFile, yields false instead of propagating.
     */
    public final void deleteCrashFile() {
        this.taskQueue.submit(new Callable() {
            @Override
            public final Object call() throws Exception {
                Boolean deleted;
                try {
                    deleted = initialCrashFile.getFile().delete();
                } catch (Exception e) {
                    deleted = false;
                }

                return deleted;
            }
        });
    }
}
