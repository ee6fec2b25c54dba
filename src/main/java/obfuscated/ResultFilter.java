package obfuscated;

/**
 * Decides whether a pending result or an exception is accepted.
 */
public interface ResultFilter {
    boolean acceptResult(PendingResult pendingResult);

    boolean acceptError(Exception exception);
}
