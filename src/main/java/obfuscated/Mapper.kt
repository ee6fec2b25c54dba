/*
 * Converts a non-null source into a nullable result, using bitmap load options.
 */
package obfuscated

public fun interface Mapper<T : Any, V> {
    public fun map(src: T, options: BitmapLoadOptions): V?
}
