/*
 * Interpolates between a keyframe's two ScaleFactor values at progress f. A value callback may
 * return an override; if it returns null, x and y are blended separately into one shared
 * ScaleFactor. That instance is changed and returned on every call, so a caller that keeps a
 * result must copy it before calling getValue again.
 */
package obfuscated;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeAnimator extends KeyframeAnimation2 {
    public final ScaleFactor reusablePoint = new ScaleFactor();

    public PointKeyframeAnimator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float f) {
        Object obj = keyframe.startValue;
        Object obj2;
        // A keyframe missing either end value throws IllegalStateException instead of producing a
        // value.
        if (obj == null || (obj2 = keyframe.endValue) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ScaleFactor scaleFactor = (ScaleFactor) obj;
        ScaleFactor scaleFactor2 = (ScaleFactor) obj2;
        SharedValueHolder<ScaleFactor> sharedValueHolder = this.valueCallback;
        if (sharedValueHolder != null) {
            keyframe.endFrame.floatValue();
            getProgress();
            ScaleFactor scaleFactor3 = (ScaleFactor) sharedValueHolder.exchangePair(scaleFactor, scaleFactor2);
            // A null from the callback falls through to the built-in interpolation below.
            if (scaleFactor3 != null) {
                return scaleFactor3;
            }
        }
        ScaleFactor scaleFactor4 = this.reusablePoint;
        float f2 = scaleFactor.scaleX;
        float f3 = scaleFactor2.scaleX;
        PointF pointF = GeometryUtils.scratchPoint;
        float x = MiscUtils2.lerp(f3, f2, f, f2);
        float f4 = scaleFactor.scaleY;
        float f5 = scaleFactor2.scaleY;
        float y = MiscUtils2.lerp(f5, f4, f, f4);
        scaleFactor4.scaleX = x;
        scaleFactor4.scaleY = y;
        return scaleFactor4;
    }
}
