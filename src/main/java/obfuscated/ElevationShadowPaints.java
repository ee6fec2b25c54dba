/*
 * Holds the paints and colors for drawing an elevation shadow, where the start, mid and end colors
 * all come from one base color.
 */
package obfuscated;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

@RestrictTo
public final class ElevationShadowPaints {
    public int endColor;
    @NonNull
    public final Paint ambientPaint = new Paint();
    @NonNull
    public final Paint shadowPaint;
    @NonNull
    public final Paint spotPaint;
    /**
     * These static arrays belong to the class, so every instance shares them instead of owning its
     * own.
     */
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors = new int[4];
    public static final float[] gradientPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int startColor;
    public int midColor;
    public Paint clearPaint = new Paint();
    public final Path path = new Path();

    public ElevationShadowPaints() {
        // Starts from MEASURED_STATE_MASK as the base color, which setBaseColor turns into three
        // colors of falling alpha.
        setBaseColor(ViewCompat.MEASURED_STATE_MASK);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; spotPaint copies this paint, so it must be built after the
        // fill style is set.
        this.shadowPaint = new Paint(4);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.spotPaint = new Paint(this.shadowPaint);
    }

    public final void setBaseColor(int i) {
        // Alphas 68, 20 and 0 fade from a faint tint to fully transparent; only ambientPaint
        // receives a color here.
        this.startColor = ArgbUtils.withAlpha(i, 68);
        this.midColor = ArgbUtils.withAlpha(i, 20);
        this.endColor = ArgbUtils.withAlpha(i, 0);
        this.ambientPaint.setColor(this.startColor);
    }
}
