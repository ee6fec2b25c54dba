/*
 * Holds two int values fixed at construction.
 */
package obfuscated;

public final class IntPair2 {
    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int first;
    public final int second;
}
