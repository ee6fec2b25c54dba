/*
 * Wires a pinned-message layout into its binding without binding any data. The static table maps
 * layout view ids to slots in the eight-entry bindings array, and the constructor hands those
 * views to the superclass. The dirty-flag methods only track whether the one pending pass has run,
 * because executeBindings has nothing to apply.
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
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class PinnedMessageBinding2 extends PinnedMessageBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 7 for mapBindings to fill.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_pinned_message, 1);
        sViewsWithIds.put(R.id.rl_pin_message_details, 2);
        sViewsWithIds.put(R.id.tv_pinned_message_title, 3);
        sViewsWithIds.put(R.id.tv_pinned_message_type, 4);
        sViewsWithIds.put(R.id.tv_pinned_message_description, 5);
        sViewsWithIds.put(R.id.iv_pin_message_type, 6);
        sViewsWithIds.put(R.id.iv_pin_message_cancel, 7);
    }

    public PinnedMessageBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private PinnedMessageBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Only slots 0, 1, 4, 5, 6 and 7 reach the superclass; slots 2 and 3 are located but not
        // passed on.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[1]);
        this.pinnedMessageLayout.setTag(null);
        setRootTag(view);
        // Sets bit 1, so hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, a pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
