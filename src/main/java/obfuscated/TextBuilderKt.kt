/*
 * Empties a StringBuilder in place and returns it for chaining.
 */
package obfuscated

fun StringBuilder.clearBuilder(): StringBuilder {
    setLength(0)
    return this
}
