/*
 * Animator listener bound to one BottomAppBar given at construction; only the start callback is
 * overridden.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Throws NullPointerException when the listener was built with a null bar.
        Objects.requireNonNull(this.bottomAppBar);
        throw null;
    }
}
