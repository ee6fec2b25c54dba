package obfuscated

object CoilUtils {
    /**
     * A side's size in pixels for the given scale mode (as ImageScale.computeScale takes it): an
     * undefined side gives Int.MIN_VALUE for mode 1 (fill) and Int.MAX_VALUE for mode 2 (fit).
     */
    @JvmStatic
    fun getPixelSize(dimension: Dimension2, scale: Int): Int = when (dimension) {
        is Dimension2.Pixels -> dimension.px
        else -> if (scale == 1) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
