/*
 * A shared callback that takes an Int and does nothing with it.
 */
package obfuscated

internal object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // no-op
    }
}
