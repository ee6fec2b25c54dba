/*
 * Pairs a drawable with an enabled flag, using data-class equality.
 */
package obfuscated

import android.graphics.drawable.Drawable

public data class DrawableFlag(
    val drawable: Drawable,
    val enabled: Boolean,
)
