/*
 * Glide transition that cross-fades an ImageView from its current drawable to the newly loaded one
 * over a set duration.
 */
package obfuscated;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import com.bumptech.glide.request.transition.Transition;

public final class CrossFadeImageTransition implements Transition {
    public final int duration;
    public final boolean crossFade;

    public CrossFadeImageTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public final boolean transition(Object resource, Transition.ViewAdapter target) {
        Drawable resourceDrawable = (Drawable) resource;
        Transition.ViewAdapter viewTarget = target;
        Drawable currentDrawable = ((ImageView) viewTarget.getView()).getDrawable();
        // An image view with no drawable fades in from a transparent ColorDrawable(0) instead of
        // from nothing.
        Drawable fromDrawable = currentDrawable == null ? new ColorDrawable(0) : currentDrawable;
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{fromDrawable, resourceDrawable});
        transition.setCrossFadeEnabled(crossFade);
        transition.startTransition(duration);
        viewTarget.setDrawable(transition);
        // Returning true tells Glide that this transition has already set the drawable on the
        // view.
        return true;
    }
}
