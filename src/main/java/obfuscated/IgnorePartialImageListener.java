/*
 * Returns false for every partial image, so ImageDecoder aborts that decode with an exception
 * rather than returning an incomplete image.
 */
package obfuscated;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

public final class IgnorePartialImageListener implements ImageDecoder.OnPartialImageListener {
    public IgnorePartialImageListener() {
    }

    @Override
    public final boolean onPartialImage(@NonNull ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
