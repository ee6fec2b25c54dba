package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
    // The 0 is the local field count: this binding observes no data variables.
    super(obj, view, 0);
    iconView = icon;
    arrowView = arrow;
    shimmerLayout = shimmer;
    labelView = label;
  }
}
