/*
 * Adapts a Picasso load to a caller-owned array: a successful load writes the bitmap into it,
 * while the failure and prepare callbacks leave it untouched.
 */
package app.lanravo.revamp.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

// Keeps the loaded bitmap in the first slot of the given array.
public final class BitmapHolderTarget implements Target {

    public final Bitmap[] result;

    public BitmapHolderTarget(Bitmap[] bitmaps) {
        result = bitmaps;
    }

    @Override
    public void onBitmapFailed(Exception exception, Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Throws ArrayIndexOutOfBoundsException if the array passed in is empty, since slot 0 must
        // exist.
        result[0] = bitmap;
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
