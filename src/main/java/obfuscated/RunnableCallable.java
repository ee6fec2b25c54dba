/*
 * Adapts a Runnable to a Callable: call runs it and returns null, and any exception thrown by run
 * reaches the caller.
 */
package obfuscated;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable
{
    public final Runnable runnable;
    
    public RunnableCallable(final Runnable runnable) {
        this.runnable = runnable;
    }
    
    @Override
    public final Object call() throws Exception {
        this.runnable.run();
        return null;
    }
}
