/*
 * Slides the thumb of the custom health milestone switch sideways as an animator runs, then
 * redraws the switch.
 */
package obfuscated;

import android.animation.ValueAnimator;

import app.lanravo.scene.healthMilestone.customview.alarmswitch.HealthMilestoneCustomSwitch;

import java.util.Objects;

public final class SwitchThumbAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final HealthMilestoneCustomSwitch switchView;

    public SwitchThumbAnimatorListener(HealthMilestoneCustomSwitch healthMilestoneCustomSwitch) {
        this.switchView = healthMilestoneCustomSwitch;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        HealthMilestoneCustomSwitch healthMilestoneCustomSwitch = this.switchView;
        Objects.requireNonNull(healthMilestoneCustomSwitch);
        // The animator must produce Float values. Each value becomes the thumb's left edge, the
        // right edge is left plus thumbWidth, and top and bottom stay the same; for example, 20
        // with a width of 30 gives 20 to 50.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        healthMilestoneCustomSwitch.thumbRect.set(floatValue, healthMilestoneCustomSwitch.thumbRect.top, healthMilestoneCustomSwitch.thumbWidth + floatValue, healthMilestoneCustomSwitch.thumbRect.bottom);
        // invalidate schedules a redraw so the moved thumb shows on screen.
        healthMilestoneCustomSwitch.invalidate();
    }
}
