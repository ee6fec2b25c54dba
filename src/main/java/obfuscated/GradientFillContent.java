/*
 * Paints a Lottie gradient fill: the child shapes' paths are merged into one path, which is filled
 * with a linear or radial shader built from animated start point, end point and color stops. The
 * constructor creates four keyframe animations, registers this object as listener on each and adds
 * them to the layer, so any value change invalidates the drawable and a redraw follows. Shaders
 * are cached per gradient type under an integer key derived from quantized animation progress, so
 * nearby frames reuse one shader object. Value callbacks can override opacity, attach a color
 * filter or replace the gradient colors.
 */
package obfuscated;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawableLayer, BaseKeyframeAnimation.AnimationListener, CompositeListener {
    @NonNull
    public final String name;
    public final CompositionContext layer;
    public final boolean hidden;
    public final LongSparseMap<LinearGradient> linearGradientCache = new LongSparseMap<>();
    public final LongSparseMap<RadialGradient> radialGradientCache = new LongSparseMap<>();
    public final Path path;
    public final FillPaint paint;
    public final RectF boundsRect;
    public final ArrayList<PathContent> pathContents = new ArrayList<>();
    /**
     * Number of progress buckets per animation used in the cache key; zero makes every key
     * collapse to 17.
     */
    public final int cacheSteps;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final ColorStopsAnimation colorAnimation;
    public final PointKeyframeAnimation startPointAnimation;
    public final PointKeyframeAnimation endPointAnimation;
    @Nullable
    public ValueCallbackAnimation colorFilterAnimation;
    public final LottieDrawable lottieDrawable;
    public final int gradientType;
    @Nullable
    public ValueCallbackAnimation colorCallbackAnimation;

    public GradientFillContent(LottieDrawable lottieDrawable, CompositionContext layer, GradientFill gradientFill) {
        Path path = new Path();
        this.path = path;
        this.paint = new FillPaint(1);
        this.boundsRect = new RectF();
        this.layer = layer;
        this.name = gradientFill.name;
        this.hidden = gradientFill.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = gradientFill.gradientType;
        path.setFillType(gradientFill.fillType);
        // The value from lottieDrawable.o.b() is divided by 32 and truncated: a result of 96.0
        // gives 3 buckets, anything below 32.0 gives 0.
        this.cacheSteps = (int) (lottieDrawable.o.b() / 32.0f);
        BaseKeyframeAnimation<ColorStops, ColorStops> colorStops = gradientFill.gradientColor.createAnimation();
        this.colorAnimation = (ColorStopsAnimation) colorStops;
        // Registering this as listener before adding the animation to the layer routes its updates
        // to onValueChanged; opacity, start point and end point get the same pairing.
        colorStops.addUpdateListener(this);
        layer.addAnimation(colorStops);
        BaseKeyframeAnimation<Integer, Integer> opacity = gradientFill.opacity.createAnimation();
        this.opacityAnimation = (IntegerKeyframeAnimation) opacity;
        opacity.addUpdateListener(this);
        layer.addAnimation(opacity);
        BaseKeyframeAnimation<PointF, PointF> startPoint = gradientFill.startPoint.createAnimation();
        this.startPointAnimation = (PointKeyframeAnimation) startPoint;
        startPoint.addUpdateListener(this);
        layer.addAnimation(startPoint);
        BaseKeyframeAnimation<PointF, PointF> endPoint = gradientFill.endPoint.createAnimation();
        this.endPointAnimation = (PointKeyframeAnimation) endPoint;
        endPoint.addUpdateListener(this);
        layer.addAnimation(endPoint);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void diffChildren(List<TreeNode2> list, List<TreeNode2> list2) {
        // Entries of list2 that are PathContent are appended in order and others are skipped;
        // pathContents is not cleared first, so a repeated call adds them again.
        int i2 = 0;
        while (i2 < list2.size()) {
            TreeNode2 content = list2.get(i2);
            if (content instanceof PathContent) {
                this.pathContents.add((PathContent) content);
            }
            i2++;
        }
    }

    @Override
    public final void transformBounds(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        for (int i2 = 0; i2 < this.pathContents.size(); i2++) {
            this.path.addPath(this.pathContents.get(i2).getPath(), matrix);
        }
        this.path.computeBounds(rectF, false);
        // Grows the computed bounds by one unit on every side, e.g. 10,10,50,50 becomes 9,9,51,51.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    // Replaces the colors with the ones from the value callback, if one is set.
    public final int[] applyDynamicColors(int[] colors) {
        ValueCallbackAnimation callbackAnimation = this.colorCallbackAnimation;
        if (callbackAnimation != null) {
            Integer[] dynamicColors = (Integer[]) callbackAnimation.getValue();
            // With equal lengths the colors are written into the passed array itself, so the
            // caller's ColorStops ints change too; otherwise a fresh array sized to the callback's
            // colors is built. Without a callback the input is returned untouched.
            if (colors.length == dynamicColors.length) {
                for (int i2 = 0; i2 < colors.length; i2++) {
                    colors[i2] = dynamicColors[i2].intValue();
                }
            } else {
                colors = new int[dynamicColors.length];
                for (int i3 = 0; i3 < dynamicColors.length; i3++) {
                    colors[i3] = dynamicColors[i3].intValue();
                }
            }
        }
        return colors;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i2) {
        Shader shader;
        // A hidden fill draws nothing and leaves the path, caches and paint as they were.
        if (!this.hidden) {
            // The path is rebuilt on each draw because the current matrix is applied as each child
            // path is added.
            this.path.reset();
            for (int i3 = 0; i3 < this.pathContents.size(); i3++) {
                this.path.addPath(this.pathContents.get(i3).getPath(), matrix);
            }
            this.path.computeBounds(this.boundsRect, false);
            // Type 1 selects a linear gradient; any other value takes the radial branch.
            if (this.gradientType == 1) {
                int hash = getGradientHash();
                long key = (long) hash;
                LinearGradient linearGradient = this.linearGradientCache.get(key, null);
                if (linearGradient == null) {
                    PointF startPoint = (PointF) this.startPointAnimation.getValue();
                    PointF endPoint = (PointF) this.endPointAnimation.getValue();
                    ColorStops colorStops = (ColorStops) this.colorAnimation.getValue();
                    // Color overrides are applied only when a shader is built; a cached shader
                    // keeps its colors until addValueCallback empties the caches.
                    int[] colors = applyDynamicColors(colorStops.ints);
                    linearGradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, colorStops.floats, Shader.TileMode.CLAMP);
                    this.linearGradientCache.put(key, linearGradient);
                }
                shader = linearGradient;
            } else {
                int hash = getGradientHash();
                long key = (long) hash;
                RadialGradient radialGradient = this.radialGradientCache.get(key, null);
                if (radialGradient == null) {
                    PointF startPoint = (PointF) this.startPointAnimation.getValue();
                    PointF endPoint = (PointF) this.endPointAnimation.getValue();
                    ColorStops colorStops = (ColorStops) this.colorAnimation.getValue();
                    int[] colors = applyDynamicColors(colorStops.ints);
                    float[] positions = colorStops.floats;
                    float centerX = startPoint.x;
                    float centerY = startPoint.y;
                    // The radius is the distance from start to end point, e.g. start (0,0) and end
                    // (3,4) give 5.
                    float radius = (float) Math.hypot((double) (endPoint.x - centerX), (double) (endPoint.y - centerY));
                    // RadialGradient rejects a radius that is not positive, so coincident points
                    // fall back to 0.001.
                    if (radius <= 0.0f) {
                        radius = 0.001f;
                    }
                    radialGradient = new RadialGradient(centerX, centerY, radius, colors, positions, Shader.TileMode.CLAMP);
                    this.radialGradientCache.put(key, radialGradient);
                }
                shader = radialGradient;
            }
            // A cached shader is reused across frames, so the current matrix is set on it every
            // time before painting.
            shader.setLocalMatrix(matrix);
            this.paint.setShader(shader);
            ValueCallbackAnimation colorFilter = this.colorFilterAnimation;
            // Without a filter callback the paint keeps its previous color filter, which
            // addValueCallback clears when the callback is removed.
            if (colorFilter != null) {
                this.paint.setColorFilter((ColorFilter) colorFilter.getValue());
            }
            // Combines the incoming alpha with the opacity percentage: i2 = 255 with opacity 50
            // gives 127.5, truncated to 127; i2 = 255 with opacity 100 gives 255.
            int alpha = (int) (i2 / 255.0f * ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f * 255.0f);
            this.paint.setAlpha(MathUtils.clampAlpha(alpha));
            canvas.drawPath(this.path, this.paint);
            TextFormatUtils.decrementRefCount();
        }
    }

    // Cache key built from the progress of the point and color animations.
    public final int getGradientHash() {
        int i2;
        // Progress is scaled to cacheSteps buckets and rounded: with 3 steps, progress 0.5 gives
        // round(1.5) = 2.
        int round = Math.round(this.startPointAnimation.progress * ((float) this.cacheSteps));
        int round2 = Math.round(this.endPointAnimation.progress * ((float) this.cacheSteps));
        int round3 = Math.round(this.colorAnimation.progress * ((float) this.cacheSteps));
        // Zero buckets are skipped so they do not zero the key. With buckets 2, 1, 0: 2 * 527 =
        // 1054, then 1054 * 31 * 1 = 32674, and the zero color bucket leaves it at 32674; all
        // three zero gives 17.
        if (round != 0) {
            i2 = round * 527;
        } else {
            i2 = 17;
        }
        if (round2 != 0) {
            i2 = i2 * 31 * round2;
        }
        if (round3 != 0) {
            return i2 * 31 * round3;
        }
        return i2;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i2, List<KeyPath> list, KeyPath keyPath2) {
        MathUtils.collectMatching(keyPath, i2, list, keyPath2, this);
    }

    @Override
    public final <T> void addValueCallback(T t, @Nullable SharedValueHolder<T> callback) {
        // Property keys are matched by reference; an opacity callback, null included, is handed
        // straight to the existing opacity animation.
        if (t == DefaultValues.TYPE_FOUR) {
            this.opacityAnimation.setValueCallback((SharedValueHolder<Integer>) callback);
        } else if (t == DefaultValues.defaultFilter) {
            // The previous filter animation is detached from the layer first, so replacing or
            // clearing it does not leave the old one registered.
            ValueCallbackAnimation oldFilterAnimation = this.colorFilterAnimation;
            if (oldFilterAnimation != null) {
                this.layer.removeAnimation(oldFilterAnimation);
            }
            // A null callback removes the override and clears the filter from the paint.
            if (callback == null) {
                this.colorFilterAnimation = null;
                this.paint.setColorFilter(null);
                return;
            }
            // The callback is wrapped in a ValueCallbackAnimation whose updates reach
            // onValueChanged, and it is added to the layer like the keyframe animations.
            ValueCallbackAnimation filterAnimation = new ValueCallbackAnimation(callback, null);
            this.colorFilterAnimation = filterAnimation;
            filterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        } else if (t == DefaultValues.emptyArray) {
            ValueCallbackAnimation oldColorAnimation = this.colorCallbackAnimation;
            if (oldColorAnimation != null) {
                this.layer.removeAnimation(oldColorAnimation);
            }
            // The cached shaders hold the old colors, so both caches are emptied whenever the
            // color callback is replaced or removed.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            if (callback == null) {
                this.colorCallbackAnimation = null;
                return;
            }
            ValueCallbackAnimation colorCallback = new ValueCallbackAnimation(callback, null);
            this.colorCallbackAnimation = colorCallback;
            colorCallback.addUpdateListener(this);
            this.layer.addAnimation(this.colorCallbackAnimation);
        }
    }
}
