/*
 * Wraps a runnable with a priority, a tag and a sequential id. Before running it on a worker
 * thread, it copies those details onto that thread. A cancelled task returns at once, without
 * running the runnable or touching the active count.
 */
package obfuscated;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class PrioritizedTask implements Runnable {
   public static final AtomicInteger sIdCounter = new AtomicInteger();
   public static final AtomicInteger sActiveCount = new AtomicInteger();
   public final NetworkPriority priority;
   public final String name;
   public final int screenId;
   public final Runnable task;
   public final int taskId;
   public final Object tag;
   public volatile WorkerThread2 threadInfo;
   public volatile boolean cancelled;
   public volatile long startTime;

   public PrioritizedTask(Runnable task, NetworkPriority priority, Object tag) {
      int id = this.taskId = sIdCounter.incrementAndGet();
      this.task = task;
      this.priority = priority != null ? priority : NetworkPriority.PRIORITY_LOWEST;
      this.tag = tag;
      // The id is padded to width 4, followed by the priority argument as passed. So id 7 reads as
      // "   7 " plus the priority, and a null priority shows as null even though the field falls
      // back to lowest.
      this.name = String.format(Locale.US, "%4d %s", Integer.valueOf(id), priority);
      this.screenId = NetworkClientHolder.screenCounter.get();
   }

   @Override
   public final void run() {
      if (this.cancelled) {
         String.format("CANCELLED %s", this.name);
         return;
      }

      try {
         android.os.Process.setThreadPriority(this.priority.getThreadPriority());
         // The cast requires the current thread to be a WorkerThread2; any exception in this
         // block, including that cast, is swallowed and the task still runs.
         this.threadInfo = (WorkerThread2) Thread.currentThread();
         this.threadInfo.state = this.taskId;
         this.threadInfo.startTime = this.startTime;
         this.threadInfo.tag = this.tag;
         this.threadInfo.task = this.priority;
         this.threadInfo.name = this.name;
         this.threadInfo.retryCount = this.screenId;
      } catch (Exception e) {
      }

      String.format(Locale.US, "START %s Screen %d %s", this.name, Integer.valueOf(this.screenId), NetworkQuality.formatTime(this.startTime));
      Runnable task = this.task;
      if (task != null) {
         task.run();
      }

      String.format("END %s %s", this.name, NetworkQuality.formatTime(this.startTime));
      // Decremented only when the wrapped task returns normally, not on the cancelled path or when
      // the task throws.
      sActiveCount.decrementAndGet();
   }
}
