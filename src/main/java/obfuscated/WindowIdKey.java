/*
 * Wraps a view's WindowId so that two keys are equal exactly when their window ids are equal;
 * hashCode uses the same id so it stays consistent with equals.
 */
package obfuscated;

import android.view.View;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi
public final class WindowIdKey implements WindowIdHolder {
   public final WindowId windowId;

   public WindowIdKey(@NonNull View view) {
      // The id is taken once at construction, so later changes to the view's window are not
      // reflected.
      this.windowId = view.getWindowId();
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof WindowIdKey && ((WindowIdKey)other).windowId.equals(this.windowId)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.windowId.hashCode();
   }
}
