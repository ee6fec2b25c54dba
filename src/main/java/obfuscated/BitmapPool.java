/*
 * Contract for a pool that hands out bitmaps of a given size and config, takes them back, and can
 * be cleared or trimmed by level.
 */
package obfuscated;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {
    void clearAll();
    void trimMemory(int level);

    // Bitmap pool methods
    @NonNull Bitmap get(int width, int height, Bitmap.Config config);
    @NonNull Bitmap getDirty(int width, int height, Bitmap.Config config);
    void put(Bitmap bitmap);
}
