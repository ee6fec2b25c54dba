/*
 * Pairs a bitmap with a rotation and reports the bitmap's width and height after rotation, or zero
 * when there is no bitmap.
 */
package obfuscated;

import android.graphics.Bitmap;

public final class RotatedBitmap {

    public Bitmap bitmap;
    public int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // The rotation is reduced with %, so 450 becomes 90; negative values keep their sign, so
        // -90 stays -90.
        this.rotation = rotation % 360;
    }

    public final int getRotatedHeight() {
        if (bitmap == null) {
            return 0;
        }
        // An odd number of quarter turns swaps the sides: 90 and 270 give quotients 1 and 3, and
        // -90 gives -1, which is also nonzero mod 2. Example: a 100x50 bitmap at 270 reports a
        // height of 100.
        if ((rotation / 90) % 2 != 0) {
            return bitmap.getWidth();
        }
        return bitmap.getHeight();
    }

    public final int getRotatedWidth() {
        if (bitmap == null) {
            return 0;
        }
        // Same quarter-turn test as getRotatedHeight, with the sides swapped the other way.
        if ((rotation / 90) % 2 != 0) {
            return bitmap.getHeight();
        }
        return bitmap.getWidth();
    }

}
