/*
 * Runs Job instances on TrackableThreads, wrapping each one in a JobFutureTask that records itself
 * for cancellation; execute and submit both go through submitJob. With a SynchronousQueue, a core
 * size of 0 and zero keep-alive, each job needs a free or new thread up to maxConnections, and
 * idle threads end straight away.
 */
package app.selravo.network;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JobExecutor extends ThreadPoolExecutor {

  public static final ThreadFactory threadFactory = new ThreadFactory() {
    @Override
    public Thread newThread(Runnable r)
    {
      return new TrackableThread(r);
    }
  };

  public JobExecutor(int maxConnections)
  {
    super(0, maxConnections, 0, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
  }

  public final Future<?> submitJob(Runnable r)
  {
    // A runnable that is not a Job fails with ClassCastException, and null fails with
    // NullPointerException.
    Job job = (Job) Objects.requireNonNull(r);
    job.submitTime = System.nanoTime();
    NwMgrLogger.logDebug("NWJE", String.format("SUBMIT %s ", job.label));
    JobFutureTask jft = new JobFutureTask(job);
    super.execute(jft);
    return jft;
  }

  @Override
  public void execute(Runnable command)
  {
    submitJob(command);
  }

  @Override
  public Future<?> submit(Runnable task)
  {
    return submitJob(task);
  }
}
