package obfuscated;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Size helpers of the image picker's filters.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** The pixel size of the image at uri, read from its header only; 0 x 0 when it can't be read. */
    public static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return new Point(0, 0);
        }
        return new Point(Math.max(0, options.outWidth), Math.max(0, options.outHeight));
    }

    /** bytes in megabytes, to one decimal (5242880 gives 5.0). */
    public static float getSizeInMB(long bytes) {
        return Math.round(bytes / 1024f / 1024f * 10f) / 10f;
    }
}
