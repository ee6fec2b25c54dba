/*
 * Pairs two byte arrays, kept by reference without copying, so their contents stay mutable.
 */
package obfuscated;

public final class ByteArrayPair {

    public final byte[] first;

    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
