/*
 * Running it flushes the shared Log instance, then puts workSpec on the processor's workQueue.
 */
package obfuscated;

/**
 * Hands a work spec to the processor's queue.
 */
public final class WorkScheduleRunnable implements Runnable {
    public final WorkProcessor processor;
    public final MediaItem2 workSpec;

    public WorkScheduleRunnable(
        WorkProcessor workProcessor,
        MediaItem2 workSpec) {
        processor = workProcessor;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        Log logger = Log.get();
        String tag = WorkProcessor.TAG;
        String.format("Scheduling work %s", workSpec.id);
        logger.flush();
        // Enqueues the same stored spec each time, so running it twice adds it twice.
        processor.workQueue.enqueue(workSpec);
    }
}
