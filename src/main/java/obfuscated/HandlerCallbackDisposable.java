/*
 * Cancels one posted task: dispose removes pending posts of the captured runnable from the owner's
 * handler and does not stop a run already in progress.
 */
package obfuscated;

public final class HandlerCallbackDisposable implements DisposeHandle {
    public final HandlerExecutor owner;
    public final Runnable task;

    public HandlerCallbackDisposable(HandlerExecutor handlerExecutor, Runnable runnable) {
        this.owner = handlerExecutor;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
