/*
 * Narrows ChartDataSet to PieEntry elements and declares no members of its own.
 */
package obfuscated;

import com.github.mikephil.charting.data.PieEntry;

public abstract interface PieEntryCollection extends ChartDataSet<PieEntry>
{
}
