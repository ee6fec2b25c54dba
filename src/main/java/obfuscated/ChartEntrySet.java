/*
 * A chart data set that also reports how many entries it holds.
 */
package obfuscated;

import com.github.mikephil.charting.data.Entry;

public interface ChartEntrySet<T extends Entry> extends ChartDataSet<T> {
  int getEntryCount();
}
