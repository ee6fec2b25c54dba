/*
 * Screen rotation in degrees as four constants; fromInt maps 0, 90, 180 or 270 to its constant and
 * any other value, such as 45 or -90, to NORMAL.
 */
package obfuscated;

public enum ScreenRotation {
    NORMAL(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    private final int rotation;

    private ScreenRotation(int rotation) {
        this.rotation = rotation;
    }
    public static ScreenRotation fromInt(int rotation) {
        for (ScreenRotation sr : ScreenRotation.values()) {
            if (rotation == sr.getRotation()) {
                return sr;
            }
        }
        return NORMAL;
    }

    public int getRotation() {
        return rotation;
    }
}
