/*
 * Equality, hashing and text for a shape with no state of its own: any two instances are equal,
 * all share one hash code, and toString is a fixed string.
 */
package obfuscated

/**
 * Rounded-rectangle overlay whose horizontal and vertical corner radii are both zero.
 */
internal class BalloonOverlayRoundRect protected constructor() : OverlayShape() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalloonOverlayRoundRect) return false

        if (0f.compareTo(0f) != 0) return false
        if (0f.compareTo(0f) != 0) return false

        return true
    }

    /**
     * 0f hashes to 0, so the result is 31 * 0 + 0 = 0 for every instance, which agrees with equals
     * treating all instances as equal.
     */
    override fun hashCode(): Int {
        var result = 0f.hashCode()
        result = 31 * result + 0f.hashCode()
        return result
    }

    override fun toString(): String {
        return "BalloonOverlayRoundRect(radiusX=0.0, radiusY=0.0)"
    }
}
