/*
 * Sets whether an ObjectAnimator cancels other running animators with the same target and
 * properties when it starts, by calling the animator directly.
 */
package obfuscated;

import android.animation.ObjectAnimator;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi
public final class ObjectAnimatorCompat {
    @DoNotInline
    public static void setAutoCancel(@NonNull ObjectAnimator objectAnimator, boolean autoCancel) {
        objectAnimator.setAutoCancel(autoCancel);
    }
}
