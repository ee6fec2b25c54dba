/*
 * An uncaught-exception handler that first passes the crash to a reporter for the given session,
 * unless settings disable reporting, and then chains to the previous default handler. The handling
 * flag is true while a crash is being processed.
 */
package obfuscated;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final CrashReporter reporter;
    public final Marker6 session;
    public final AtomicBoolean handling;
    public final ValueHolder3 settings;

    public interface CrashReporter {
    }

    public CrashHandler(final CrashReporter reporter, final Marker6 session, final Thread.UncaughtExceptionHandler defaultHandler, final ValueHolder3 settings) {
        this.reporter = reporter;
        this.session = session;
        this.defaultHandler = defaultHandler;
        this.handling = new AtomicBoolean(false);
        this.settings = settings;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable ex) {
        handling.set(true);
        try {
            // A null thread or a null throwable skips reporting but still reaches the default
            // handler.
            boolean shouldReport = thread != null && ex != null && !settings.isDisabled();
            if (shouldReport) {
                ((UncaughtExceptionReporter) reporter).handleUncaughtException(session, thread, ex);
            }
        } catch (Exception e) {
            // Ignored; the default handler below still runs
        } finally {
            // Placed in finally so the default handler runs even when reporting throws; handling
            // is reset only after that handler returns.
            defaultHandler.uncaughtException(thread, ex);
            handling.set(false);
        }
    }

}
