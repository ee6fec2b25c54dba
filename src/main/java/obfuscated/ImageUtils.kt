/*
 * Helpers for image sizing. resolveDimension turns a Dimension2 into an int, using ResolverLookup
 * to map the mode given by size to a sentinel value, and isHardwareConfig detects hardware
 * bitmaps.
 */
package obfuscated

import android.graphics.Bitmap
import android.os.Build

object ImageUtils 
 {
    // A non-pixel dimension resolves to Int.MIN_VALUE or Int.MAX_VALUE depending on the mode
    @JvmStatic
    fun resolveDimension(`this` : Dimension2, size : Int) : Int {
        return when (`this`) {
            is Dimension2.Pixels -> `this`.px
            else ->
                 when (ResolverLookup.secondTable[size - 1]) {
                    1 -> Int.MIN_VALUE
                    2 -> Int.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
        }
    }
    
    @JvmStatic
    fun isHardwareConfig(config : Bitmap.Config) : Boolean {
        // The version check comes first because Bitmap.Config.HARDWARE exists only from API 26.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
    }
    
    // Maps each enum constant's position to its branch number
    object ResolverLookup 
 {
        @JvmField
        val firstTable : IntArray = IntArray(ArrayUtils.values(3).size).apply {
            this[ArrayUtils.ordinal(1)] = 1
            this[ArrayUtils.ordinal(2)] = 2
            this[ArrayUtils.ordinal(3)] = 3
        }
        @JvmField
        val secondTable : IntArray = IntArray(ArrayUtils.values(2).size).apply {
            this[ArrayUtils.ordinal(1)] = 1
            this[ArrayUtils.ordinal(2)] = 2
        }
    }
}
