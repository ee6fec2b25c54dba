package obfuscated;

/**
 * Functional interface for an action that takes no arguments and returns nothing; it may throw.
 */
@FunctionalInterface
public interface Action3 {
    void run() throws Throwable;
}
