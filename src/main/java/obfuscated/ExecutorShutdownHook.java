/*
 * Shuts down an executor at background priority. It stops new tasks, waits up to two seconds for
 * running ones, and calls shutdownNow if they are still running or the wait is interrupted.
 */
package obfuscated;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownHook extends com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable
{
  public final TimeUnit unit;
  public final long timeout;
  public final ExecutorService executor;
  public final String name;

  @Override
  public final void onRun()
  {
    try
    {
      this.executor.shutdown();
      // awaitTermination returns true when all tasks finish in time, and then no forced shutdown
      // is needed.
      if (this.executor.awaitTermination(this.timeout, this.unit)) {
        return;
      }

      this.executor.shutdownNow();
    }
    catch (InterruptedException localInterruptedException)
    {
      String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", new Object[] { this.name });
      this.executor.shutdownNow();
    }
  }

  public ExecutorShutdownHook(String paramString, ExecutorService executor)
  {
    TimeUnit unit = TimeUnit.SECONDS;
    this.name = paramString;
    this.executor = executor;
    // Example: a timeout of 2 with SECONDS caps the wait at two seconds.
    this.timeout = 2L;
    this.unit = unit;
  }
}
