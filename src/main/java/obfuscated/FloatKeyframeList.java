/*
 * Float keyframes that create a FloatKeyframeAnimation over their list when asked for an
 * animation.
 */
package obfuscated;

import java.util.Collections;
import java.util.List;

public final class FloatKeyframeList extends KeyframeAnimation<Float, Float> {
    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }

    public FloatKeyframeList() {
        // Given no keyframes, the list holds one keyframe built from 0, so the animation always
        // has a value.
        super(Collections.singletonList(new Keyframe<>(Float.valueOf(0.0f))));
    }

    public FloatKeyframeList(List<Keyframe<Float>> list) {
        super(list);
    }
}
