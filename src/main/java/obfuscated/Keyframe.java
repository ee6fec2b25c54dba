/*
 * Holds one segment of an animated value. It stores start and end values, a start frame and an
 * optional end frame, and either a single interpolator or separate x and y interpolators.
 * getStartProgress and getEndProgress convert the frames into fractions using the composition's k
 * and l fields and store the results, so later calls return the stored values. Without a
 * composition the segment spans 0 to 1.
 */
package obfuscated;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

public class Keyframe<T>
{
    @Nullable
    public final nr4 composition;
    @Nullable
    public T endValue;
    @Nullable
    public Float endFrame;
    /**
     * Both progress fields start at Float.MIN_VALUE, which the getters treat as not yet computed.
     */
    public float cachedEndProgress;
    public int cachedEndFrameSentinel;
    public float cachedPathEnd;
    public float cachedPathStart;
    public float cachedStartProgress;
    public int cachedStartFrameSentinel;
    public final float startFrame;
    @Nullable
    public final T startValue;
    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    public PointF pathEndPoint;
    public PointF pathStartPoint;

    /**
     * Takes a single interpolator; the x and y interpolators stay null.
     */
    public Keyframe(final nr4 nr4, @Nullable final T t, @Nullable final T endValue, @Nullable final Interpolator interpolator, final float n, @Nullable final Float endFrame) {
        this.cachedPathStart = -3987645.8f;
        this.cachedPathEnd = -3987645.8f;
        this.cachedStartFrameSentinel = 784923401;
        this.cachedEndFrameSentinel = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = nr4;
        this.startValue = t;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = n;
        this.endFrame = endFrame;
    }

    /**
     * Takes separate x and y interpolators. The single interpolator stays null, and so does
     * endFrame, so getEndProgress returns 1 when a composition is present.
     */
    public Keyframe(final nr4 nr4, @Nullable final Object startValue, @Nullable final Object endValue, @Nullable final Interpolator xInterpolator, @Nullable final Interpolator yInterpolator, final float startFrame) {
        this.cachedPathStart = -3987645.8f;
        this.cachedPathEnd = -3987645.8f;
        this.cachedStartFrameSentinel = 784923401;
        this.cachedEndFrameSentinel = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = nr4;
        this.startValue = (T)startValue;
        this.endValue = (T)endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Takes all three interpolators and both frames.
     */
    public Keyframe(final nr4 nr4, @Nullable final T t, @Nullable final T endValue, @Nullable final Interpolator interpolator, @Nullable final Interpolator xInterpolator, @Nullable final Interpolator yInterpolator, final float n, @Nullable final Float endFrame) {
        this.cachedPathStart = -3987645.8f;
        this.cachedPathEnd = -3987645.8f;
        this.cachedStartFrameSentinel = 784923401;
        this.cachedEndFrameSentinel = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = nr4;
        this.startValue = t;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = n;
        this.endFrame = endFrame;
    }

    /**
     * Builds a fixed value: start and end refer to the same object, and with no composition the
     * progress runs from 0 to 1. No interpolator is set, so isStatic is true. The frames are set
     * to Float.MIN_VALUE and Float.MAX_VALUE.
     */
    public Keyframe(final T startValue) {
        this.cachedPathStart = -3987645.8f;
        this.cachedPathEnd = -3987645.8f;
        this.cachedStartFrameSentinel = 784923401;
        this.cachedEndFrameSentinel = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Computed once as start progress plus the frame span divided by (composition.l -
     * composition.k). Example with k 0 and l 60: startFrame 15 and endFrame 30 give 0.25 + 15 / 60
     * = 0.5. A null endFrame gives 1.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            }
            else {
                final float startProgress = this.getStartProgress();
                final float n = this.endFrame - this.startFrame;
                final nr4 composition = this.composition;
                this.cachedEndProgress = startProgress + n / (composition.l - composition.k);
            }
        }
        return this.cachedEndProgress;
    }

    /**
     * Example with k 0 and l 60: startFrame 15 gives (15 - 0) / 60 = 0.25, which is stored in
     * cachedStartProgress.
     */
    public final float getStartProgress() {
        final nr4 composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            this.cachedStartProgress = (this.startFrame - composition.k) / (composition.l - composition.k);
        }
        return this.cachedStartProgress;
    }

    /**
     * True only when all three interpolators are null.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    /**
     * The output leaves out the x and y interpolators and the stored progress values.
     */
    @Override
    public final String toString() {
        final StringBuilder e = StringBuilderFactory.e("Keyframe{startValue=");
        e.append(this.startValue);
        e.append(", endValue=");
        e.append(this.endValue);
        e.append(", startFrame=");
        e.append(this.startFrame);
        e.append(", endFrame=");
        e.append(this.endFrame);
        e.append(", interpolator=");
        e.append(this.interpolator);
        e.append('}');
        return e.toString();
    }
}
