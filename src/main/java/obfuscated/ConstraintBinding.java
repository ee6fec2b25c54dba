/*
 * Abstract data binding that keeps references to a layout's root ConstraintLayout and its close
 * view for subclasses and callers.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /** The full-screen view whose tap closes the screen (GSBrowserActivity). */
    @NonNull
    public final View closeView;

    public ConstraintBinding(Object bindingComponent, View view, ConstraintLayout cl, View closeView) {
        // The zero passed on tells ViewDataBinding this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.rootLayout = cl;
        this.closeView = closeView;
    }
}
