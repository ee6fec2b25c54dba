/*
 * Holds the settings of a chart: a shape array, grid counts and gaps, a cap on items, float sizes,
 * opacity and offsets, and three growable lists, all public and changed directly.
 */
package obfuscated;

import java.util.ArrayList;

public final class ChartConfig extends BorderStyle {
    public ChartEntry[] shapes = new ChartEntry[0];
    public int columnCount = 1;
    public int rowCount = 3;
    public int columnGap = 1;
    public int rowGap = 1;
    public int maxItems = 4;
    public float shapeSize = 8.0f;
    public float strokeWidth = 3.0f;
    public float cornerSize = 6.0f;
    public float lineSpacing = 5.0f;
    public float labelPadding = 3.0f;
    public float fillOpacity = 0.95f;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public ArrayList labels = new ArrayList(16);
    public ArrayList colors = new ArrayList(16);
    public ArrayList values = new ArrayList(16);

    public ChartConfig() {
        // Inherited border values are stored in pixels, converted from dp.
        this.cornerRadius = DensityUtils.dpToPx(10.0f);
        this.topPadding = DensityUtils.dpToPx(5.0f);
        this.bottomPadding = DensityUtils.dpToPx(3.0f);
    }
}
