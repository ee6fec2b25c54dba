/*
 * Creates threads named prefix-N with a fixed priority, and marks every one as a daemon. When
 * nonBlocking is set it creates NonBlockingThread instances instead of plain Thread. The factory
 * itself is the counter that supplies N.
 */
package obfuscated;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Extending AtomicLong lets incrementAndGet give each new thread a unique, increasing number, even
 * when threads are created concurrently.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    // Thread type used when the factory is created as non-blocking.
    public static final class NonBlockingThread extends Thread {

        public NonBlockingThread(Runnable run, String name) {
            super(run, name);
        }
    }

    private static final long serialVersionUID = -7789753024099756196L;

    public final boolean nonBlocking;

    public final int priority;

    public final String prefix;

    public NamedThreadFactory(String name) {
        this(name, Thread.NORM_PRIORITY, false);
    }

    public NamedThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public NamedThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        // Numbering starts at 1: with prefix "io", the first thread is "io-1" and the second
        // "io-2".
        String name = prefix + '-' + incrementAndGet();
        Thread t;
        if (nonBlocking) {
            t = new NonBlockingThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads do not keep the JVM alive once all non-daemon threads have finished.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }
}
