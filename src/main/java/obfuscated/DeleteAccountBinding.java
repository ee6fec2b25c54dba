/*
 * Data binding for the delete-account screen with no variables or observable fields. It only finds
 * its views, so executeBindings has nothing to update and just clears dirtyFlags. mapBindings
 * fills two slots: 0 is the root LinearLayoutCompat and 1 is the inner layout found through
 * viewIdMap, which is handed to the superclass.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class DeleteAccountBinding extends DeleteAccountLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.delete_account_layout, 1);
    }

    public DeleteAccountBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private DeleteAccountBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayoutCompat) bindings[1]);
        // Set to -1 here, then invalidateAll resets it to 1, so hasPendingBindings reports true
        // until the first executeBindings.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any id and ignores the value, since this binding has no variables to store.
        return true;
    }
}
