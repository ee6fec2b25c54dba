/*
 * A runnable that gives a task's exception to the holder's failure listener, if one is set. It
 * holds the holder's lock throughout and takes the task's lock only while reading the exception.
 */
package obfuscated;

public final class NotifyFailureTask implements Runnable {
  public final FailureNotifier taskHolder;
  public final Task4 task;

  public NotifyFailureTask(final FailureNotifier taskHolder, final Task4 task) {
    this.taskHolder = taskHolder;
    this.task = task;
  }
  
  @Override
  public final void run() {
      final FailureNotifier taskHolder = this.taskHolder;
      // The listener runs while the holder's lock is held, so any code that locks the same object
      // waits until the callback returns.
      synchronized (taskHolder.lock) {
        FailureListener listener = taskHolder.listener;
        if (listener != null) {
          Task4 task = this.task;
          Exception exception;
          synchronized (task.lock) {
            exception = task.exception;
          }
          listener.onFailure(exception);
        }
      }
  }
}
