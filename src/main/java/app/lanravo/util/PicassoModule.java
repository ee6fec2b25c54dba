/*
 * Static helpers that load an image from a URL or resource id into an ImageView with Picasso's
 * shared instance. Each one uses MemoryPolicy.NO_CACHE, so Picasso's memory cache is not consulted
 * for these loads.
 */
package app.lanravo.util;

import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class PicassoModule {
    public static void load(String url, ImageView mImageView) {
        // The empty array fills Picasso's varargs parameter for additional policies.
        Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE,
                new MemoryPolicy[0]).into(mImageView);
    }

    public static void loadResource(int url, ImageView mImageView) {
        Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE,
                new MemoryPolicy[0]).into(mImageView);
    }
    public static void loadWithPlaceholder(String url,int place, ImageView mImageView) {
        Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE,
                new MemoryPolicy[0]).placeholder(place).into(mImageView);
    }
    public static void loadResized(String url,int width,int height, ImageView mImageView) {
        Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE,
                new MemoryPolicy[0]).resize(width,height).centerCrop().into(mImageView);
    }

}
