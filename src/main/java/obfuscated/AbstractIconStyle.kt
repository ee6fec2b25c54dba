/*
 * Declares an abstract style that supplies an optional icon drawable and a shape.
 */
package obfuscated

import android.graphics.drawable.Drawable

public abstract class AbstractIconStyle {
    public abstract fun getIcon(): Drawable?

    public abstract fun getShape(): DataSource3
}
