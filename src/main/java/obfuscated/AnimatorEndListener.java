package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that finishes its target and notifies the target's callback when the
 * animation ends.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final AnimationTarget owner;

    public AnimatorEndListener(AnimationTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The target is finished before the callback runs, so onComplete sees it finished.
        super.onAnimationEnd(animator);
        owner.finishAnimation();

        // The callback is read once, so the null check and the call use the same value.
        final AnimationCallback callback = owner.animationCallback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
