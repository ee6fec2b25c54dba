/*
 * Abstract binding for the category bottom sheet that exposes its flow layout and image view; the
 * binding logic comes from a concrete subclass.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import app.lanravo.ui.widgets.FlowLayout;

public abstract class FlowLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ImageView imageView;

    public FlowLayoutBinding(Object obj, View view, FlowLayout flowLayout, ImageView imageView) {
        // Zero local observable fields, so no change listeners are registered at this level.
        super(obj, view, 0);
        this.flowLayout = flowLayout;
        this.imageView = imageView;
    }

    /** The category sheet's layout (category_bottom_sheet, bound by CategoryFlowBinding). */
    @NonNull
    public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and attaches to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.category_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
