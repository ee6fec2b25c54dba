/*
 * On each animation repeat, advances the owner's frame offset by four, wrapping at the number of
 * frames in its spec.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RepeatFrameListener extends AnimatorListenerAdapter {

    public final AnimationTarget owner;

    public RepeatFrameListener(AnimationTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator a) {
        super.onAnimationRepeat(a);
        // For example, with 10 frames an offset of 8 becomes (8 + 4) % 10 = 2.
        owner.frameOffset = (owner.frameOffset + 4) % owner.spec.frames.length;
    }
}
