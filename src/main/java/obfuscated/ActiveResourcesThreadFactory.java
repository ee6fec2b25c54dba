package obfuscated;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads named "glide-active-resources" that run their task at background priority.
 */
public final class ActiveResourcesThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        return new Thread(new PriorityRunnable(runnable), "glide-active-resources");
    }
}
