/*
 * Creates threads that all carry one fixed name, which makes this background work easy to find in
 * thread dumps.
 */
package obfuscated;

import java.util.concurrent.ThreadFactory;

public final class SplitCompatThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "SplitCompatBackgroundThread");
    }
}
