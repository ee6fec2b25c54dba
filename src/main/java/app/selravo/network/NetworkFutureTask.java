/*
 * Future wrapper for a NetworkTask, ordered the same way as JobFutureTask: higher mode first, then
 * lower priority value, then lower sequence. Each instance registers with its task's tag in a weak
 * static map, which JobFutureTask.cancel scans to cancel network work that shares a job's tag.
 */
package app.selravo.network;

import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;

public class NetworkFutureTask extends FutureTask<NetworkFutureTask> implements Comparable {

  public final NetworkTask task;

  public NetworkFutureTask(NetworkTask task) {
    super(task, null);
    this.task = task;
    synchronized(TaskRepo.class) {
      // A null task is stored with a null tag value.
      TaskRepo.tasks.put(this, task != null ? task.tag : task);
    }
  }

  @Override
  public int compareTo(Object o) {
    int result;
    NetworkFutureTask networkFutureTask = (NetworkFutureTask)o;
    if (this.task.mode != networkFutureTask.task.mode) {
      // Higher Mode takes precedence
      result = networkFutureTask.task.mode - this.task.mode;
    } else if (this.task.priority != networkFutureTask.task.priority) {
      // Smaller priority value first
      result = this.task.priority.getValue() - networkFutureTask.task.priority.getValue();
    } else {
      // Smaller sequence first
      result = this.task.sequence - networkFutureTask.task.sequence;
    }

    return result;
  }

  public static class TaskRepo {
    public static final WeakHashMap<NetworkFutureTask, Object> tasks = new WeakHashMap<>();
  }
}
