/*
 * Loads a drawable by resource id through a chain of fallbacks. DrawableResolver is tried first,
 * with the theme wrapped in when one is given; on some failures it falls back to
 * Resources.getDrawable with the given or the context's theme.
 */
package obfuscated;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public final class DrawableLoader {

    public static volatile boolean enabled = true;

    public static Drawable loadDrawable(Context originalContext, Context wrappedContext, @DrawableRes int id, @Nullable Resources.Theme theme) {
        try {
            // Once a NoClassDefFoundError is seen, enabled stays false for the whole process, so
            // later calls go straight to the Resources path.
            if (enabled) {
                return DrawableResolver.getDrawable(theme != null ? new ThemedContextWrapper(wrappedContext, theme) : wrappedContext, id);
            }
        } catch (NoClassDefFoundError e) {
            enabled = false;
        } catch (IllegalStateException e) {
            // For a context of another package the helper API is used instead; within the same
            // package the exception is rethrown.
            if (!originalContext.getPackageName().equals(wrappedContext.getPackageName())) {
                Object lock = ContextResourceHelper.lock;
                return ContextResourceHelper.DrawableApi.getDrawable(wrappedContext, id);
            }
            throw e;
        } catch (Resources.NotFoundException ignored) {
        }
        // A NotFoundException from the resolver also lands here, just like the disabled case.
        if (theme == null) {
            theme = wrappedContext.getTheme();
        }
        Resources resources = wrappedContext.getResources();
        ThreadLocal<TypedValue> threadLocal = androidx.core.content.res.a_2.a;
        return resources.getDrawable(id, theme);
    }
}
