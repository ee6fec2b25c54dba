/*
 * A callback that takes no arguments and returns nothing, so a lambda can implement it.
 */
package obfuscated

internal fun interface Action2 {
    fun run()
}
