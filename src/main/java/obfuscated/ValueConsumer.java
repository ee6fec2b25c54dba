/*
 * Callback taking one value of type T and returning nothing.
 */
package obfuscated;

public interface ValueConsumer<T>
{
    void accept(final T element);
}
