/*
 * Sets a view's visibility for transitions: API 28 uses the parent helper, and other versions call
 * setTransitionVisibility directly until that method turns out to be missing.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi
public class TransitionVisibilityCompat extends ViewBoundsHelper {
    public static boolean sTransitionVisibilitySupported = true;

    @Override
    @SuppressLint({"NewApi"})
    public void applyVisibility(@NonNull View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            super.applyVisibility(view, visibility);
        } else if (sTransitionVisibilitySupported) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                // The static flag is shared by all instances and this code never sets it back, so
                // after one NoSuchMethodError, later calls on non-28 versions change nothing.
                sTransitionVisibilitySupported = false;
            }
        }
    }
}
