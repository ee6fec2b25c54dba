/*
 * Generic single-method callback that receives one value of type T.
 */
package obfuscated;

public interface Callback4<T> {
    void accept(T data);
}
