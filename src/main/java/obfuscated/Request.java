/*
 * Lifecycle contract for a startable, pausable, clearable request, with queries on its state.
 */
package obfuscated;

public interface Request {
    void begin();

    void clear();

    boolean isCleared();

    boolean isComplete();

    boolean isEquivalentTo(Request request);

    boolean isFailed();

    boolean isRunning();

    void pause();
}
