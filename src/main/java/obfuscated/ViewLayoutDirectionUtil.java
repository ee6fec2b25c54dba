/*
 * Looks up View.computeFitSystemWindows(Rect, Rect) by reflection once, when the class loads,
 * making it accessible if needed. isLayoutRtl compares the value ViewCompat.e.d returns for a view
 * with LAYOUT_DIRECTION_RTL.
 */
package obfuscated;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Method;

@RestrictTo
public final class ViewLayoutDirectionUtil {

    /**
     * Stays null when the lookup throws NoSuchMethodException, so any use must check for null
     * first.
     */
    public static Method computeFitSystemWindowsMethod;

    static {
        try {
            computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
            if (!computeFitSystemWindowsMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            // Method not available; the field stays null.
        }
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.e.d(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
