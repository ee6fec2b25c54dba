package app.lanravo.ui.widgets.progressbutton;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

/**
 * The running animations of a CircularProgressButton: the spinner (progressAnimator), the morph
 * between the button and the circle (morphAnimator) and the set playing them (animatorSet). A task
 * that ends while the button animates ends and clears them (UpdateLanraVoTask).
 */
public class ProgressButtonState {
    public ValueAnimator progressAnimator;
    public ValueAnimator morphAnimator;
    public AnimatorSet animatorSet;
}
