/*
 * Reverses a progress spinner's direction on each animation repeat and clears its repeating flag.
 * Whenever the new direction is clockwise, the rotation also advances by twice ROTATION_DELTA,
 * taken modulo 360.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SpinnerAnimatorListener extends AnimatorListenerAdapter {
  public final ProgressSpinner spinner;

  public SpinnerAnimatorListener(ProgressSpinner progressSpinner) {
    this.spinner = progressSpinner;
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
    ProgressSpinner progressSpinner = this.spinner;
    boolean clockwise = !progressSpinner.clockwise;
    progressSpinner.clockwise = clockwise;
    if (clockwise) {
      progressSpinner.rotation = (progressSpinner.rotation + (ProgressSpinner.ROTATION_DELTA * 2.0f)) % 360.0f;
    }
    this.spinner.isRepeating = false;
  }
}
