/*
 * Each get() wraps a new single-thread executor in a SerialExecutorWrapper, so separate callers
 * never share a thread; SingletonHolder keeps one provider.
 */
package obfuscated;

import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class ExecutorProvider implements Provider {

    @Override
    public final Object get() {
        return new SerialExecutorWrapper(Executors.newSingleThreadExecutor());
    }
    
    public static final class SingletonHolder
    {
        public static final ExecutorProvider INSTANCE;
        
        static {
            INSTANCE = new ExecutorProvider();
        }
    }
}
