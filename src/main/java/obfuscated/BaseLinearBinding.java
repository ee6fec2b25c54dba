package obfuscated;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes a container layout to its subclasses.
 */
abstract public class BaseLinearBinding extends ViewDataBinding {
  /** The container layout. */
  @NonNull
  public final LinearLayout container;

  /**
   * See {@link ViewDataBinding}'s constructor.
   */
  public BaseLinearBinding(Object bindingComponent, View root, LinearLayout container) {
    // Zero local observable fields are declared. The container comes from the subclass
    // constructor.
    super(bindingComponent, root, 0);
    this.container = container;
  }
}
