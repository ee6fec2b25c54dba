/*
 * toString passes both strings and ", " to GameOriginUtil.join, together with a value that
 * HashCombiner.combine builds from second, first and the seed 2.
 */
package obfuscated;

/** Simple ordered pair of two strings with diagnostic toString(). */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        String first = this.first;
        String second = this.second;
        return GameOriginUtil.join(HashCombiner.combine(second, HashCombiner.combine(first, 2)), first, ", ", second);
    }
}
