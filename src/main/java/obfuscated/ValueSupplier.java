/*
 * Generic source from which callers read a single value of type T.
 */
package obfuscated;

public interface ValueSupplier<T> {
    T getValue();
}
