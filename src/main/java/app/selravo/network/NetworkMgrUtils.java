/*
 * Static network state with defaults (TWO_G, AVERAGE, no snapshots, zero byte counts) and a
 * formatter for elapsed time.
 */
package app.selravo.network;

public class NetworkMgrUtils
{
    public static NetworkType networkType = NetworkType.TWO_G;

    public static NetworkSpeed networkSpeed = NetworkSpeed.AVERAGE;

    public static TrafficSnapshot previousSnapshot = null;

    public static TrafficSnapshot currentSnapshot = null;

    public static TrafficRecord trafficRecord = null;

    public static long rxBytes = 0L;

    public static long txBytes = 0L;

    public static String formatElapsed(long start)
    {
        // Example: a start taken 2,500,000 ns ago gives 2.5 and the text "(2.5ms)".
        double elapsed = (System.nanoTime() - start) * 1.0 / 1e6; // (ms)
        return String.format("(%.1fms)", elapsed);
    }
}
