/*
 * Turns layout suppression on or off for a ViewGroup. From API 29 the method is called directly.
 * Below that it is tried, and the first NoSuchMethodError clears the static flag so later calls
 * skip it.
 */
package obfuscated;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class LayoutSuppressor {
    public static boolean nativeSuppressEnabled = true;

    public static void suppressLayout(@NonNull ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        } else if (nativeSuppressEnabled) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError unused) {
                nativeSuppressEnabled = false;
            }
        }
    }
}
