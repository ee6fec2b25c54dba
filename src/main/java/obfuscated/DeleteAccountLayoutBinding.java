/*
 * Binds layout_edit_profile_menu and exposes its delete-account row. The class is abstract, so the
 * data-binding mapper supplies the concrete implementation. Every inflate overload ends in
 * inflateInternal with this layout, and any overload without a component uses the default one.
 * bind attaches the binding to a view that already holds the layout.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of the edit-profile menu (layout_edit_profile_menu): its delete-account row.
 */
public abstract class DeleteAccountLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat deleteAccountLayout;

    /**
     * The mapper's subclass passes in the row it found in the view tree, together with zero
     * observable fields.
     */
    protected DeleteAccountLayoutBinding(Object bindingComponent, View root, LinearLayoutCompat deleteAccountLayout) {
        super(bindingComponent, root, 0);
        this.deleteAccountLayout = deleteAccountLayout;
    }

    @NonNull
    public static DeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and lets the given component, or the default one, create the
        // generated subclass.
        return ViewDataBinding.<DeleteAccountLayoutBinding>inflateInternal(inflater, R.layout.layout_edit_profile_menu, root, attachToRoot, component);
    }

    @NonNull
    public static DeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DeleteAccountLayoutBinding>inflateInternal(inflater, R.layout.layout_edit_profile_menu, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only works on a view that was inflated from layout_edit_profile_menu.
     */
    public static DeleteAccountLayoutBinding bind(@NonNull View view) {
        return (DeleteAccountLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_edit_profile_menu);
    }
}
