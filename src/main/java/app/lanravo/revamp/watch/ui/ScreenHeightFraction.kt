package app.lanravo.revamp.watch.ui

import android.content.res.Resources

/** Kotlin lambda equivalent to `95% of the screen height`. */
object ScreenHeightFraction : () -> Double {
    /**
     * Measured from system display metrics. Example: a display 2000 px tall gives 1900.0.
     */
    override fun invoke(): Double {
        return Resources.getSystem().displayMetrics.heightPixels * 0.95
    }
}
