/*
 * Produces the Integer value of a keyframe at a given progress. A set value callback may supply
 * the value first; otherwise the value is interpolated linearly between the keyframe's start and
 * end.
 */
package obfuscated;

import android.graphics.PointF;

import java.util.List;

/**
 * Key frame animation for integer values.
 */
public final class IntegerKeyframeAnimation extends KeyframeAnimation2<Integer> {

  public IntegerKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public final Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return interpolateValue(keyframe, keyframeProgress);
  }

  public final int interpolateValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      keyframe.endFrame.floatValue();
      Integer startValue = keyframe.startValue;
      Integer endValue = keyframe.endValue;
      getLinearCurrentKeyframeProgress();
      Integer value = valueCallback.getValueInternal(startValue, endValue);
      // A null from the callback falls through to the default interpolation below.
      if (value != null) {
        return value;
      }
    }
    // 784923401 marks a cached int value that has not been computed yet
    if (keyframe.startValueInt == 784923401) {
      keyframe.startValueInt = keyframe.startValue.intValue();
    }
    int startValueInt = keyframe.startValueInt;
    if (keyframe.endValueInt == 784923401) {
      keyframe.endValueInt = keyframe.endValue.intValue();
    }
    int endValueInt = keyframe.endValueInt;
    PointF point = MiscUtils.point;
    // Linear interpolation, truncated toward zero by the int cast: start 10, end 20 and progress
    // 0.25 give 0.25 * 10 + 10 = 12.5, which is returned as 12.
    return (int) (keyframeProgress * (endValueInt - startValueInt) + startValueInt);
  }
}
