/*
 * Models a circle overlay whose radius is fixed at 0.0f, so every instance equals every other,
 * hashes alike and prints radius=0.0.
 */
package obfuscated

class BalloonOverlayCircle protected constructor() : BalloonOverlay(null) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is BalloonOverlayCircle || 0.0f.compareTo(0.0f) != 0) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return java.lang.Float.floatToIntBits(0.0f)
    }

    override fun toString(): String {
        return "BalloonOverlayCircle(radius=" + 0.0f + ')'
    }
}
