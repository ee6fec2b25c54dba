/*
 * When an animation ends, calls setEndIconVisible(false) on the host's a, so the end icon is
 * hidden only after the animation completes rather than when it starts.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconHideListener extends AnimatorListenerAdapter {
    public EndIconHideListener(com.google.android.material.textfield.a_2 host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.host.a.setEndIconVisible(false);
    }

    public final com.google.android.material.textfield.a_2 host;
}
