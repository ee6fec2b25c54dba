/*
 * Serializable holder for two values whose string form is "(a, b)".
 */
package obfuscated

import java.io.Serializable

internal data class Pair2<out A, out B>(
    val first: A,
    val second: B
) : Serializable {
    override fun toString(): String {
        return "($first, $second)"
    }
}
