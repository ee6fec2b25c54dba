/*
 * Captures a throwable's message, class name and filtered stack trace, and does the same
 * recursively for each cause. The result is a chain of objects whose last cause is null.
 */
package obfuscated;

public final class ThrowableInfo {
    public final ThrowableInfo cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public ThrowableInfo(Throwable throwable, StackTraceFilter stackTraceFilter) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = stackTraceFilter.filter(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.cause = cause != null ? new ThrowableInfo(cause, stackTraceFilter) : null;
    }
}
