/*
 * Wraps one failure report for an ApiCallback so that it can be posted to another thread or
 * executor and delivered later.
 */
package obfuscated;

public final class ErrorCallbackRunnable implements Runnable {
    public final RequestErrorHandler handler;
    public final ApiCallback callback;
    public final Throwable error;

    public ErrorCallbackRunnable(RequestErrorHandler requestErrorHandler, ApiCallback callback, Throwable error) {
        this.handler = requestErrorHandler;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        RequestErrorHandler requestErrorHandler = this.handler;
        ApiCallback callback = this.callback;
        Throwable error = this.error;
        // The callback gets the handler's outer reference, not the handler itself.
        callback.onFailure(requestErrorHandler.outer, error);
    }
}
