/*
 * Maps only the close button into the CreateGroupHighlightBinding base and has no variables.
 * Rebinding therefore never changes a view.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding for activity_create_group_highlight with no variables: the root plus the close button,
 * so nothing is ever bound.
 */
public final class ActivityCreateGroupHighlightBinding extends CreateGroupHighlightBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The close button takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.close_button, 1);
    }

    public ActivityCreateGroupHighlightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the close button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityCreateGroupHighlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as a plain View, so the button can be any view type in the layout.
        super(bindingComponent, root, (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only schedules a rebind, which does nothing here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false: there is nothing to bind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
