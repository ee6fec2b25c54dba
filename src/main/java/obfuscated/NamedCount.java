/*
 * Immutable Item pairing a name string with an integer count.
 */
package obfuscated;

public final class NamedCount implements Item {
    public final String name;
    public final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
