/*
 * Builds the delete-message confirmation's binding. It collects the close icon and the delete
 * button from the inflated layout and passes them up to the DeleteMessageConfirmationBinding base.
 * Construction tags the root and schedules an empty rebind, and the inflate factories pass a null
 * component.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of fragment_delete_message_confirmation. Its views (close icon, delete button) are read through the base DeleteMessageConfirmationBinding. It has no variables, so nothing is ever bound.
 */
public class FragmentDeleteMessageConfirmationBinding extends DeleteMessageConfirmationBinding {

    /**
     * iv_close is slot 1 and btn_delete_message is slot 2, matching the casts to ImageView and
     * Button below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.btn_delete_message, 2);
    }

    public FragmentDeleteMessageConfirmationBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 3 is the root plus two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDeleteMessageConfirmationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the base constructor's order: the icon first, then the button.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Triggers a rebind request whose executeBindings pass is empty.
        invalidateAll();
    }

    @NonNull
    public static FragmentDeleteMessageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view joins root; root may be null.
        return new FragmentDeleteMessageConfirmationBinding(null, inflater.inflate(R.layout.fragment_delete_message_confirmation, root, attachToRoot));
    }

    @NonNull
    public static FragmentDeleteMessageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Refuses every variable.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
