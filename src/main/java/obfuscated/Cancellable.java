/*
 * Single-method callback for cancelling work; cancel may throw any Throwable, which callers must
 * handle.
 */
package obfuscated;

@FunctionalInterface
public interface Cancellable
{
    void cancel() throws Throwable;
}
