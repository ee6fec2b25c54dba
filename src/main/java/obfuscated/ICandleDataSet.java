/*
 * Candle-entry form of vm3 that adds two int-returning accessors.
 */
package obfuscated;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends vm3<CandleEntry> {
    int M();
    int Y();
}
