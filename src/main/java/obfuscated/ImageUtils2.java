/*
 * Static helpers for images picked through a content URI. They copy the content to a cache file,
 * choose a power-of-two sample size from the image bounds and the screen diagonal, and read the
 * EXIF rotation in degrees. Streams are closed through closeQuietly, so cleanup never throws.
 */
package obfuscated;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.Display;
import android.view.WindowManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils2 {
    /**
     * Copies through a read-only file descriptor into a new temp file in the cache directory, 4
     * KiB at a time. Returns null when opening, creating or copying throws an IOException; the
     * streams and the descriptor are closed in every case.
     */
    public static File copyUriToFile(Context context, Uri uri) {
        FileInputStream fis = null;
        FileOutputStream fileOutputStream = null;
        ParcelFileDescriptor pfd = null;
        try {
            pfd = context.getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fd = pfd.getFileDescriptor();
            fis = new FileInputStream(fd);
            final File tempFile = File.createTempFile("image", "tmp", context.getCacheDir());
            String absolutePath = tempFile.getAbsolutePath();
            fileOutputStream = new FileOutputStream(absolutePath);
            byte[] buffer = new byte[4 * 1024];
            int read;
            while ((read = fis.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, read);
            }
            return new File(absolutePath);
        } catch (IOException ignore) {
            return null;
        } finally {
            closeQuietly(fis);
            closeQuietly(fileOutputStream);
            closeQuietly(pfd);
        }
    }

    /**
     * Reads only the image bounds, then doubles the sample size until both sides divided by it fit
     * within the screen diagonal. For example, a 1080x1920 screen gives 2202, and a 4000x3000
     * image needs 2, since 4000/2 = 2000 and 3000/2 = 1500. A stream that cannot be opened throws
     * IOException from here.
     */
    public static int calculateInSampleSize(Context context, Uri uri) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream s = null;
        try {
            s = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(s, null, options);
        } finally {
            closeQuietly(s);
        }

        final int screenDiagonal = getScreenDiagonal(context);
        // Calculate inSampleSize
        int inSampleSize = 1;

        // Uses integer division. If no bounds were decoded, the sizes are 0 or -1, the loop never
        // runs and 1 is returned.
        while (options.outHeight / inSampleSize > screenDiagonal || options.outWidth / inSampleSize > screenDiagonal) {
            inSampleSize = inSampleSize << 1;
        }

        return inSampleSize;
    }

    /**
     * Ignores null and swallows any Throwable from close, not just IOException.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Gives the default display's diagonal in pixels, truncated: 1080x1920 gives sqrt(4852800) ≈
     * 2202.9, so 2202.
     */
    public static int getScreenDiagonal(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        return (int) Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
    }

    /**
     * Maps the three rotate orientations to 90, 180 or 270. A null file, a read failure, a missing
     * tag or any other orientation, including the flipped ones, gives 0.
     */
    public static int getExifRotation(File imageFile) {
        if (imageFile == null) return 0;
        try {
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            // We only recognize a subset of orientation tag values.
            String orientationString = ExifInterface.TAG_ORIENTATION;
            int defaultOrientation = ExifInterface.ORIENTATION_UNDEFINED;

            int orientation = exif.getAttributeInt(orientationString, defaultOrientation);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            // Unreadable file: treat as not rotated
        }

        return 0;
    }
}
