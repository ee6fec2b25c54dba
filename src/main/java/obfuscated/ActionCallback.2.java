package obfuscated;

/**
 * A callback with no arguments and no result, run for its effect.
 */
public interface ActionCallback {
    void invoke();
}
