package obfuscated;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the chart highlight closest to a touch point.
 */
public class ChartTouchHandler<T extends ChartDataProvider3>
        implements ChartTouchListener {

    /**
     * the chart this handler works on
     */
    public T chart;

    /**
     * reusable list for storing the candidate highlights
     */
    public ArrayList candidates = new ArrayList();

    /**
     * constructor, creates a new ChartTouchHandler for the given chart
     */
    public ChartTouchHandler(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // The touch is mapped to a chart x-value through the left-axis transformer. The PointD is
        // recycled right after x is read, so it must not be used after that.
        PointD pointD = getValueByTouchPoint(x, y);
        float xPos = (float) pointD.x;
        PointD.recycleInstance(pointD);
        return getClosestHighlight(xPos, x, y);
    }

    /**
     * skipDistance is the x-value to match. This returns one highlight per entry at that x-value.
     * If none matches exactly, it takes every entry at the x-value of the closest entry instead.
     * Pixels come from the transformer for the set's own axis. The list is empty when nothing
     * matches.
     */
    public List<Highlight> buildHighlightsForDataSet(ChartDataSet set, int dataSetIndex, float skipDistance, EntryDataSet.RoundingMode2 rounding) {

        List<Highlight> highlights = new ArrayList<Highlight>();

        List<Entry> candidates = set.getEntriesForXValue(skipDistance);
        if (candidates.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final Entry closest = set.getEntryForXValue(skipDistance, Float.NaN, rounding);
            if (closest != null) {
                candidates = set.getEntriesForXValue(closest.b());
            }
        }

        if (candidates.size() == 0) {
            return highlights;
        }

        for (Entry entry : candidates) {

            PointD pixels = chart.transformerFor(set.getAxisDependency())
                    .getPixelForValues(entry.b(), entry.a());

            highlights.add(new Highlight(
                    entry.b(), entry.a(),
                    (float) pixels.x, (float) pixels.y,
                    dataSetIndex, set.getAxisDependency()));
        }

        return highlights;
    }

    /**
     * Returns the highlight closest to the touch point (x, y) among the
     * visible data sets at the given x-value, or null if there is none.
     */
    public final Highlight getClosestHighlight(float skipDistance, float x, float y) {

        // candidates is shared across calls, so it is cleared first to keep an earlier touch's
        // highlights out.
        candidates.clear();
        ChartData data = getChartData();
        if (data == null) {
            return null;
        }

        int dataSetCount = data.getDataSetCount();
        for (int i = 0; i < dataSetCount; i++) {
            ChartDataSet set = data.getDataSetByIndex(i);

            if (!set.isVisible())
                continue;

            List<Highlight> highlights = buildHighlightsForDataSet(set, i, skipDistance, EntryDataSet.RoundingMode2.CLOSEST);

            candidates.addAll(highlights);
        }

        List<Highlight> closestHighlightList = candidates;

        if (closestHighlightList.isEmpty())
            return null;

        // The side whose highlights lie nearest to the touch y is chosen, and a tie goes to the
        // right axis.
        ValueAxis.Side axis = ValueAxis.Side.LEFT;

        float leftdist = getMinXDistance(closestHighlightList, y, ValueAxis.Side.LEFT);
        float rightdist = getMinXDistance(closestHighlightList, y, ValueAxis.Side.RIGHT);

        if (leftdist < rightdist)
            axis = ValueAxis.Side.LEFT;
        else
            axis = ValueAxis.Side.RIGHT;

        // Only highlights nearer than the chart's maximum highlight distance can win; otherwise
        // this returns null. Because the comparison is strict, the first of two equal distances
        // wins.
        float minDistance = chart.getMaxHighlightDistance();

        Highlight closest = null;

        for (int i = 0; i < closestHighlightList.size(); i++) {

            Highlight highlight = closestHighlightList.get(i);

            if (axis == null || highlight.axis == axis) {

                float distance = getDistance(x, y, highlight.x, highlight.y);

                if (distance < minDistance) {
                    minDistance = distance;
                    closest = highlight;
                }
            }
        }

        return closest;
    }


    /**
     * 获取最小距离
     */
    public final float getMinXDistance(List<Highlight> closestValues, float x, ValueAxis.Side axis) {

        float distance = Float.MAX_VALUE;

        for (int i = 0; i < closestValues.size(); i++) {

            Highlight high = closestValues.get(i);

            if (high.axis == axis) {

                float tempDistance = Math.abs(high.y - x);
                if (tempDistance < distance)
                    distance = tempDistance;
            }
        }

        return distance;
    }

    public BarLineData getChartData() {
        return chart.getData();
    }

    /**
     * Returns the distance between two points.
     */
    public float getDistance(float x1, float y1, float x2, float y2) {
        // Euclidean distance through hypot. For example, (3, 0) and (0, 4) give 5.
        final float x = x1 - x2;
        final float y = y1 - y2;

        return (float) Math.hypot(x, y);
    }

    /**
     * Returns the x and y values in the chart at the given touch point
     * (encapsulated in a PointD). This method transforms pixel coordinates to
     * coordinates / values in the chart. This is the opposite method to
     * getPixelForValues(...).
     */
    public final PointD getValueByTouchPoint(float x, float y) {
        // Always uses the left-axis transformer, even for data sets on the right axis.
        return chart.transformerFor(ValueAxis.Side.LEFT).getValuesByTouchPoint(x, y);
    }
}
