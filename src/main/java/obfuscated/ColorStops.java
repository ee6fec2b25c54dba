/*
 * Pairs a float array with an int array; the constructor stores both references as given.
 */
package obfuscated;

public final class ColorStops {
    public final float[] floats;
    public final int[] ints;

    public ColorStops(float[] floats, int[] ints) {
        this.floats = floats;
        this.ints = ints;
    }
}
