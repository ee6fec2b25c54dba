package obfuscated;

import io.reactivex.annotations.NonNull;

/**
 * Same as a plain function, except that apply may throw a checked Exception.
 */
public interface ThrowingFunction<T, Result> {
    Result apply(@NonNull T t) throws Exception;
}
