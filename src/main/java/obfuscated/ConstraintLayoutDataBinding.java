/*
 * Data binding base for a layout whose ConstraintLayout is exposed as container. inflate builds a
 * HighlightArrowBinding, a subclass, from the inflated view.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public abstract class ConstraintLayoutDataBinding extends ViewDataBinding {
    public static final int INCLUDED_VIEWS = 0;
    @NonNull
    public final ConstraintLayout container;

    public ConstraintLayoutDataBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        // localFieldCount 0, so this binding observes no data fields.
        super(obj, view, 0);
        this.container = constraintLayout;
    }

    /** Inflates activity_add_member_highlight, the layout this binding is made for. */
    @NonNull
    public static ConstraintLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and not attached; the caller must place
        // binding.getRoot() in a hierarchy.
        return new HighlightArrowBinding(null, inflater.inflate(R.layout.activity_add_member_highlight, null, false));
    }
}
