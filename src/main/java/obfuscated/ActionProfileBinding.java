/*
 * Data-binding class for a layout with a title text view, a second text view and a circular
 * profile image. It stores no variables, so its binding work comes down to one pending-rebind
 * flag. The constructor maps the inflated view tree into a four-slot array and hands the three
 * child views to the base class. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActionProfileBinding extends BaseActionProfileBinding {
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
     * invalidateAll; afterwards 1 means pending and 0 means bound.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // These IDs fill slots 1 to 3 of the array that mapBindings returns; slot 0 holds the root
        // ConstraintLayout, as the constructor's cast shows.
        sparseIntArray.put(R.id.tv_action_title, 1);
        sparseIntArray.put(R.id.tv_action_profile_picture, 2);
        sparseIntArray.put(R.id.iv_profile_picture, 3);
    }

    public ActionProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_ID_MAP));
    }

    private ActionProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order matters: slot 3 is the image and slots 2 and 1 are the text views, matching
        // the IDs registered in the static block.
        super(bindingComponent, view, (CircleImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag and requests a rebind, so the first executeBindings still runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable ID and stores nothing; returning true reports the variable as
        // handled.
        return true;
    }
}
