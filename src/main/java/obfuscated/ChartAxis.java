/*
 * Holds settings for a left- or right-side chart value axis and derives its drawn range and label
 * width. computeAxisValues pads the data min and max by percentages unless custom bounds are set.
 * measureLabelWidth measures the longest label with a Paint and caps it by maxLabelWidth.
 */
package obfuscated;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class ChartAxis extends AxisBase {
    public float maxLabelWidth;
    public float maxPadding;
    public float minPadding;
    public boolean drawAxisLine2 = true;
    public boolean drawLabels2 = true;
    public int labelColor2 = -7829368;
    public int labelMode;
    public Side side;
    public float strokeScale;

    public enum Side {
        LEFT,
        RIGHT
    }

    @Override
    public final void computeAxisValues(float f, float f2) {
        // A zero span is widened by one on each side, so 5..5 becomes 4..6 and the padding below
        // is not zero.
        if (Math.abs(f2 - f) == 0.0f) {
            f2 += 1.0f;
            f -= 1.0f;
        }
        float abs = Math.abs(f2 - f);
        // Padding is a percent of the span: with a span of 10 and minPadding 10, the minimum drops
        // by 1.
        this.axisMinimum = this.customMinimum ? this.axisMinimum : f - abs / 100.0f * this.minPadding;
        this.axisMaximum = this.customMaximum ? this.axisMaximum : f2 + abs / 100.0f * this.maxPadding;
        this.axisRange = Math.abs(this.axisMinimum - this.axisMaximum);
    }

    public final float measureLabelWidth(Paint paint) {
        paint.setTextSize(this.textSize);
        DisplayMetrics displayMetrics = DensityUtils.displayMetrics;
        // The text width is truncated to an int before padding is added on both sides, so 40.7 px
        // with padding 5 gives 50.
        float measureText = (this.labelPadding * 2.0f) + ((float) ((int) paint.measureText(getLongestLabel())));
        float f = this.maxLabelWidth;
        // Only a finite positive cap is converted to pixels; a cap of zero or less falls through
        // to the measured width.
        if (f > 0.0f && f != Float.POSITIVE_INFINITY) {
            f = DensityUtils.toPixels(f);
        }
        float max = Math.max(0.0f, Math.min(measureText, f > 0.0f ? f : measureText));
        return max;
    }

    public ChartAxis(Side side2) {
        this.maxLabelWidth = Float.POSITIVE_INFINITY;
        this.strokeScale = 1.0f;
        this.minPadding = 10.0f;
        this.maxPadding = 10.0f;
        this.labelMode = 1;
        this.side = side2;
        this.offset = 0.0f;
    }

    public final boolean isAxisVisible() {
        // Visibility also requires labelMode 1, which is the constructor's default.
        return this.enabled && this.drawAxisLine && this.labelMode == 1;
    }
}
