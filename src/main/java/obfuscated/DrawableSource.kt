/*
 * An ImageTarget that can also hand back its current Drawable, or null.
 */
package obfuscated

import android.graphics.drawable.Drawable

interface DrawableSource : ImageTarget {
    fun getDrawable(): Drawable?
}
