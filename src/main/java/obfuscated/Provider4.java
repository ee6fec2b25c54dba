/*
 * Generic supplier whose get returns a value of type T.
 */
package obfuscated;

public interface Provider4<T> {
    T get();
}
