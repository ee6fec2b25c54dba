/*
 * Declares a single action with no arguments, run through execute.
 */
package obfuscated

interface Callback {
	fun execute()
}
