/*
 * A single-method interface for an action that takes no arguments and returns nothing.
 */
package obfuscated

interface Action4 {
    fun run()
}
