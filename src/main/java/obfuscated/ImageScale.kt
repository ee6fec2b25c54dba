/*
 * Computes a source-to-target size ratio for scaling, chosen by mode.
 */
package obfuscated

import androidx.annotation.Px
import kotlin.math.max
import kotlin.math.min

object ImageScale {

    @JvmStatic
    fun computeScale(
        @Px targetWidth: Int,
        @Px targetHeight: Int,
        @Px sourceWidth: Int,
        @Px sourceHeight: Int,
        scaleMode: Int
    ): Double {
        // Example: target 100x100 and source 400x200 give ratios 4.0 and 2.0, so mode 1 returns
        // 4.0, mode 2 returns 2.0, and any other mode throws.
        val dstRatio = sourceWidth.toDouble() / targetWidth
        val srcRatio = sourceHeight.toDouble() / targetHeight

        // Mode 1 takes the larger ratio, mode 2 the smaller one
        return when (scaleMode) {
            1 -> max(dstRatio, srcRatio)
            2 -> min(dstRatio, srcRatio)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
