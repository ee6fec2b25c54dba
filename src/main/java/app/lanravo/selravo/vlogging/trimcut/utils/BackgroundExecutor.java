package app.lanravo.selravo.vlogging.trimcut.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs Tasks on a shared executor. Tasks in the same group run one at a time, in the order they
 * were queued.
 */
public final class BackgroundExecutor {

    public static abstract class Task implements Runnable {

        public AtomicBoolean ran = new AtomicBoolean();

        public long runAt;

        public boolean started;

        public long delay;

        public String tag, group;
        public Future<?> future;

        /**
         * @param tag        an id to identify the task; an empty string means none
         * @param delay      delay in milliseconds before the task runs
         * @param motionType the group whose tasks run one after another; an empty string means none
         */
        public Task(String tag, long delay, String motionType) {
            // An empty tag or group stays null. A task with both null is never added to
            // pendingTasks, and its finish() returns at once.
            if (!"".equals(tag))
                this.tag = tag;
            // runAt is set only for positive delays.
            if (delay > 0) {
                this.delay = delay;
                this.runAt = System.currentTimeMillis() + delay;
            }
            if (!"".equals(motionType))
                group = motionType;
        }

        public abstract void doInBackground();

        public final void finish() {
            if (tag == null && group == null) return;
            // Cleared before the next task is looked up, so this thread no longer reports the
            // finished group.
            currentGroup.set(null);
            synchronized (BackgroundExecutor.class) {
                pendingTasks.remove(this);
                if (group != null) {
                    Task nextInGroup = null;
                    String groupName = group;
                    // Scanned in queue order, so the earliest queued task of the group runs next.
                    // It is removed here and added again by execute().
                    for (int i = 0, z = pendingTasks.size(); i < z; i++) {
                        if (groupName.equals(pendingTasks.get(i).group)) {
                            nextInGroup = pendingTasks.remove(i);
                            break;
                        }
                    }
                    if (nextInGroup != null) {
                        // A delayed successor gets the time left until its own runAt, never
                        // below zero. For example, runAt 500 ms ahead gives delay 500.
                        if (nextInGroup.delay != 0)
                            nextInGroup.delay = Math.max(0, nextInGroup.runAt - System.currentTimeMillis());
                        BackgroundExecutor.execute(nextInGroup);
                    }
                }
            }
        }

        public void run() {
            // getAndSet turns every call after the first into a no-op, even if the task was
            // submitted twice.
            if (ran.getAndSet(true))
                return;
            try {
                currentGroup.set(group);
                doInBackground();
            } finally {
                // Runs even when doInBackground() throws, so the next task of the group still
                // starts.
                finish();
            }
        }
    }

    /**
     * Executes a new task using the current executor.
     *
     * @param task a object inheriting Task
     */
    public static synchronized void execute(final Task task) {

        boolean delayed = false;
        // A grouped task waits while a started task of its group is pending. That task's finish()
        // launches it later.
        if (task.group != null) {
            final String tag = task.group;
            out:
            {
                for (final Task t : pendingTasks) {
                /* a started task of the same group delays this one. */
                    if (t.started && tag.equals(t.group)) {
                        delayed = true;
                        break out;
                    }
                }
            }
        }

        Future<?> future = null;
        if (!delayed) {
            task.started = true;
            // Delays need a ScheduledExecutorService. The default pool is one, but a replacement
            // executor may not be.
            if (task.delay > 0) {
                if (executor instanceof ScheduledExecutorService)
                    future = ((ScheduledExecutorService) executor).schedule(task, task.delay, TimeUnit.MILLISECONDS);
                else
                    throw new IllegalArgumentException("The executor set does not support scheduling");
            } else if (executor instanceof ExecutorService)
                future = ((ExecutorService) executor).submit(task);
            else
                executor.execute(task);
        }
        // Tracked only if it has a tag or group and has not run yet. A task that finishes before
        // this check is not added again.
        if ((task.tag != null || task.group != null) && !task.ran.get()) {
            task.future = future;
            pendingTasks.add(task);
        }
    }

    /**
     * An default executor pool.
     */
    public final static Executor defaultPool = Executors.newScheduledThreadPool(
            Runtime.getRuntime().availableProcessors() * 2);

    /**
     * Replaceable. With an executor that cannot schedule, any task with a positive delay throws.
     */
    public static Executor executor = defaultPool;

    /**
     * Guarded by the class lock: execute() is static synchronized, and finish() locks
     * BackgroundExecutor.class.
     */
    public static final List<Task> pendingTasks = new ArrayList<Task>();

    /**
     * Group of the task running on this thread, otherwise null.
     */
    public static final ThreadLocal<String> currentGroup = new ThreadLocal<String>();

}
