package obfuscated;

/**
 * A callback with no arguments and no result.
 */
public interface ProgressCallback {
    void invoke();
}
