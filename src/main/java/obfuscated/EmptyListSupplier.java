package obfuscated;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.functions.Function;

/**
 * Enumeration singleton for empty list suppliers.
 */
public enum EmptyListSupplier implements Callable<List<Object>>, Function<Object, List<Object>> {
    INSTANCE;

    public static <T> Callable<List<T>> asCallable() {
        // The cast holds because call returns a new empty ArrayList, which has no elements of the
        // wrong type.
        @SuppressWarnings({"unchecked", "rawtypes"})
        Callable<List<T>> t = (Callable)INSTANCE;
        return t;
    }

    /**
     * Returns the singleton typed as a function that ignores its input and supplies a new empty list.
     * @param <T> the element type of the produced list
     * @param <O> the function's input type
     * @return the singleton typed as a Function1Mapper
     */
    public static <T, O> Function<O, List<T>> asFunction() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        Function<O, List<T>> t = (Function)INSTANCE;
        return t;
    }

    @Override
    public List<Object> call() throws Exception {
        // Each call returns a new list, so a caller may add to it without affecting other callers.
        return new ArrayList<Object>();
    }

    @Override
    public List<Object> apply(Object v) throws Exception {
        return new ArrayList<Object>();
    }
}
