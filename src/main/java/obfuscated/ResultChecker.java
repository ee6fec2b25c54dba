package obfuscated;

/**
 * Whether a payload handed to a login listener (ApiUtils' callbacks, MessageEventRelay) is a failed
 * kotlin.Result rather than an answer.
 */
public final class ResultChecker {
    private ResultChecker() {
    }

    public static boolean isError(Object result) {
        return result instanceof kotlin.Result.Failure;
    }
}
