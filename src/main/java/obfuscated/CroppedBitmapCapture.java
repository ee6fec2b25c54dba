/*
 * Crops the source's preview bitmap to the rectangle the preview computes for the source size,
 * scales it when the aspect settings say it is cropped, and passes it to the callback. A skipped
 * task does nothing and reports priority 2 instead of 1.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class CroppedBitmapCapture extends BackgroundTask {
   @Override
   public void capture() {
      if (!this.isSkipped()) {
         CaptureTypes.BitmapCallback callback = this.getCallback();
         CaptureTypes.BitmapSource source = this.getSource();
         // With no source or no preview bitmap, the callback is never invoked.
         if (source != null) {
            int width = source.getWidth();
            int height = source.getHeight();
            Rect rect = this.preview.computeCropRect(width, height);
            Bitmap bitmap = source.getPreview();
            if (bitmap != null) {
               // Negative edges clamp to 0: a rect from -10 to 90 starts at 0 but keeps its width
               // of 100.
               int left = rect.left < 0.0F ? 0 : rect.left;
               int top = rect.top >= 0.0F ? rect.top : 0;

               bitmap = Bitmap.createBitmap(bitmap, left, top, rect.width(), rect.height());
               CameraAspect.ImageSettings settings = this.preview.getCurrentRotationBasedAspect();
               // Scaling happens only when the settings are cropped; the last argument turns on
               // filtering.
               if (settings != null && settings.isCropped()) {
                  bitmap = Bitmap.createScaledBitmap(bitmap, settings.getWidth(), settings.getHeight(), true);
               }

               callback.onBitmapDecoded(bitmap);
            }
         }

      }
   }

   @Override
   @NonNull
   public int getPriority() {
      byte priority;
      if (this.isSkipped()) {
         priority = 2;
      } else {
         priority = 1;
      }

      return priority;
   }

   @Override
   @NonNull
   public int getType() {
      return 7;
   }

   @Override
   public String getName() {
      return CroppedBitmapCapture.class.getName();
   }
}
