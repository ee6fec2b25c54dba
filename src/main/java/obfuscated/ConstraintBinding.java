package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Base binding that exposes the root ConstraintLayout. It observes no local fields, hence 0.
     */
    public ConstraintBinding(Object bindingComponent, View view, ConstraintLayout cl) {
        super(bindingComponent, view, 0);
        this.rootLayout = cl;
    }
}
