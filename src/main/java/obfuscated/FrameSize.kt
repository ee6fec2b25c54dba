/*
 * Pairs a width and a height Dimension2. ZERO holds Undefined for both, and toString prints the
 * pair as Size(width=..., height=...).
 */
package obfuscated

import kotlin.jvm.JvmField

data class FrameSize(val width: Dimension2, val height: Dimension2) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField val ZERO = FrameSize(Dimension2.Undefined, Dimension2.Undefined)
    }
}
