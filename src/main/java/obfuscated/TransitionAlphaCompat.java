/*
 * Reads and writes a view's transition alpha, falling back to plain alpha. The first
 * NoSuchMethodError from either method clears a shared static flag, and after that both methods
 * use getAlpha and setAlpha for the rest of the process.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi
public class TransitionAlphaCompat extends androidx.transition.f {
    public static boolean transitionAlphaSupported = true;

    /**
     * NewApi is suppressed because the call is guarded by catching NoSuchMethodError rather than
     * by a version check.
     */
    @SuppressLint({"NewApi"})
    public float c(@NonNull View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint({"NewApi"})
    public void d(@NonNull View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError unused) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }
}
