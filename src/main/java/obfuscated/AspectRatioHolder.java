/*
 * Mutable holder for an aspect ratio, defaulting to 1.778, plus width and height.
 */
package obfuscated;

public final class AspectRatioHolder {
    public float aspectRatio = 1.778f;
    public int width;
    public int height;
}
