/*
 * Pairs a value with the thread that constructed it.
 */
package obfuscated;

public final class ThreadBoundValue<T> {
    public final T value;
    public final Thread thread;

    public ThreadBoundValue(T value) {
        this.value = value;
        // Records the creating thread, not any thread that later reads the value.
        this.thread = Thread.currentThread();
    }
}
