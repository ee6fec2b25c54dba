/*
 * Read-only contract that exposes chart data, the maximum highlight distance and the visible-count
 * limit.
 */
package obfuscated;

public interface ChartDataProvider2
{
    ChartDataProvider getData();
    
    float getMaxHighlightDistance();
    
    int getMaxVisibleCount();
}
