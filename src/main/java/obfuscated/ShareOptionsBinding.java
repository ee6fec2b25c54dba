/*
 * Abstract data-binding base for a share-options layout with a button, two icons and three text
 * views. The constructor hands the root view to ViewDataBinding and keeps typed references to each
 * child view for subclasses and callers.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ShareOptionsBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton button;
   @NonNull
   public final ImageView leftIcon;
   @NonNull
   public final ImageView rightIcon;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView footerText;
   /**
    * Passed to ViewDataBinding as its local field count. Zero means this binding tracks no
    * observable fields for change notifications.
    */
   public static final int bindingFlags = 0;

   public ShareOptionsBinding(Object bindingComponent, View root, MaterialButton button, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText, TextView footerText) {
      super(bindingComponent, root, bindingFlags);
      this.button = button;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }
}
