/*
 * Exposes one bitmap, which callers must be ready to find null.
 */
package obfuscated;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapProvider {
   @Nullable
   Bitmap getBitmap();
}
