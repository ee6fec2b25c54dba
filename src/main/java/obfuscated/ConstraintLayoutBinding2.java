/*
 * Abstract data-binding class that exposes a ConstraintLayout and two TextViews as final, non-null
 * view references, each set once by the constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView subtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConstraintLayoutBinding2(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.container = constraintLayout;
        this.label = textView;
        this.subtitle = textView2;
    }
}
