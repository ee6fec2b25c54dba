/*
 * Data-binding base that exposes an icon, an arrow, a shimmer layout and a label. It inflates its
 * layout into an implementation bound to the single root view.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base Shimmer Item Binding.
 */
public abstract class ShimmerItemBinding extends ViewDataBinding {
  public static final int NO_ID;
  @NonNull public final ImageView iconView;
  @NonNull public final ImageView arrowView;
  @NonNull public final ShimmerFrameLayout shimmerLayout;
  @NonNull public final TextView labelView;

  static {
    NO_ID = 0;
  }

  public ShimmerItemBinding(final Object obj, final View view, final ImageView icon,
                            final ImageView arrow, final ShimmerFrameLayout shimmer, final TextView label) {
    // Zero observable local fields are passed, since no field here is bindable.
    super(obj, view, 0);
    iconView = icon;
    arrowView = arrow;
    shimmerLayout = shimmer;
    labelView = label;
  }

  /** Inflates layout_rewards_icon (the rewards icon, its badge, loader and shimmer) into parent when asked. */
  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated layout itself; the
    // root is added to parent only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(app.selravo.R.layout.layout_rewards_icon, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The implementation receives the root in a one-element array and no binding component.
    return new ShimmerItemBindingImpl(null, new View[]{root});
  }
}
