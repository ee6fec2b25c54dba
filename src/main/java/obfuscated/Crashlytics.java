/*
 * Thin entry point over a CrashController: exceptions and user ids are handed to its reporting
 * controller, which does the work on its queues.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Objects;

/**
 * The Firebase Crashlytics API.
 */
public final class Crashlytics {

  @VisibleForTesting public final CrashController core;

  public Crashlytics(@NonNull CrashController core) {
    this.core = core;
  }

  @NonNull
  public static Crashlytics getInstance() {
    // Fails with NullPointerException and this message when the registry has no Crashlytics
    // component.
    Crashlytics crashlytics =
        Objects.requireNonNull(
            AnalyticsService.getComponentRegistry().getComponent(Crashlytics.class),
            "FirebaseCrashlytics component is not present.");
    return crashlytics;
  }

  public final void recordException(@NonNull Throwable throwable) {
    // A null throwable returns at once with nothing queued.
    if (throwable == null) {
      return;
    }

    TaskDispatcher reportingController = this.core.reportingController;
    // Thread and time are taken on the caller's thread, so the report names the throwing thread
    // and the call time, not when the queue runs it.
    Thread currentThread = Thread.currentThread();
    Objects.requireNonNull(reportingController);

    long eventTime = System.currentTimeMillis();
    SerialTaskQueue backgroundQueue = reportingController.backgroundQueue;

    ErrorReportRunnable errorReport = new ErrorReportRunnable(reportingController, eventTime, throwable, currentThread);
    Objects.requireNonNull(backgroundQueue);
    backgroundQueue.submit(new RunnableCallable(errorReport));
  }

  public final void setUserId(@NonNull String userId) {
    KeyValueStore2 keyValueStore = this.core.reportingController.keyValueStore;
    Objects.requireNonNull(keyValueStore);
    // The id goes through AttributeStore.truncate with a limit of 1024 before it is compared.
    String sanitizedInput = AttributeStore.truncate(userId, 1024);
    synchronized (keyValueStore.userId) {
      String string = keyValueStore.userId.getReference();
      // An equal id, or null on both sides, returns without writing or queuing anything.
      if (sanitizedInput == null ? string == null : sanitizedInput.equals(string)) {
        return;
      }

      keyValueStore.userId.set(sanitizedInput, true);
    }
    // Queued only after the lock is released.
    keyValueStore.logger.submit(new SetUserIdTask(keyValueStore));
  }
}
