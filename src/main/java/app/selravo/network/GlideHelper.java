/*
 * Holds a static Glide reference and the external storage root path, which is read once when the
 * class loads.
 */
package app.selravo.network;

import android.os.Environment;

import com.bumptech.glide.Glide;

public class GlideHelper {
    public static Glide glide;
    public static final String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
}
