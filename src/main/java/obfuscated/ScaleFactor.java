/*
 * Mutable pair of horizontal and vertical scale factors that defaults to 1 on each axis and prints
 * as "XxY", for example "2.0x1.5".
 */
package obfuscated;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
    }

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }

    public ScaleFactor(float f, float f2) {
        this.scaleX = f;
        this.scaleY = f2;
    }
}
