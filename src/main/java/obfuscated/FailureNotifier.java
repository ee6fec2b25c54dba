/*
 * Completion listener that reacts only to unsuccessful tasks, handing a NotifyFailureTask to its
 * executor when a failure listener is set.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * Dispatches a failure callback where appropriate.
 */
public final class FailureNotifier<ResultT> implements TaskCompletionListener<ResultT> {
  public final Executor executor;
  public final Object lock = new Object();
  @Nullable public final OnFailureListener listener;

  /** Creates a new failure notifier. */
  public FailureNotifier(Executor executor, OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task4 task) {
    if (!task.isSuccessful()) {
      // The listener field is final, so the lock guards only this read; a null listener ends the
      // call before anything is scheduled.
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }

      // The callback runs on whatever thread the executor chooses, outside the lock.
      executor.execute(new NotifyFailureTask(this, task));
    }
  }
}
