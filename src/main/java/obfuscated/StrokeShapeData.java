/*
 * Holds the fixed parameters of a stroke: name, index, color, opacity, width and width variance,
 * dash settings, cap, join, miter limit and a hidden flag. resolveAsset passes this object to a
 * new GradientStrokeContent built for the given drawable and composition context.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public final class StrokeShapeData implements AssetResolver {
    public final ShapeKeyframeAnimation color;
    public final List<FloatKeyframeList> dashPattern;

    /**
     * May be null when no value is supplied, so anything that reads it must check for null first.
     */
    @Nullable
    public final FloatKeyframeList dashOffsetValue;
    public final boolean hidden;
    public final int index;
    public final StrokeTypes.Cap lineCap;
    public final StrokeTypes.Join lineJoin;
    public final float miterLimit;
    public final String name;
    public final IntegerKeyframeAnimation opacity;
    public final FloatKeyframeList dashOffset;
    public final FloatKeyframeAnimation width;
    public final FloatKeyframeAnimation widthVariance;

    /**
     * Arguments are stored in order, except for the dash group: the seventh argument goes to
     * dashOffset, the raw list to dashPattern and the nullable twelfth to dashOffsetValue. The
     * list reference is stored as given.
     */
    public StrokeShapeData(String str, int i, ShapeKeyframeAnimation shapeKeyframeAnimation, IntegerKeyframeAnimation integerKeyframeAnimation, FloatKeyframeAnimation floatKeyframeAnimation, FloatKeyframeAnimation floatKeyframeAnimation2, FloatKeyframeList floatKeyframeList, StrokeTypes.Cap cap, StrokeTypes.Join join, float f, List list, @Nullable FloatKeyframeList floatKeyframeList2, boolean z) {
        this.name = str;
        this.index = i;
        this.color = shapeKeyframeAnimation;
        this.opacity = integerKeyframeAnimation;
        this.width = floatKeyframeAnimation;
        this.widthVariance = floatKeyframeAnimation2;
        this.dashOffset = floatKeyframeList;
        this.lineCap = cap;
        this.lineJoin = join;
        this.miterLimit = f;
        this.dashPattern = list;
        this.dashOffsetValue = floatKeyframeList2;
        this.hidden = z;
    }

    @Override
    public final Content resolveAsset(LottieDrawable lottieDrawable, CompositionContext compositionContext) {
        return new GradientStrokeContent(lottieDrawable, compositionContext, this);
    }
}
