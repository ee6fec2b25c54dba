/*
 * On each animation frame, moves the switch thumb horizontally to the animated value and redraws
 * the switch.
 */
package obfuscated;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import app.lanravo.scene.healthMilestone.customview.alarmswitch.HealthMilestoneCustomSwitch;

/**
 * Обновляет позицию "бегущей" дорожки внутри переключателя.
 */
public final class SwitchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final HealthMilestoneCustomSwitch switchView;

    public SwitchAnimatorUpdateListener(final HealthMilestoneCustomSwitch switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        RectF rect = this.switchView.thumbRect;
        // The value becomes the thumb's left edge and the width stays the same: value 12 with
        // thumbWidth 40 gives left 12 and right 52, and top and bottom are kept.
        rect.set(value, rect.top, this.switchView.thumbWidth + value, rect.bottom);
        // invalidate schedules a redraw with the updated rect.
        this.switchView.invalidate();
    }

}
