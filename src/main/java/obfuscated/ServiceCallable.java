/*
 * Callable that runs TaskDispatcher.process with its stored dispatcher and name, and returns null.
 */
package obfuscated;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable
{
    public final TaskDispatcher dispatcher;
    public final String name;
    
    public ServiceCallable(final TaskDispatcher dispatcher, final String name) {
        this.dispatcher = dispatcher;
        this.name = name;
    }
    
    @Override
    public final Object call() throws Exception {
        // Any exception thrown by process propagates out of call to whoever invoked it.
        TaskDispatcher.process(this.dispatcher, this.name);
        return null;
    }
}
