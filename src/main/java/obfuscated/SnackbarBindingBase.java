/*
 * Holds the three text views of the rewards snackbar layout. The static inflate builds that view
 * and returns a SnackbarBinding, the concrete subclass that supplies these fields.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_earn_snackbar (the rewards snackbar: message, secondary message and amount); SnackbarBinding
 * is its implementation.
 */
public abstract class SnackbarBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvSnackbarMessage;
    @NonNull
    public final TextView tvSnackbarMsgSecondary;

    protected SnackbarBindingBase(@Nullable DataBindingComponent bindingComponent, View root, TextView tvAmount,
                                  TextView tvSnackbarMessage, TextView tvSnackbarMsgSecondary) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.tvAmount = tvAmount;
        this.tvSnackbarMessage = tvSnackbarMessage;
        this.tvSnackbarMsgSecondary = tvSnackbarMsgSecondary;
    }

    @NonNull
    public static SnackbarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching and added by hand only when a parent is given.
        // The SnackbarBinding it returns gets a null binding component.
        View root = inflater.inflate(app.selravo.R.layout.layout_earn_snackbar, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SnackbarBinding(null, root);
    }
}
