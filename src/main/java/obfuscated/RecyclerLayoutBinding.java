/*
 * Abstract data-binding base for a layout of a ConstraintLayout root holding a RecyclerView and a
 * TextView. It only keeps the three views; subclasses supply the binding logic.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerLayoutBinding(Object obj, View view, ConstraintLayout layout, RecyclerView recyclerView, TextView textView) {
        // Passes 0 to ViewDataBinding as the count of locally observed fields.
        super(obj, view, 0);
        this.rootLayout = layout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
