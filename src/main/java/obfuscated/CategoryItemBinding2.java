/*
 * Data-binding base for the category_item layout. It exposes the image and title views and a
 * bindable CategoryItemVM, and leaves the setter to a generated subclass.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.revamp.features.discover.CategoryItemVM;

public abstract class CategoryItemBinding2 extends ViewDataBinding {
   public static final int NO_ID;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final TextView titleView;
   @Bindable
   public CategoryItemVM viewModel;

   static {
      NO_ID = 0;
   }

   public CategoryItemBinding2(Object obj, View view, ImageView imageView, TextView titleView) {
      // The 2 is the number of observable local fields, passed on to ViewDataBinding.
      super(obj, view, 2);
      this.imageView = imageView;
      this.titleView = titleView;
   }

   public abstract void setViewModel(@Nullable CategoryItemVM viewModel);

    @NonNull
    public static CategoryItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component, so
        // the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.category_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
