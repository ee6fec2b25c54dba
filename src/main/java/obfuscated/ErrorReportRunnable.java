/*
 * Persists one event of kind "error" for the current session when the runnable runs. Nothing is
 * saved if the dispatcher is already handling an exception or there is no current session id.
 */
package obfuscated;

public final class ErrorReportRunnable implements Runnable {

    public final Throwable throwable;
    public final TaskDispatcher controller;
    public final Thread thread;
    public final long timestamp;

    public ErrorReportRunnable(final TaskDispatcher controller, final long timestamp, final Throwable throwable, final Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        if (!controller.isHandlingException()) {
            // Milliseconds become whole seconds by integer division, e.g. 12345 becomes 12.
            final long timestampSeconds = this.timestamp / 1000;
            final String sessionId = this.controller.getCurrentSessionId();
            if (sessionId == null) {
                return;
            }
            this.controller.reportingCoordinator.persistEvent(this.throwable, this.thread, sessionId, "error", timestampSeconds, false);
        }
    }

}
