/*
 * Future wrapper for a Job, ordered by mode, then priority, then sequence, and registered with its
 * tag in a weak static map when it is constructed. Cancelling it flags the job and its thread,
 * then cancels every NetworkFutureTask whose task carries an equal tag, and only then cancels
 * itself.
 */
package app.selravo.network;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;

public class JobFutureTask extends FutureTask<JobFutureTask> implements Comparable {

  public final Job job;

  public JobFutureTask(Job job) {
    super(job, null);
    this.job = job;
    synchronized(TaskRepo.class) {
      TaskRepo.tasks.put(this, job.tag);
    }
  }

  @Override
  public int compareTo(Object o) {
    int result;
    JobFutureTask jobFutureTask = (JobFutureTask)o;
    // Worked order: modes 2 and 1 give 1 - 2 = -1, so the mode-2 task comes first in a priority
    // queue; equal modes fall through to priority values, then to sequences.
    if (this.job.mode != jobFutureTask.job.mode) {
      // Higher Mode takes precedence
      result = jobFutureTask.job.mode - this.job.mode;
    } else if (this.job.priority != jobFutureTask.job.priority) {
      // Smaller priority value first
      result = this.job.priority.getValue() - jobFutureTask.job.priority.getValue();
    } else {
      // Smaller sequence first
      result = this.job.sequence - jobFutureTask.job.sequence;
    }

    return result;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning)
  {
    Job job = this.job;
    if (job != null) {
      Object tag = job.tag;
      NwMgrLogger.logDebug("ns", String.format("CANCEL JOB FUTURE %s", job.label));
      if (job.thread != null) {
        // The network interceptor reads this running flag as cancelled and fails later requests
        // from that thread with an IOException.
        job.thread.running = true; // ask job to stop async tasks(network calls)
      }
      job.cancelled = true; // ask job to exit.
      // if there are any network items that was dispatched by this future job
      // cancel them all.
      if (tag != null) {
        ArrayList<NetworkFutureTask> candidates = null;
        // Matches are collected while the repository lock is held and cancelled after it is
        // released, so each nft.cancel runs outside that lock.
        synchronized(NetworkFutureTask.TaskRepo.class) {
          candidates = new ArrayList<>();
          Iterator<NetworkFutureTask> iterator = NetworkFutureTask.TaskRepo.tasks.keySet().iterator();
          while(iterator.hasNext()) {
            NetworkFutureTask key = iterator.next();
            Object ntag = (key.task != null ? key.task.tag : null);
            if (tag.equals(ntag)) {
              candidates.add(key);
            }
          }
        }
        if (!candidates.isEmpty()) {
          Iterator<NetworkFutureTask> iterator = candidates.iterator();
          while (iterator.hasNext()) {
            NetworkFutureTask nft = iterator.next();
            NetworkTask task = nft.task;
            nft.cancel(true);
            NwMgrLogger.logDebug("nw", String.format("CANCELED NETWORK %s", task.label));
            synchronized (NetworkFutureTask.TaskRepo.class) {
              NetworkFutureTask.TaskRepo.tasks.remove(nft);
            }
          }
        }
      }
    }
    return super.cancel(mayInterruptIfRunning);
  }

  public static class TaskRepo {
    /**
     * Weak keys let entries disappear once a future is no longer strongly referenced anywhere
     * else.
     */
    public static final WeakHashMap<JobFutureTask, Object> tasks = new WeakHashMap<>();
  }
}
