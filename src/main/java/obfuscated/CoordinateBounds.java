package obfuscated;

/**
 * The four edges of the photo editor's crop rectangle, each a fraction (0..1) of the rotated image's width or
 * height. The preview draws and applies the crop from them; the crop tool saves and restores them.
 */
public enum CoordinateBounds {
    LEFT(0f), TOP(0f), RIGHT(1f), BOTTOM(1f);

    public float coordinate;

    CoordinateBounds(float coordinate) {
        this.coordinate = coordinate;
    }

    public final float getCoordinate() {
        return this.coordinate;
    }

    public final void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }
}
