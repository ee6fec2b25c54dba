package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * The binding base of PolicyBinding's layout: the views it binds, as fields named after their ids.
 */
public abstract class LoginFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView policyTV;

    @NonNull
    public final TextView tncTV;

    protected LoginFooterBinding(@Nullable Object bindingComponent, @NonNull View root, TextView policyTV, TextView tncTV) {
        super(bindingComponent, root, 0);
        this.policyTV = policyTV;
        this.tncTV = tncTV;
    }
}
