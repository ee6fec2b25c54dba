package obfuscated

import android.content.Context

import kotlin.math.max

/**
 * Provides the screen size, using the larger display side for both dimensions. Returns current screen size on every call.
 *
 * @see Dimension2.Pixels
 */
class ScreenSizeProvider(private val context: Context) : DataLoader {

    override suspend fun load(): FrameSize {
        return context.resources.displayMetrics.let { dm ->
            val maxSide = max(dm.widthPixels, dm.heightPixels)
            val size = Dimension2.Pixels(maxSide)
            FrameSize(size, size)
        }
    }

    /**
     * Providers built on the same context compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenSizeProvider) {
            return false
        }
        return context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
        }

}
