/*
 * Data-binding base exposing the layout's LinearLayout container, with no observed local fields
 * (the 0 passed to ViewDataBinding).
 */
package obfuscated;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public ImageBindingBase(final Object _bindingComponent, final View _root, final LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
