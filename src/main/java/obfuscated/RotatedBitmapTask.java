/*
 * Background task that rotates and optionally mirrors a frame. With a renderer, it passes the
 * rotation and mirror flags to the renderer. Without one, it builds a bitmap from the source
 * preview and hands it to the callback. Its input type follows the same split.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

public final class RotatedBitmapTask extends BackgroundTask {
    public int rotationDegrees = 0;
    public boolean mirrored = false;
    
    @Override
    public final void execute() {
        try {
            if (hasRenderer()) {
                renderer.applyTransform(rotationDegrees, mirrored, false);
            } else {
                Matrix matrix = new Matrix();
                // The angle is reduced mod 360, so 450 rotates by 90. The mirror scale is applied
                // after the rotation, which flips the rotated image horizontally.
                matrix.preRotate(rotationDegrees % 360);
                matrix.postScale(mirrored ? -1.0F : 1.0F, 1.0F);
                BitmapFrames.BitmapCallback callback = getCallback();
                BitmapFrames.BitmapSource source = getSource();
                callback.onBitmapDecoded(Bitmap.createBitmap(source.getPreview(), 0, 0, source.getWidth(), source.getHeight(), matrix, false));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final String getName() {
        return RotatedBitmapTask.class.getName();
    }

    @Override
    @NonNull
    public final int getInputType() {
        // Reports input type 2 with a renderer and 1 without, to match the two paths in execute.
        return hasRenderer() ? 2 : 1;
    }

    @Override
    @NonNull
    public final int getPriority() {
        return 8;
    }
}
