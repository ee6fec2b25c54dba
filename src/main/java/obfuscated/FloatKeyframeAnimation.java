/*
 * Produces the float value of a keyframe at a given progress. Both the generic getValue hook and
 * currentFloatValue use it; currentFloatValue pairs the current keyframe with the interpolated
 * progress.
 */
package obfuscated;

import android.graphics.PointF;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimation2 {
    @Override
    public final Object getValue(Keyframe keyframe, float currentAnimTime) {
        return interpolateFloat(keyframe, currentAnimTime);
    }

    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    public final float interpolateFloat(Keyframe<Float> keyframe, float currentAnimTime) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // When a shared value holder is set, its exchangePair result for the start and end values
        // wins; a null result falls through to the computed value.
        SharedValueHolder<Float> sharedValueHolder = this.valueHolder;
        if (sharedValueHolder != null) {
            keyframe.endFrame.floatValue();
            Object startValue = keyframe.startValue;
            Object endValue = keyframe.endValue;
            linearProgress();
            Float f = (Float) sharedValueHolder.exchangePair(startValue, endValue);
            if (f != null) {
                return f;
            }
        }
        // Start and end are unboxed once and cached on the keyframe; each field is filled only
        // while it still equals this constant, so later frames reuse the cached value.
        if (keyframe.cachedPathStart == -3987645.8f) {
            keyframe.cachedPathStart = keyframe.startValue.floatValue();
        }
        float float2 = keyframe.cachedPathStart;
        if (keyframe.cachedPathEnd == -3987645.8f) {
            keyframe.cachedPathEnd = keyframe.endValue.floatValue();
        }
        float f2 = keyframe.cachedPathEnd;
        PointF pointF = MathUtils.scratchPoint;
        // End, start, progress and start again go to MathOps.subtractMultiplyAdd, and its result
        // is the frame's value.
        return MathOps.subtractMultiplyAdd(f2, float2, currentAnimTime, float2);
    }

    public final float currentFloatValue() {
        Keyframe keyframe = currentKeyframe();
        return interpolateFloat(keyframe, interpolatedProgress());
    }
}
