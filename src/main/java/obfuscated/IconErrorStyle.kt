/*
 * Error icon style that returns the given drawable and data source and carries the throwable
 * alongside them.
 */
package obfuscated

import android.graphics.drawable.Drawable

data class IconErrorStyle(
    val drawable: Drawable?,
    val dataSource: DataSource,
    val throwable: Throwable
) : AbstractIconStyle() {
    override fun getIcon(): Drawable? = drawable

    override fun getShape(): DataSource = dataSource
}
