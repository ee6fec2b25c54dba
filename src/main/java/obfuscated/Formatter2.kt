/*
 * Turns a value plus bitmap load options into a string, or null.
 */
package obfuscated

fun interface Formatter2<T> {
    fun format(value: T, options: BitmapLoadOptions): String?
}
