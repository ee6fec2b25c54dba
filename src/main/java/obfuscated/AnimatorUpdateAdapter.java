/*
 * On every animation frame it invalidates the parent of field d of the listener's this$0, so that
 * parent redraws while the animation runs.
 */
package obfuscated;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.e$c;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final l59 updateListener;
    public final View view;

    public AnimatorUpdateAdapter(l59 updateListener, View view) {
        this.updateListener = updateListener;
        this.view = view;
    }

    /**
     * The listener must be an e$c, because any other l59 makes this cast fail on the first frame.
     */
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        ((View) ((e$c) this.updateListener).this$0.d.getParent()).invalidate();
    }
}
