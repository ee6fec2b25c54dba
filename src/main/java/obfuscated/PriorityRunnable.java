package obfuscated;

/**
 * Lowers the running thread's priority before delegating. The priority stays lowered after the
 * task ends.
 */
public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // 10 is THREAD_PRIORITY_BACKGROUND
        android.os.Process.setThreadPriority(10);
        this.runnable.run();
    }
}
