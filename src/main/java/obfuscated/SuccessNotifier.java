/*
 * Completion listener that reacts only to successful tasks, scheduling a SuccessDispatch on its
 * executor when a success listener is present.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * Dispatches a success callback where appropriate.
 */
public final class SuccessNotifier<ResultT> implements TaskCompletionListener<ResultT> {

  public final Executor executor;
  public final Object lock = new Object();

  @Nullable public final SuccessListener<? super ResultT> listener;

  /** Creates a new success notifier. */
  public SuccessNotifier(Executor executor, SuccessListener<? super ResultT> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task4 task) {
    if (task.isSuccessful()) {
      // The listener is final, so the lock guards only the null read; with no listener, nothing is
      // scheduled.
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }
      // Dispatch happens outside the lock, on whichever thread the executor chooses.
      executor.execute(new SuccessDispatch(this, task));
    }
  }
}
