/*
 * Holds the state of a chart axis: styling defaults, the label values in entries, and the minimum,
 * maximum and range derived from data. computeAxisValues turns a data extent into axis bounds,
 * keeping fixed bounds where set and adding padding otherwise. Label text comes from the entries
 * array through a decimal formatter, which is rebuilt whenever the decimals setting changes. The
 * constructor sets the inherited text size and offsets in device pixels.
 */
package obfuscated;

import java.util.ArrayList;

public abstract class AxisBase extends BorderStyle {
    public DecimalAxisFormatter cachedFormatter;
    public int maxVisibleLabels;
    public int decimals;
    public int gridColor = -7829368;
    public float gridWidth = 1.0f;
    public int labelColor = -7829368;
    public float labelScale = 1.0f;
    public float[] entries = new float[0];
    public int labelCount = 6;
    public float labelStep = 1.0f;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public boolean drawLimitLines = true;
    public float spaceMin = 0.0f;
    public float spaceMax = 0.0f;
    public boolean customMinimum = false;
    public boolean customMaximum = false;
    public float axisMaximum = 0.0f;
    public float axisMinimum = 0.0f;
    public float axisRange = 0.0f;
    public ArrayList limitLines;

    public AxisBase() {
        textSize = DisplayUnits.dpToPx(10.0f);
        xOffset = DisplayUnits.dpToPx(5.0f);
        yOffset = DisplayUnits.dpToPx(5.0f);
        limitLines = new ArrayList<>();
    }

    /**
     * When customMinimum or customMaximum is set, the stored bound is kept; otherwise the padding
     * is applied. Example: data 2..8 with spaceMin 1 and spaceMax 0.5 gives min 1, max 8.5 and
     * range 7.5. The results overwrite axisMinimum and axisMaximum, so with the custom flags off
     * each call recomputes the bounds from data.
     */
    public void computeAxisValues(float dataMin, float dataMax) {
        float min;
        if (this.customMinimum) {
            min = this.axisMinimum;
        } else {
            min = dataMin - this.spaceMin;
        }
        float max;
        if (this.customMaximum) {
            max = this.axisMaximum;
        } else {
            max = dataMax + this.spaceMax;
        }
        // Widen an empty range so the axis always spans some distance
        if (Math.abs(max - min) == 0.0f) {
            // Example: data 5..5 with no padding becomes 4..6, a range of 2.
            max += 1.0f;
            min -= 1.0f;
        }
        this.axisMinimum = min;
        this.axisMaximum = max;
        this.axisRange = Math.abs(max - min);
    }

    /**
     * An index outside entries yields an empty string instead of throwing.
     */
    public final String getFormattedLabel(int index) {
        if (index >= 0 && index < entries.length) {
            return getValueFormatter().format(entries[index]);
        }
        return "";
    }

    /**
     * Only a strictly longer label replaces the current one, so ties keep the first label found;
     * with no entries the result is empty.
     */
    public final String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < entries.length; i++) {
            String label = getFormattedLabel(i);
            if (label != null && longest.length() < label.length()) {
                longest = label;
            }
        }
        return longest;
    }

    /**
     * The cached formatter is reused only while its digit count still matches decimals, so a
     * change to decimals takes effect on the next call.
     */
    public final AxisLabelFormatter getValueFormatter() {
        DecimalAxisFormatter formatter = this.cachedFormatter;
        if (formatter == null || formatter.digits != decimals) {
            this.cachedFormatter = new DecimalAxisFormatter(decimals);
        }
        return this.cachedFormatter;
    }

}
