/*
 * Counter that also reports a time in milliseconds next to its count.
 */
package obfuscated;

public interface TimedCounter extends Counter {
    public long getTimeMillis();

    public int getCount();

}
