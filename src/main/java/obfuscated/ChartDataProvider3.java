/*
 * Adds an axis-side lookup, the data, and the lowest and highest visible x.
 */
package obfuscated;

public interface ChartDataProvider3 extends ChartDataProvider2 {
    i78 transformerFor(ChartAxis.Side side);

    qy getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
