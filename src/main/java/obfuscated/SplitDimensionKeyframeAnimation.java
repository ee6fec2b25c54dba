/*
 * Animates a point whose x and y come from two separate float animations driven by one progress
 * value. setProgress moves both children, caches their values in point and notifies listeners.
 * getValueAt builds the result from point, and optional x and y callbacks may replace either
 * coordinate with the value they return for the current keyframe's start and end.
 */
package obfuscated;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class SplitDimensionKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * getValueAt returns this same instance on every call, so a caller must copy it before the
     * next call.
     */
    public final PointF currentPoint;

    @Nullable
    public SharedValueHolder<Float> xValueCallback;
    public final BaseKeyframeAnimation<Float, Float> xAnimation;

    @Nullable
    public SharedValueHolder<Float> yValueCallback;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;
    public final PointF point;

    public SplitDimensionKeyframeAnimation(BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation) {
        super(Collections.emptyList());
        this.point = new PointF();
        this.currentPoint = new PointF();
        this.xAnimation = xAnimation;
        this.yAnimation = baseKeyframeAnimation;
        // Fills point from the children at the inherited progress, so a read before any
        // setProgress still sees their values.
        setProgress(this.progress);
    }

    @Override
    public final void setProgress(float f) {
        this.xAnimation.setProgress(f);
        this.yAnimation.setProgress(f);
        this.point.set(this.xAnimation.getValue().floatValue(), this.yAnimation.getValue().floatValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final Object getValue() {
        // getValueAt does not read its arguments, so null and 0 are passed.
        return getValueAt(null, 0.0f);
    }

    public final PointF getValueAt(Keyframe<PointF> keyframe, float f) {
        Keyframe<Float> currentKeyframe;
        Float xValue;
        Float yValue = null;
        // A callback counts only when its child has a current keyframe; a non-null return replaces
        // that coordinate, and a null return keeps point's value.
        if (this.xValueCallback != null && (currentKeyframe = this.xAnimation.getCurrentKeyframe()) != null) {
            this.xAnimation.getInterpolatedProgress();
            Float endFrame = currentKeyframe.endFrame;
            if (endFrame != null) {
                endFrame.floatValue();
            }
            xValue = (Float) this.xValueCallback.exchangePair(currentKeyframe.startValue, currentKeyframe.endValue);
        } else {
            xValue = null;
        }
        if (this.yValueCallback != null) {
            Keyframe<Float> currentKeyframe2 = this.yAnimation.getCurrentKeyframe();
            if (currentKeyframe2 != null) {
                this.yAnimation.getInterpolatedProgress();
                Float endFrame = currentKeyframe2.endFrame;
                if (endFrame != null) {
                    endFrame.floatValue();
                }
                yValue = (Float) this.yValueCallback.exchangePair(currentKeyframe2.startValue, currentKeyframe2.endValue);
            }
        }
        // Example: point (3, 7), an x callback returning 5 and no y callback give currentPoint (5,
        // 7).
        if (xValue == null) {
            this.currentPoint.set(this.point.x, 0.0f);
        } else {
            this.currentPoint.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            this.currentPoint.set(this.currentPoint.x, this.point.y);
        } else {
            this.currentPoint.set(this.currentPoint.x, yValue.floatValue());
        }
        return this.currentPoint;
    }
}
