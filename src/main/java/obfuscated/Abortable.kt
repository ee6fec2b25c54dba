/*
 * Declares one no-argument, no-result abort operation that implementing types must provide.
 */
package obfuscated

interface Abortable {

    fun abort()
}
