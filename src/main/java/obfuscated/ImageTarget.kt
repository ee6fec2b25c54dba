/*
 * Main-thread image-load callbacks: a placeholder on start, then the result or an optional error
 * drawable.
 */
package obfuscated

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

public interface ImageTarget {
    @MainThread
    public abstract fun onStart(placeholder: Drawable?)

    @MainThread
    public abstract fun onSuccess(result: Drawable)

    @MainThread
    public abstract fun onError(error: Drawable?)

}
