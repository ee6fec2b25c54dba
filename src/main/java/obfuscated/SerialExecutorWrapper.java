/*
 * Executor decorator that hands each command to the delegate wrapped in ExceptionSafeRunnable. An
 * Exception thrown by a task is caught inside run and does not reach the delegate's thread. Tasks
 * still run in whatever order, and on whatever threads, the delegate chooses.
 */
package obfuscated;

import java.util.concurrent.Executor;

public final class SerialExecutorWrapper implements Executor {
    public final Executor delegate;

    public SerialExecutorWrapper(Executor executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        this.delegate.execute(new ExceptionSafeRunnable(command));
    }

    public static final class ExceptionSafeRunnable implements Runnable {
        public final Runnable wrapped;

        public ExceptionSafeRunnable(Runnable runnable) {
            this.wrapped = runnable;
        }

        @Override // java.lang.Runnable
        public final void run() {
            try {
                this.wrapped.run();
            } catch (Exception e) {
                RuntimeLog.tagFor("Executor");
            }
        }
    }
}
