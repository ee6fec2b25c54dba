/*
 * A Volley ImageLoader cache backed by an LruCache of bitmaps keyed by URL. Sizes are counted in
 * kilobytes, so the least recently used bitmaps are evicted once the total passes one-eighth of
 * the heap limit.
 */
package app.lanravo.util;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class LruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public LruBitmapCache() {
        // The budget is in KB. A 256 MB maxMemory gives 262,144 KB / 8 = 32,768 KB.
        super((int) (Runtime.getRuntime().maxMemory() / 1024) / 8);
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        return getBitmapSizeKb(value);
    }

    public int getBitmapSizeKb(Bitmap bmp) {
        int rowByteSize = bmp.getRowBytes();
        // Integer division rounds down. Here 1000 rows of 4000 bytes give 3,906 KB, and a bitmap
        // under 1 KB counts as 0.
        return bmp.getHeight() * rowByteSize / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
