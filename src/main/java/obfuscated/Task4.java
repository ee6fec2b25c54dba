package obfuscated;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

/**
 * Represents the result of an asynchronous operation.
 *
 * <p>The {@link #setResult(Object)} and {@link #setException(Exception)} methods are invoked by
 * the implementer of the asynchronous operation, and only once. Listeners added with
 * {@link #addSuccessListener(SuccessCallback)} or
 * {@link #addCompleteListenerOn(Executor,SuccessListener)} are notified once the task completes.
 */
public final class Task4<ResultT> {
  public final Object lock = new Object();

  public final CompletionListenerQueue<ResultT> listeners = new CompletionListenerQueue<>();

  public boolean completed;
  public ResultT result;
  public Exception exception;

  /**
   * Sets the result of a successful task.
   */
  public final void setResult(ResultT result) {
    synchronized (lock) {
      // A task completes only once. A second setResult or setException fails this state check.
      TaskPreconditions.checkState(!completed, "Task is already complete");
      completed = true;
      this.result = result;
    }

    // Listeners are dispatched after the lock is released, so listener code can query the task
    // without blocking on it.
    listeners.dispatch(this);
  }

  /**
   * Sets the result of a failed task.
   */
  public final void setException(Exception exception) {
    synchronized (lock) {
      TaskPreconditions.checkState(!completed, "Task is already complete");
      completed = true;
      this.exception = exception;
    }

    listeners.dispatch(this);
  }

  /**
   * Returns the result, if available.
   */
  public final ResultT getResult() {
    synchronized (lock) {
      // Calling this before completion fails. A failed task throws its exception wrapped in
      // RuntimeExecutionException.
      TaskPreconditions.checkState(completed, "Task is not yet complete");
      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }

      return result;
    }
  }

  /**
   * Adds a listener which will be executed on the default executor.
   */
  public final Task4<ResultT> addSuccessListener(SuccessCallback<ResultT> listener) {
    Executor executor = SharedInstances.DEFAULT_EXECUTOR;
    listeners.add(new CompleteDispatcher<>(executor, listener));
    // A listener added after completion is still notified right away.
    notifyIfCompleted();
    return this;
  }

  /**
   * Adds a listener for Task result.
   */
  public final Task4<ResultT> addCompleteListenerOn(
      Executor executor, SuccessListener<? super ResultT> listener) {
    listeners.add(new SuccessNotifier<ResultT>(executor, listener));
    notifyIfCompleted();
    return this;
  }

  /**
   * Adds a listener for Task result which will be executed on the default executor.
   */
  public final Task4<ResultT> addCompleteListener(SuccessListener<? super ResultT> listener) {
    return addCompleteListenerOn(SharedInstances.DEFAULT_EXECUTOR, listener);
  }

  /** Notifies listeners if the task has already been completed. */
  public final void notifyIfCompleted() {
    synchronized (lock) {
      // An incomplete task dispatches nothing. Listeners then wait for setResult or setException.
      if (!completed) {
        return;
      }
    }
    listeners.dispatch(this);
  }

  /**
   * Returns {@code true} if the Task completed without an exception.
   */
  public final boolean isSuccessful() {
    synchronized (lock) {
      // A task that has not completed, or that completed with an exception, is not successful.
      return completed && exception == null;
    }
  }
}
