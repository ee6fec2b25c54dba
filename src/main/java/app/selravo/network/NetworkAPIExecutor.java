/*
 * Spreads network tasks across four kinds of pool by priority: a cached pool, three
 * IgnorantExecutor lanes, and this executor's own fixed pool. Every pool except the cached one
 * orders its queue with NetworkFutureTask comparison in a PriorityBlockingQueue. The detected
 * NetworkSpeed decides each lane's size and whether it discards work, and dispatch may queue one
 * future on several pools. A FutureTask runs only once, so the first pool to reach it runs the
 * task and later pickups do nothing.
 */
package app.selravo.network;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NetworkAPIExecutor
    extends ThreadPoolExecutor
{
  public final Executor cachedPool;
  public final IgnorantExecutor primaryLane;
  public final IgnorantExecutor secondaryLane;
  public final IgnorantExecutor backgroundLane;

  public NetworkAPIExecutor(NetworkSpeed speed, int concurrency)
  {
    super(concurrency, concurrency, 0, TimeUnit.MILLISECONDS,
          new PriorityBlockingQueue<Runnable>());
    // Priority ordinal 0 skips every queue and runs through this unbounded pool.
    cachedPool = Executors.newCachedThreadPool();

    setCorePoolSize(concurrency);
    setMaximumPoolSize(concurrency);
    prestartAllCoreThreads();

    // The lanes are created with one thread each and then resized by the switch below.
    primaryLane = newIgnorantExecutor(1, true);
    secondaryLane = newIgnorantExecutor(1, true);
    backgroundLane = newIgnorantExecutor(1, false);
    // An undetected speed is configured like no connection
    if (speed == null) {
      speed = NetworkSpeed.NO_CONNECTION;
    }
    switch (speed) {
      case FAST:
        primaryLane.configure(4, false);
        secondaryLane.configure(4, false);
        backgroundLane.configure(2, false);
        break;
      case GOOD:
        primaryLane.configure(2, false);
        secondaryLane.configure(2, false);
        backgroundLane.configure(2, false);
        break;
      case AVERAGE:
        // On AVERAGE only the primary lane drops tasks; on SLOW or no connection both front lanes
        // do, so those tasks depend on the main pool and the background lane.
        primaryLane.configure(2, true);
        secondaryLane.configure(2, false);
        backgroundLane.configure(2, false);
        break;
      case SLOW:
      case NO_CONNECTION:
      default:
        primaryLane.configure(2, true);
        secondaryLane.configure(2, true);
        backgroundLane.configure(2, false);
        break;
    }
  }

  public final IgnorantExecutor newIgnorantExecutor(int poolSize, boolean discardTasks)
  {
    IgnorantExecutor executor = new IgnorantExecutor(poolSize, poolSize, 0, TimeUnit.MILLISECONDS,
                                                     new PriorityBlockingQueue<Runnable>());
    executor.prestartAllCoreThreads();
    executor.discardTasks = discardTasks;
    return executor;
  }

  public final Future<?> dispatch(Runnable command)
  {
    NetworkTask task = (NetworkTask) Objects.requireNonNull(command);
    NetworkFutureTask nft = new NetworkFutureTask(task);
    // The same task may be queued on several pools; whichever picks it up first runs it.
    switch (task.priority.ordinal()) {
      case 0:
        cachedPool.execute(nft);
        break;
      case 1:
        primaryLane.execute(nft);
        secondaryLane.execute(nft);
        super.execute(nft);
        backgroundLane.execute(nft);
        break;
      case 2:
        secondaryLane.execute(nft);
        super.execute(nft);
        backgroundLane.execute(nft);
        break;
      case 3:
        super.execute(nft);
        backgroundLane.execute(nft);
        break;
      case 4:
        backgroundLane.execute(nft);
        break;
      default:
        break;
    }
    return nft;
  }

  @Override
  public void execute(Runnable command)
  {
    dispatch(command);
  }

  @Override
  public Future<?> submit(Runnable task)
  {
    return dispatch(task);
  }
}
