/*
 * Generic supplier: get returns a value of type T.
 */
package obfuscated;

public interface Provider6<T> {
   T get();
}
