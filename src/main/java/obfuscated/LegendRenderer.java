/*
 * Draws one legend form, a circle, square or line, for a LegendEntry at a given point. It uses one
 * shared fill paint whose color and style are set again on each call. Sizes come from the entry,
 * or from the ChartConfig passed in when the entry's value is NaN, and are converted from dp to
 * pixels.
 */
package obfuscated;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Class that manages the legend renderer.
 */
public final class LegendRenderer extends Renderer {

    /**
     * paint for the legend labels
     */
    public Paint textPaint;

    /**
     * paint for the legend forms
     */
    public Paint fillPaint;

    public ArrayList entries = new ArrayList<>(16);
    public Path path = new Path();
    public Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public ChartConfig config;

    public LegendRenderer(ViewPortHandler viewPortHandler, ChartConfig config) {
        super(viewPortHandler);
        this.config = config;

        // initialize the text paint
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtils.dpToPixels(9f));
        textPaint.setTextAlign(Paint.Align.LEFT);

        // initialize the fill paint
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public final void drawForm(Canvas c, float x, float y, LegendEntry entry, ChartConfig chartConfig) {

        // these form colors mean that no form is drawn
        if (entry.formColor == 1122868 || entry.formColor == 1122867
            || entry.formColor == 0) {
            return;
        }

        // Pairs with restoreToCount at the end. The early return above happens before save, so no
        // save is left unmatched.
        int restoreCount = c.save();

        int originFormType = entry.formType;

        // form type 3 takes the default form type of the config
        if (originFormType == 3) {
            originFormType = chartConfig.defaultFormType;
        }

        int formType = originFormType;

        fillPaint.setColor(entry.formColor);

        // NaN in the entry means use the config value. For example, entry size NaN and a default
        // of 8 give dpToPixels(8).
        float formSize = DensityUtils.dpToPixels(
            Float.isNaN(entry.formSize) ? chartConfig.defaultFormSize : entry.formSize);

        float half = formSize / 2f;

        switch (formType) {
            // Type 3 reaches here only when the config's defaultFormType is also 3, and is then
            // drawn as a circle like type 5.
            case 3:
            case 5:
                // circle
                fillPaint.setStyle(Paint.Style.FILL);
                // The centre sits half a form to the right, so the circle spans x to x+formSize.
                // With a size of 10 px that is centre x+5 and radius 5, the same width as the
                // square.
                c.drawCircle(x + half, y, half, fillPaint);
                break;
            case 4:
                // square
                fillPaint.setStyle(Paint.Style.FILL);
                // Spans formSize horizontally from x and is centred vertically on y.
                c.drawRect(x, y - half, x + formSize, y + half, fillPaint);
                break;
            case 6:
                // line
                float formLineWidth = DensityUtils.dpToPixels(
                    Float.isNaN(entry.formLineWidth) ? chartConfig.defaultFormLineWidth
                        : entry.formLineWidth);
                DashPathEffect formLineDash = entry.formPathEffect;
                if (formLineDash == null) {
                    Objects.requireNonNull(chartConfig);
                    formLineDash = null;
                }

                fillPaint.setStyle(Paint.Style.STROKE);
                fillPaint.setStrokeWidth(formLineWidth);
                // A null effect clears any dash left on the shared paint by an earlier line form.
                fillPaint.setPathEffect(formLineDash);

                // The path object is reused, so reset drops the previous segment before drawing
                // this one.
                path.reset();
                path.moveTo(x, y);
                path.lineTo(x + formSize, y);
                c.drawPath(path, fillPaint);
                break;
            // Other form types draw nothing, but still reach the restore below.
            default:
                break;
        }

        c.restoreToCount(restoreCount);
    }
}
