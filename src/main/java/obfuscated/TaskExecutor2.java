/*
 * Runs Task objects on a shared scheduled thread pool, so that tasks sharing a key run one at a
 * time. enqueue submits a task at once or after its delay, unless a scheduled task with the same
 * key is already pending. In that case the task only joins the static pendingTasks list. When a
 * task finishes, it removes itself and enqueues the first waiting task with the same key. Both
 * steps lock on the TaskExecutor2 class. The thread-local currentKey exposes the running task's
 * key during doWork.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskExecutor2 {
    /**
     * The pool size is twice the processor count, so an 8-core device gets 16 core threads.
     */
    public static final ScheduledExecutorService DEFAULT_EXECUTOR = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    public static ScheduledExecutorService executor = DEFAULT_EXECUTOR;
    public static final ArrayList<Task> pendingTasks = new ArrayList<>();
    public static final ThreadLocal<String> currentKey = new ThreadLocal<>();

    public static abstract class Task implements Runnable {
        public String tag;
        public long delayMs = 0;
        public long scheduledAt;
        public String key;
        public boolean scheduled = false;
        public Future<?> future;
        /**
         * Guards run so that doWork executes at most once, even if the task is submitted twice.
         */
        public AtomicBoolean started = new AtomicBoolean();

        public final void finish() {
            Task task;
            // Tasks with neither a tag nor a key were never added to pendingTasks, so they skip
            // all bookkeeping.
            if (this.tag != null || this.key != null) {
                TaskExecutor2.currentKey.set(null);
                synchronized (TaskExecutor2.class) {
                    TaskExecutor2.pendingTasks.remove(this);
                    if (this.key != null) {
                        int size = TaskExecutor2.pendingTasks.size();
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                task = null;
                                break;
                            }
                            Task task2 = TaskExecutor2.pendingTasks.get(i);
                            // pendingTasks is kept in insertion order, so the earliest waiting
                            // task with this key runs next.
                            if (this.key.equals(task2.key)) {
                                TaskExecutor2.pendingTasks.remove(i);
                                task = task2;
                                break;
                            }
                            i++;
                        }
                        // Run the next waiting task that shares this key
                        if (task != null) {
                            if (task.delayMs != 0) {
                                // The delay is recalculated from scheduledAt. If that time is 300
                                // ms away the delay becomes 300, and if it has passed the delay
                                // becomes 0.
                                task.delayMs = Math.max(0, task.scheduledAt - System.currentTimeMillis());
                            }
                            TaskExecutor2.enqueue(task);
                        }
                    }
                }
            }
        }

        public abstract void doWork();

        @Override
        public final void run() {
            if (!this.started.getAndSet(true)) {
                try {
                    TaskExecutor2.currentKey.set(this.key);
                    doWork();
                } finally {
                    finish();
                }
            }
        }
    }

    public static synchronized void enqueue(Task task) {
        Future<?> future = null;
        boolean z = false;
        if (task.key != null) {
            Iterator<Task> it = pendingTasks.iterator();
            while (it.hasNext()) {
                Task next = it.next();
                if (next.scheduled && task.key.equals(next.key)) {
                    z = true;
                    break;
                }
            }
        }
        // A task whose key is already scheduled only waits in the pending list
        if (!z) {
            task.scheduled = true;
            if (task.delayMs > 0) {
                ScheduledExecutorService executor2 = executor;
                if (executor2 instanceof ScheduledExecutorService) {
                    future = executor2.schedule(task, task.delayMs, TimeUnit.MILLISECONDS);
                } else {
                    throw new IllegalArgumentException("The executor set does not support scheduling");
                }
            } else {
                if (executor instanceof ExecutorService) {
                    future = executor.submit(task);
                } else {
                    executor.execute(task);
                }
            }
        }
        // A task that has already started is not recorded. A recorded task keeps its future, which
        // is null when execute was used or when the task only waits.
        if ((task.tag != null || task.key != null) && !task.started.get()) {
            task.future = future;
            pendingTasks.add(task);
        }
    }
}
