/*
 * Carries a code and a duration in milliseconds alongside the status and message passed to
 * JobException.
 */
package obfuscated;

public final class DelayedJobException extends JobException {
    public final int code;
    public final long durationMillis;

    public DelayedJobException(int status, String message, int code, long durationMillis) {
        super(status, message);
        this.code = code;
        this.durationMillis = durationMillis;
    }

}
