/*
 * Binds the streak progress popup, which maps no views by id: mapBindings fills only the root
 * slot. Callers set the streak info and the actions listener. Each setter stores its value, raises
 * the single dirty bit and requests a rebind, and executeBindings just clears that bit.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lanravo.revamp.trellcash.UserStreakInfo;

import app.selravo.R;

/**
 * Binding of layout_streak_progress_popup (ProgressStreakBinding): holds the streak info and the popup's actions that StreakDialogPopup sets.
 */
public final class LayoutStreakProgressPopupBinding extends ProgressStreakBinding {
    /**
     * Stays empty because the static block adds no ids, so only slot 0, the root, is mapped.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
    }

    public LayoutStreakProgressPopupBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot, for the root alone; the resulting array is not read beyond being passed on.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, viewIds));
    }

    private LayoutStreakProgressPopupBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Registers no observable fields, and onFieldChange answers false to any call.
        super(component, view, 0);
        // Held non-zero until executeBindings runs; invalidateAll below sets it to 1.
        this.dirtyFlags = -1;
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setStreakInfo(@Nullable UserStreakInfo value) {
        this.mStreakInfo = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable StreakPopupActions value) {
        this.mListener = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so setting a variable by id has no effect; use the typed
        // setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
