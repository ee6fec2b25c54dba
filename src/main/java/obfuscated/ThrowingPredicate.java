/*
 * A single-argument test whose check may throw any Exception, which callers must handle.
 */
package obfuscated;

import io.reactivex.annotations.NonNull;

public interface ThrowingPredicate<T> {
    public boolean test(@NonNull T object) throws Exception;
}
