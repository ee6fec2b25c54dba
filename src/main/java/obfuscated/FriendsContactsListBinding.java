/*
 * Wraps an inflated friends_contacts_list layout. The constructor maps the tagged root and three
 * views by id into fields, marks the root as bound, and schedules a rebind that does nothing,
 * since the layout has no variables or observed fields. Create it from a layout inflater with
 * inflate.
 */
package obfuscated;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ProgressBar;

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
 * Binding of friends_contacts_list. Its views are read through the screen's own binding type, so it maps none yet. It has no variables, so nothing is ever bound.
 */
public class FriendsContactsListBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressContacts;
    @NonNull
    public final RecyclerView recyclerContacts;
    @NonNull
    public final TextView buttonViewMoreContacts;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root, so
        // these slots run from 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_contacts, 1);
        sViewsWithIds.put(R.id.recycler_contacts, 2);
        sViewsWithIds.put(R.id.button_view_more_contacts, 3);
    }

    public FriendsContactsListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FriendsContactsListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 local observable fields, so onFieldChange is never given one to handle.
        super(bindingComponent, root, 0);
        this.progressContacts = (ProgressBar) bindings[1];
        this.recyclerContacts = (RecyclerView) bindings[2];
        this.buttonViewMoreContacts = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FriendsContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FriendsContactsListBinding(null, inflater.inflate(R.layout.friends_contacts_list, root, attachToRoot));
    }

    @NonNull
    public static FriendsContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached, so the caller must add binding.getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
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
