/*
 * Gives typed access to the mini tryouts row's binding: every inflate overload ends in
 * inflateInternal on the same layout, and bind wraps an already inflated view; overloads without a
 * component use the library's default one.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of the mini tryouts row (layout_mini_my_tryouts). The layout declares no variables and nothing reads its views through the binding.
 */
public abstract class TryoutItemBaseBinding extends ViewDataBinding {

    /**
     * Zero: the base binding tracks no observable fields.
     */
    protected TryoutItemBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static TryoutItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TryoutItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TryoutItemBaseBinding>inflateInternal(inflater, R.layout.layout_mini_my_tryouts, root, attachToRoot, component);
    }

    @NonNull
    public static TryoutItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the row comes back detached, without layout params from a
        // parent.
        return ViewDataBinding.<TryoutItemBaseBinding>inflateInternal(inflater, R.layout.layout_mini_my_tryouts, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TryoutItemBaseBinding bind(@NonNull View view) {
        // The layout id tells the library which binding to build; the result is cast to this type.
        return (TryoutItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_mini_my_tryouts);
    }
}
