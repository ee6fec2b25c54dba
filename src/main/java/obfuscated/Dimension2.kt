package obfuscated

import androidx.annotation.Px

/**
 * Represents a dimension that is either a pixel size or undefined.
 */
sealed class Dimension2 {
    /**
     * Represents a size in pixels.
     *
     * @param px An integer pixel size.
     */
    data class Pixels(@JvmField @Px val px: Int) : Dimension2() {
        init {
            // Zero and negative sizes are rejected. Use Undefined when there is no size.
            require(px > 0) { "px must be > 0." }
        }

        /**
         * Prints only the number, so Pixels(48) shows as "48".
         */
        override fun toString() = px.toString()
    }

    /**
     * Indicates an undefined dimension.
     */
    object Undefined : Dimension2() {
        override fun toString() = "Dimension.Undefined"
    }
}
