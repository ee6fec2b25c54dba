/*
 * Function object that turns any ValueKey into its toString() text.
 */
package obfuscated

object ToStringMapper : (ValueKey) -> String {
    override fun invoke(value: ValueKey): String = value.toString()
}
