package obfuscated;

import io.reactivex.annotations.NonNull;

/**
 * Same as a plain function, except that apply may throw a checked Exception (RxJava's Function).
 */
public interface ThrowingFunction<T, Result> extends io.reactivex.functions.Function<T, Result> {
    Result apply(@NonNull T t) throws Exception;
}
