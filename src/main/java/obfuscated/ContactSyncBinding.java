/*
 * Data binding for a contact-sync screen with no bound variables. The root is scanned once for
 * seven id-tagged views, and three of them go to the GroupListBinding base. A dirty flag tracks
 * whether a rebind is pending, and executeBindings only clears it.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public final class ContactSyncBinding extends GroupListBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the array needs
     * 8 slots for 7 ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_contacts, 1);
        sViewsWithIds.put(R.id.iv_error_logo, 2);
        sViewsWithIds.put(R.id.tv_error_title, 3);
        sViewsWithIds.put(R.id.tv_error_description, 4);
        sViewsWithIds.put(R.id.button_sync_contacts, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.group_error_layout, 7);
    }

    /**
     * Starts at -1 (all bits set), is 1 after invalidateAll and 0 after executeBindings; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public ContactSyncBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ContactSyncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 7 and 1 must line up with the ids put into sViewsWithIds, or these casts fail.
        super(bindingComponent, root, (TextView) bindings[5], (Group) bindings[7], (RecyclerView) bindings[1]);
        Guideline guideline = (Guideline) bindings[6];
        ImageView errorLogo = (ImageView) bindings[2];
        TextView errorDescription = (TextView) bindings[4];
        TextView errorTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Flag reads and writes lock on this, so threads see a consistent value.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        // Reports every variable as set without storing anything; the class has no variable
        // fields.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
