/*
 * Puts a set of views on hardware layers while an animation runs, then restores each view's
 * previous layer type when the animation ends.
 */
package obfuscated;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class ViewLayerAnimatorListener
implements Animator.AnimatorListener {
    @NonNull
    public final HashMap<View, Integer> layerTypes;

    public ViewLayerAnimatorListener(@NonNull View view, @NonNull View ... views) {
        this.layerTypes = new HashMap<>();
        this.layerTypes.put(view, view.getLayerType());
        int count = views.length;
        for (int index = 0; index < count; ++index) {
            View other = views[index];
            this.layerTypes.put(other, other.getLayerType());
        }
    }

    /**
     * Nothing to do here: a cancelled Animator still calls onAnimationEnd, which restores the
     * layers.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        for (Map.Entry<View, Integer> entry : this.layerTypes.entrySet()) {
            entry.getKey().setLayerType(entry.getValue().intValue(), null);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        for (Map.Entry<View, Integer> entry : this.layerTypes.entrySet()) {
            View view = entry.getKey();
            // Saves the layer type current at start, replacing the one recorded in the
            // constructor.
            entry.setValue(view.getLayerType());
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }
}
