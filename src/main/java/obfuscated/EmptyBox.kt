/*
 * Holds one value, printed by toString as Empty[value].
 */
package obfuscated

import kotlin.jvm.JvmField

internal class EmptyBox(@JvmField val value: Any) {
    override fun toString(): String = "Empty[$value]"
}
