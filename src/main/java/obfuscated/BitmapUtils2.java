/*
 * Decodes bitmaps from resources and files in two passes. The first pass reads only the image
 * bounds, and the second decodes pixels with a sample size. computeSampleSize picks that sample
 * size by comparing an estimated pixel size with the heap space still free. decodeThumbnail builds
 * on decodeSampledBitmap and getOrientationDegrees. It scales by the larger side, rotates by the
 * EXIF angle and can crop a centred square.
 */
package obfuscated;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;

// to decode bitmap using options to conserve memory
public final class BitmapUtils2 {
    /**
     * Converts the EXIF Orientation tag into clockwise degrees: ORIENTATION_ROTATE_180 gives 180,
     * ORIENTATION_ROTATE_90 gives 90 and ORIENTATION_ROTATE_270 gives 270. Any other value, or a
     * missing tag (read as 0), gives 0.
     */
    public static int getOrientationDegrees(final String path) {
        int n = 0;
        try {
            final int attributeInt = new ExifInterface(path).getAttributeInt("Orientation", 0);
            if (attributeInt != ExifInterface.ORIENTATION_ROTATE_180) {
                if (attributeInt != ExifInterface.ORIENTATION_ROTATE_90) {
                    if (attributeInt == ExifInterface.ORIENTATION_ROTATE_270) {
                        n = 270;
                    }
                }
                else {
                    n = 90;
                }
            }
            else {
                n = 180;
            }
            return n;
        }
        catch (IOException ex) {
            // An unreadable file or missing EXIF data gives 0, so the image is treated as
            // unrotated.
            return 0;
        }
    }

    // 4 bytes per pixel; collects garbage and raises the sample size while free memory is short
    public static void computeSampleSize(@NonNull final BitmapFactory.Options bitmapFactoryOptions) {
        // A sample size of 0 would make the integer division below divide by zero, so anything
        // below 1 becomes 1.
        if (bitmapFactoryOptions.inSampleSize < 1) {
            bitmapFactoryOptions.inSampleSize = 1;
        }
        // The estimate divides the full size by the square of the sample size, then scales it by
        // 1.5. For example, 1000x800 at sample 1 is 3,200,000 bytes, so the threshold is
        // 4,800,000.
        if (availableMemory() < bitmapFactoryOptions.outWidth * bitmapFactoryOptions.outHeight * 4 / (bitmapFactoryOptions.inSampleSize * bitmapFactoryOptions.inSampleSize) * 1.5f) {
            System.gc();
            System.gc();
        }
        // Same estimate with a 2x margin. With 5,000,000 bytes free, 1000x800 needs 6,400,000 at
        // sample 1, but only 1,600,000 at sample 2, so the loop stops at 2.
        while (availableMemory() < bitmapFactoryOptions.outWidth * bitmapFactoryOptions.outHeight * 4 / (bitmapFactoryOptions.inSampleSize * bitmapFactoryOptions.inSampleSize) * 2.0f) {
            ++bitmapFactoryOptions.inSampleSize;
        }
    }

    public static long availableMemory() {
        // Free heap is the maximum heap minus what is in use, where in use means total minus free.
        return Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
    }

    public static Bitmap decodeResourceArgb(final Resources resources, @DrawableRes @RawRes final int resId) {
        final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decoding only fills outWidth and outHeight and allocates no
        // pixels.
        bitmapFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, bitmapFactoryOptions);
        computeSampleSize(bitmapFactoryOptions);
        bitmapFactoryOptions.inJustDecodeBounds = false;
        // ARGB_8888 uses 4 bytes per pixel, which matches the estimate in computeSampleSize.
        bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeResource(resources, resId, bitmapFactoryOptions);
    }

    public static Bitmap decodeResourceBitmap(final Resources resources, @DrawableRes @RawRes final int resId) {
        final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, bitmapFactoryOptions);
        Math.max(bitmapFactoryOptions.outWidth, bitmapFactoryOptions.outHeight);
        // Starts from full size so computeSampleSize only ever raises the sample size.
        bitmapFactoryOptions.inSampleSize = 1;
        computeSampleSize(bitmapFactoryOptions);
        bitmapFactoryOptions.inJustDecodeBounds = false;
        try {
            return BitmapFactory.decodeResource(resources, resId, bitmapFactoryOptions);
        }
        catch (Exception ex) {
            // The fallback loads the resource as a drawable instead. The cast needs that drawable
            // to be a BitmapDrawable.
            return ((BitmapDrawable)resources.getDrawable(resId)).getBitmap();
        }
    }

    public static Bitmap decodeSampledBitmap(final String path, final int inSampleSize) {
        final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bitmapFactoryOptions);
        computeSampleSize(bitmapFactoryOptions);
        bitmapFactoryOptions.inJustDecodeBounds = false;
        // The caller's sample size replaces the one computeSampleSize chose; the earlier call can
        // still trigger garbage collection.
        bitmapFactoryOptions.inSampleSize = inSampleSize;
        bitmapFactoryOptions.inDither = false;
        // The returned bitmap is mutable.
        bitmapFactoryOptions.inMutable = true;
        return BitmapFactory.decodeFile(path, bitmapFactoryOptions);
    }

    public static Bitmap decodeThumbnail(final String path, final int maxSize, final boolean cropToSquare) {
        // The angle is read before decoding, from the file's EXIF data.
        final int rotation = getOrientationDegrees(path);
        final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bitmapFactoryOptions);
        final int max = Math.max(bitmapFactoryOptions.outWidth, bitmapFactoryOptions.outHeight);
        if (max > maxSize && maxSize > 0) {
            // Integer division rounds down. For example, 4000 with maxSize 500 gives 8, but 1200
            // with 500 gives 2, so the decoded larger side is about 600, above maxSize.
            bitmapFactoryOptions.inSampleSize = max / maxSize;
        }
        else {
            bitmapFactoryOptions.inSampleSize = 1;
        }
        try {
            Bitmap bitmap;
            // A null result means the file could not be decoded, and the thumbnail is null too.
            if ((bitmap = decodeSampledBitmap(path, bitmapFactoryOptions.inSampleSize)) == null) {
                return null;
            }
            Bitmap createBitmap = bitmap;
            if (rotation != 0) {
                final Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // For a 90 or 270 degree turn, the new bitmap swaps width and height.
                createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
            bitmap = createBitmap;
            if (cropToSquare && createBitmap.getWidth() != createBitmap.getHeight()) {
                if (createBitmap.getWidth() > createBitmap.getHeight()) {
                    // Landscape crops horizontally around the centre. For example, 800x600 starts
                    // at x = (800 - 600) / 2 = 100 and gives a 600x600 square.
                    bitmap = Bitmap.createBitmap(createBitmap, (createBitmap.getWidth() - createBitmap.getHeight()) / 2, 0, createBitmap.getHeight(), createBitmap.getHeight());
                }
                else {
                    bitmap = createBitmap;
                    if (createBitmap.getWidth() < createBitmap.getHeight()) {
                        // Portrait crops vertically the same way, for example 600x800 starts at y
                        // = 100.
                        bitmap = Bitmap.createBitmap(createBitmap, 0, (createBitmap.getHeight() - createBitmap.getWidth()) / 2, createBitmap.getWidth(), createBitmap.getWidth());
                    }
                }
            }
            return bitmap;
        }
        catch (OutOfMemoryError outOfMemoryError) {
            // Running out of memory or any other decode failure gives null instead of throwing.
            return null;
        }
        catch (Exception ex) {
            return null;
        }
    }
}
