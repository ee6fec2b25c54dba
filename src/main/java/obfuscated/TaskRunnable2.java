package obfuscated;

/**
 * Runnable that runs the wrapped task.
 */
public final class TaskRunnable2 implements Runnable {
    /** The task run by this runnable. */
    public final TaskOwner.TaskBase target;

    /**
     * Class constructor.
     *
     * @param target - The task to run.
     */
    public TaskRunnable2(TaskOwner.TaskBase target) {
        this.target = target;
    }

    /**
     * Throws ClassCastException unless target is a ScheduledTask.
     */
    @Override
    public final void run() {
        ((ScheduledTask) target).s();
    }
}
