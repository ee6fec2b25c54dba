/*
 * Scheduler whose workers all share one static thread factory named RxNewThreadScheduler; each
 * createWorker call makes a new NewThreadWorker around it.
 */
package obfuscated;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler4 {
    public static final NamedThreadFactory THREAD_FACTORY;

    public final ThreadFactory threadFactory;

    static {
        // The rx3.newthread-priority system property, defaulting to NORM_PRIORITY, is clamped to
        // the range MIN..MAX, so 15 becomes 10 and 0 becomes 1.
        int priority = Math.max(
                Thread.MIN_PRIORITY,
                Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx3.newthread-priority", Thread.NORM_PRIORITY)
                )
        );

        THREAD_FACTORY = new NamedThreadFactory("RxNewThreadScheduler", priority);
    }

    public NewThreadScheduler() {
        this.threadFactory = THREAD_FACTORY;
    }

    @Override
    @NonNull
    public final Scheduler4.TaskWorker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
