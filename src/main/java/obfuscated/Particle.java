/*
 * Mutable particle state: a position starting at 0,0, a type, a scale, a width and height, and a
 * bitmap.
 */
package obfuscated;

import android.graphics.Bitmap;

public final class Particle {
    public float x;
    public float y;
    public int type;
    public float scale;
    public int width;
    public int height;
    public Bitmap bitmap;

    {
        this.x = 0.0f;
        this.y = 0.0f;
    }
}
