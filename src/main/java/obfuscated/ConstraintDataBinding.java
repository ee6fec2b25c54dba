/*
 * Abstract data binding holding direct references to a layout's constraint root, an included media
 * item binding, a title text view and an included image-and-text binding, all supplied by the
 * subclass constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintDataBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final MediaItemLayoutBinding mediaItem;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final ImageAndTextBindingBase imageAndText;

   public ConstraintDataBinding(Object obj, View view, ConstraintLayout rootLayout, MediaItemLayoutBinding mediaItem, TextView titleView, ImageAndTextBindingBase imageAndText) {
      // The 2 is the number of local observable field slots that ViewDataBinding reserves for this
      // binding.
      super(obj, view, 2);
      this.rootLayout = rootLayout;
      this.mediaItem = mediaItem;
      this.titleView = titleView;
      this.imageAndText = imageAndText;
   }
}
