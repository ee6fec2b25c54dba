/*
 * Forwards an animator's start event to the owning indicator drawable's callbacks. Other events
 * keep the empty defaults of AnimatorListenerAdapter.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class OwnerAnimatorListener extends AnimatorListenerAdapter {
    public final BaseIndicatorDrawable owner;

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        BaseIndicatorDrawable owner = this.owner;
        ArrayList<IndicatorCallback> callbacks = owner.animationCallbacks;
        // Skipped when the owner has no callback list or has set ignoreCallbacks.
        if (callbacks != null && !owner.ignoreCallbacks) {
            for (IndicatorCallback callback : callbacks) {
                callback.onStart();
            }
        }
    }

    public OwnerAnimatorListener(BaseIndicatorDrawable owner) {
        this.owner = owner;
    }
}
