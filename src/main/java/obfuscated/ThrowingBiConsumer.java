/*
 * Accepts two values and, unlike BiConsumer, may throw checked exceptions.
 */
package obfuscated;

public interface ThrowingBiConsumer<T1, T2> {
    void accept(T1 t1, T2 t2) throws Exception;
}
