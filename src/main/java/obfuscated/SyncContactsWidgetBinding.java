/*
 * Connects the sync_contacts_widget layout to its two buttons without binding any data. The
 * constructor finds the views by id once and tags the root. It then schedules a rebind that
 * changes nothing, because executeBindings is empty and no variable is accepted.
 */
package obfuscated;

import android.widget.TextView;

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
 * Binding of sync_contacts_widget. Its views are read through the screen's own binding type, so it maps none yet. It has no variables, so nothing is ever bound.
 */
public class SyncContactsWidgetBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonPrimary;
    @NonNull
    public final TextView buttonSecondary;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each button id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root view, so the array needs 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_primary, 1);
        sViewsWithIds.put(R.id.button_secondary, 2);
    }

    public SyncContactsWidgetBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SyncContactsWidgetBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonPrimary = (TextView) bindings[1];
        this.buttonSecondary = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Requests the first binding pass, which has nothing to apply.
        invalidateAll();
    }

    @NonNull
    public static SyncContactsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds the binding directly with a null component instead of looking up the default
        // component.
        return new SyncContactsWidgetBinding(null, inflater.inflate(R.layout.sync_contacts_widget, root, attachToRoot));
    }

    @NonNull
    public static SyncContactsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Rejects every variable id and returns false, since the layout declares no variables.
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
