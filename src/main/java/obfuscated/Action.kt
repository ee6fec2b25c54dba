/*
 * Single-method callback interface that runs an action with no arguments.
 */
package obfuscated

fun interface Action {

    fun perform()
}
