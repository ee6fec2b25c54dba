/*
 * Data binding for a header layout with a toolbar, a label TextView and an attachments container,
 * bound to a single label variable. setLabel stores the value, sets dirty bit 1 and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the lock, and writes the
 * label to the TextView when bit 1 or bit 2 is set. invalidateAll sets bit 2, so the first pass
 * writes the label even when it is null.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class ChatHeaderBinding extends BaseBinding2 {

    @Nullable
    public static final SparseIntArray bindingIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIds = sparseIntArray;
        // Maps view ids to slots in the bindings array: slot 2 is the toolbar and slot 3 the
        // attachments container. Slots 0 and 1, cast below to the root and the label, are not
        // listed here.
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.fl_attachments_container, 3);
    }

    public ChatHeaderBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots (0 to 3) are mapped, matching the indices the private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, bindingIds));
    }

    private ChatHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Toolbar) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.labelView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLabel(@Nullable String str) {
        this.label = str;
        synchronized (this) {
            // Bit 1 marks the label as changed. The lock keeps this from interleaving with
            // executeBindings reading and resetting the flags.
            this.dirtyFlags |= 1;
        }
        // 17 is the label variable's id, the same id setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are snapshotted and reset in one locked step. A setLabel that races this
            // pass then sets a fresh bit and schedules another rebind instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 covers bit 1 (setLabel) and bit 2 (invalidateAll). For example, flags 2 after
        // construction give 2 here, so the label is written.
        long j2 = 3 & j;
        String str = null;
        if (j2 != 0) {
            str = this.label;
        }
        if (j2 != 0) {
            TextAdapters.setText(this.labelView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 17 is accepted. Other ids return false so the caller knows the variable
        // is not part of this layout. A non-String value throws ClassCastException.
        if (17 != i) {
            return false;
        }
        setLabel((String) obj);
        return true;
    }
}
