/*
 * A source of one value of type T, returned by get with no arguments.
 */
package obfuscated;

public interface Provider5<T>
{
    T get();
}
