/*
 * Draws a stroke painted with a linear or radial gradient; the start point, end point and colours
 * each come from a keyframe animation. On each draw it computes an int key from the three
 * animations' current d values and looks for a shader under that key in the linear or radial
 * holder. A new shader is built and stored only when none is found. The shader then gets the draw
 * matrix and is set on the inherited field i before the base class's f runs. A colour callback
 * registered through g replaces the animation's colours whenever a shader is built.
 */
package obfuscated;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public final class GradientStrokeContent extends BaseStrokeContent {
    public final String name;
    public final int gradientColorCount;
    public final int gradientType;
    public final boolean hidden;
    public final fr4<LinearGradient> linearGradientCache = new fr4<>();
    public final l83 colorsAnimation;
    public final m66 endPointAnimation;
    public final m66 startPointAnimation;
    public final RectF rect = new RectF();
    public final fr4<RadialGradient> radialGradientCache = new fr4<>();
    @Nullable
    public dz8 valueCallback;

    public GradientStrokeContent(final LottieDrawable lottieDrawable, final i00 compositionContext, final q83 stroke) {
        // The base class receives the stroke's cap and join converted to paint values, followed by
        // the remaining stroke fields.
        super(lottieDrawable, compositionContext, stroke.h.toPaintCap(), stroke.i.toPaintJoin(), stroke.j, stroke.d, stroke.g, stroke.k, stroke.l);
        this.name = stroke.a;
        this.gradientType = stroke.b;
        this.hidden = stroke.m;
        // lottieDrawable.o.b() is divided by 32 and truncated: 320 gives 10 and 48 gives 1. The
        // value is used only as the multiplier in computeGradientHash.
        this.gradientColorCount = (int) (lottieDrawable.o.b() / 32.0f);
        // Colours, start point and end point are handled the same way and in that order: each
        // animation is stored, given this through a(...), and passed to the composition context's
        // e(...).
        final BaseKeyframeAnimation<j83, j83> g = stroke.c.g();
        this.colorsAnimation = (l83) g;
        g.a(this);
        compositionContext.e(g);
        final BaseKeyframeAnimation<PointF, PointF> g2 = stroke.e.g();
        this.startPointAnimation = (m66) g2;
        g2.a(this);
        compositionContext.e(g2);
        final BaseKeyframeAnimation<PointF, PointF> g3 = stroke.f.g();
        this.endPointAnimation = (m66) g3;
        g3.a(this);
        compositionContext.e(g3);
    }
    
    /**
     * Scales each animation's d by gradientColorCount and rounds it; a zero factor is skipped
     * rather than zeroing the result. Example with gradientColorCount 10: start d 0.5 gives 5, end
     * d 0.25 gives round(2.5) = 3, and colours d 0 gives 0. So 5 * 527 = 2635, then 2635 * 31 * 3
     * = 245055, and the colour step is skipped. If all three factors are zero the result is 17.
     */
    public final int computeGradientHash() {
        final int round = Math.round(this.startPointAnimation.d * this.gradientColorCount);
        final int round2 = Math.round(this.endPointAnimation.d * this.gradientColorCount);
        final int round3 = Math.round(this.colorsAnimation.d * this.gradientColorCount);
        int n;
        if (round != 0) {
            n = round * 527;
        }
        else {
            n = 17;
        }
        int n2 = n;
        if (round2 != 0) {
            n2 = n * 31 * round2;
        }
        int n3 = n2;
        if (round3 != 0) {
            n3 = n2 * 31 * round3;
        }
        return n3;
    }
    
    /**
     * Without a value callback, the animation's array is returned unchanged. With one, the
     * callback's Integer array is copied in. If the lengths match, the incoming array is
     * overwritten in place and returned; otherwise a new array of the callback's length is filled.
     * A null element throws NullPointerException when unboxed.
     */
    public final int[] resolveColors(int[] array) {
        int[] color = array;
        final dz8 valueCallback = this.valueCallback;
        if (valueCallback != null) {
            final Integer[] array2 = (Integer[]) valueCallback.f();
            final int n = array.length;
            final int length = array2.length;
            int n2 = 0;
            if (n == length) {
                while (true) {
                    color = array;
                    if (n2 >= array.length) {
                        break;
                    }
                    array[n2] = array2[n2];
                    ++n2;
                }
            }
            else {
                array = new int[array2.length];
                int n3 = n2;
                while (true) {
                    color = array;
                    if (n3 >= array2.length) {
                        break;
                    }
                    array[n3] = array2[n3];
                    ++n3;
                }
            }
        }
        return color;
    }
    
    @Override
    public final void f(final Canvas canvas, final Matrix matrix, final int alpha) {
        // A hidden stroke returns before the bounds step and draws nothing.
        if (this.hidden) {
            return;
        }
        this.d(this.rect, matrix, false);
        Shader shader;
        // Type 1 builds a LinearGradient; any other value builds a RadialGradient.
        if (this.gradientType == 1) {
            final int computeGradientHash = this.computeGradientHash();
            final fr4<LinearGradient> linearGradientCache = this.linearGradientCache;
            final long n2 = computeGradientHash;
            // A null result means nothing is stored under this key yet. A shader is then built
            // from the animations' current values and passed to l under the same key.
            final LinearGradient linearGradient = (LinearGradient)linearGradientCache.i(n2, null);
            if ((shader = linearGradient) == null) {
                final PointF pointF = (PointF) this.startPointAnimation.f();
                final PointF pointF2 = (PointF) this.endPointAnimation.f();
                final j83 gradientColor = (j83) this.colorsAnimation.f();
                final int[] resolveColors = this.resolveColors(gradientColor.b);
                final float[] floats = gradientColor.a;
                shader = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, resolveColors, floats, Shader.TileMode.CLAMP);
                ((fr4) this.linearGradientCache).l(n2, shader);
            }
        }
        else {
            final int computeGradientHash2 = this.computeGradientHash();
            final fr4<RadialGradient> radialGradientCache = this.radialGradientCache;
            final long n3 = computeGradientHash2;
            final RadialGradient radialGradient = (RadialGradient)radialGradientCache.i(n3, null);
            if ((shader = radialGradient) == null) {
                final PointF pointF3 = (PointF) this.startPointAnimation.f();
                final PointF pointF4 = (PointF) this.endPointAnimation.f();
                final j83 gradientColor2 = (j83) this.colorsAnimation.f();
                final int[] resolveColors2 = this.resolveColors(gradientColor2.b);
                final float[] floats2 = gradientColor2.a;
                // The radius is the distance from the start point to the end point: start (0, 0)
                // and end (3, 4) give 5.
                shader = new RadialGradient(pointF3.x, pointF3.y, (float)Math.hypot(pointF4.x - pointF3.x, pointF4.y - pointF3.y), resolveColors2, floats2, Shader.TileMode.CLAMP);
                ((fr4) this.radialGradientCache).l(n3, shader);
            }
        }
        // The local matrix is set on every draw, including for a shader found under the key.
        shader.setLocalMatrix(matrix);
        // Set before super.f is called, so it is already in place during that call.
        this.i.setShader(shader);
        super.f(canvas, matrix, alpha);
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
    
    @Override
    public final <T> void g(final T t, @Nullable final fs4<T> callback) {
        super.g(t, callback);
        // For the as4.F key, any earlier callback is passed to f.n before it is replaced. A null
        // callback leaves valueCallback null, so resolveColors returns the animation's own colours
        // again. A non-null callback is wrapped in a dz8, given this through a(...) and passed to
        // f.e.
        if (t == as4.F) {
            final dz8 valueCallback = this.valueCallback;
            if (valueCallback != null) {
                this.f.n(valueCallback);
            }
            if (callback == null) {
                this.valueCallback = null;
                return;
            }
            (this.valueCallback = new dz8<>(callback, null)).a(this);
            this.f.e(this.valueCallback);
        }
    }
}
