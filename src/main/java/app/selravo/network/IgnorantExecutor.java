/*
 * Thread pool that can be switched to drop work: while discardTasks is set, execute silently
 * ignores the command and every submit overload returns null instead of a Future, so callers must
 * handle a null result.
 */
package app.selravo.network;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IgnorantExecutor extends ThreadPoolExecutor {

  public boolean discardTasks;

  public IgnorantExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                   BlockingQueue<Runnable> workQueue)
  {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
  }

  /**
   * Makes the pool fixed-size by giving core and maximum the same count and starts those threads
   * at once; the discard flag is set last.
   */
  public void configure(int corePoolSize, boolean discardTasks)
  {
    setCorePoolSize(corePoolSize);
    setMaximumPoolSize(corePoolSize);
    prestartAllCoreThreads();
    this.discardTasks = discardTasks;
  }

  @Override
  public void execute(Runnable command)
  {
    if (discardTasks) {
      return;
    }
    super.execute(command);
  }

  @Override
  public Future<?> submit(Runnable task)
  {
    if (discardTasks) {
      return null;
    }
    return super.submit(task);
  }

  @Override
  public <T> Future<T> submit(Callable<T> task)
  {
    if (discardTasks) {
      return null;
    }
    return super.submit(task);
  }

  @Override
  public <T> Future<T> submit(Runnable task, T result)
  {
    if (discardTasks) {
      return null;
    }
    return super.submit(task, result);
  }
}
