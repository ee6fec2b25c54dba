package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base of the loading/empty header include (LoadingIndicatorBinding): its root layout and its text.
 */
public abstract class LoadingIndicatorBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final TextView loadingText;

    protected LoadingIndicatorBindingBase(Object bindingComponent, View root, ConstraintLayout loadingLayout, TextView loadingText) {
        super(bindingComponent, root, 0);
        this.loadingLayout = loadingLayout;
        this.loadingText = loadingText;
    }
}
