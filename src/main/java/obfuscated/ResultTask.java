/*
 * Callable whose call() returns a T and declares no checked exception.
 */
package obfuscated;

import java.util.concurrent.Callable;

public interface ResultTask<T> extends Callable<T> {
    @Override
    T call();
}
