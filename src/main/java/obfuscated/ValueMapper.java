/*
 * Single-method mapping from a value of type T to a result of type U.
 */
package obfuscated;

public interface ValueMapper<T, U> {
    U apply(T value);
}
