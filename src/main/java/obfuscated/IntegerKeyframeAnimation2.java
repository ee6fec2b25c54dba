/*
 * Keyframe animation over Integer values: for a keyframe and a progress value, it returns a value
 * between the keyframe's start and end values. If a value callback is set and returns a non-null
 * value, that value is used instead.
 */
package obfuscated;

import java.util.List;

public final class IntegerKeyframeAnimation2 extends KeyframeAnimation2<Integer> {

    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public final int interpolateIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // A keyframe missing either end value cannot be interpolated and throws
        // IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        //noinspection ConstantConditions
        int startValue = (int) keyframe.startValue;
        //noinspection ConstantConditions
        int endValue = (int) keyframe.endValue;

        if (endValueCallback != null) {
            keyframe.endFrame.floatValue();
            getLinearProgress();
            // A null result from the callback falls through to normal interpolation.
            Integer value = endValueCallback.getValueInternal(startValue, endValue);
            if (value != null) {
                return value;
            }
        }

        // Progress is clamped to [0, 1], so overshooting progress such as 1.4 is treated as 1
        // before ColorUtilsKt.interpolateColor runs.
        return ColorUtilsKt.interpolateColor(MathUtils.clampFloat(keyframeProgress, 0f, 1f),
                startValue, endValue);
    }

    @Override
    public final Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return interpolateIntValue(keyframe, keyframeProgress);
    }
}
