/*
 * Abstract data-binding base that holds final references to a coordinator layout, a linear layout
 * and an image view, which a concrete binding supplies through the constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView imageView;

    public CoordinatorBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, ImageView imageView) {
        // The 0 is the count of locally observed fields, so no field listeners are set up for this
        // binding.
        super(obj, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
    }
}
