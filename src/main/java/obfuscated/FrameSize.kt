package obfuscated

import kotlin.jvm.JvmField

data class FrameSize(val width: SizeDimension, val height: SizeDimension) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        /**
         * ZERO uses Undefined for both sides, not a numeric zero.
         */
        @JvmField val ZERO = FrameSize(SizeDimension.Undefined, SizeDimension.Undefined)
    }
}
