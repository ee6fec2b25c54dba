/*
 * Abstract source of views: subclasses look a view up by resource id, which may return null, and
 * report whether they are ready.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public abstract class ViewProvider {

    public abstract @Nullable View findViewById(@IdRes int id);

    public abstract boolean isReady();

}
