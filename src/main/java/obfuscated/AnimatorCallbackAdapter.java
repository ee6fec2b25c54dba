/*
 * Forwards the three animator lifecycle callbacks to a k59: a cancel goes to c along with the
 * animated view, an end goes to a and a start goes to b.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final k59 listener;
    public final View view;

    public AnimatorCallbackAdapter(k59 action, View view) {
        this.listener = action;
        this.view = view;
    }

    /**
     * Android follows a cancel with an end callback, so a cancelled animation reaches both c and
     * a.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        this.listener.c(this.view);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.listener.a();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        this.listener.b();
    }
}
