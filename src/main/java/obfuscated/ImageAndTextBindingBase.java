/*
 * Data-binding base that exposes the layout's image view and title text. The 0 passed to
 * ViewDataBinding means no local fields are observed.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageAndTextBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView title;

  public ImageAndTextBindingBase(final Object _bindingComponent, final View _root,
      final ImageView image, final TextView title) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
  }
}
