/*
 * Wraps a list of color-stop keyframes and turns them into a color-stops keyframe animation
 * whenever an animator is requested.
 */
package obfuscated;

import java.util.List;

public final class AnimatableColorStopsValue extends AnimatableKeyframesValue<ColorStops, ColorStops> {
    public AnimatableColorStopsValue(List<AnimationKeyframe<ColorStops>> list) {
        super(list);
    }

    @Override
    public final KeyframeAnimator<ColorStops, ColorStops> createAnimation() {
        return new ColorStopsAnimation(this.keyframes);
    }
}
