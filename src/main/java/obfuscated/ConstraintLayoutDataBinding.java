package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose root is a ConstraintLayout. The 0 passed to ViewDataBinding means it keeps no
 * local observable fields.
 */
public abstract class ConstraintLayoutDataBinding extends ViewDataBinding {
    public static final int INCLUDED_VIEWS = 0;
    @NonNull
    public final ConstraintLayout root;

    public ConstraintLayoutDataBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.root = constraintLayout;
    }
}
