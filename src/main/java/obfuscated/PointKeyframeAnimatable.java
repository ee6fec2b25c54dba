/*
 * Wraps a list of point keyframes and chooses which animation to build from them. A fixed point
 * gets a static animation, and a moving point gets a path-following animation.
 */
package obfuscated;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeAnimatable implements Animatable<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public PointKeyframeAnimatable(List<Keyframe<PointF>> list) {
        this.keyframes = list;
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimatable() {
        // The choice looks only at the first keyframe, and an empty list throws
        // IndexOutOfBoundsException here.
        return this.keyframes.get(0).isStatic() ? new StaticPointKeyframeAnimation(this.keyframes) : new PathKeyframeAnimation(this.keyframes);
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        // True only for exactly one keyframe that is itself static. An empty list returns false
        // instead of throwing.
        return this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
    }
}
