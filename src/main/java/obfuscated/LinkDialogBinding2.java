/*
 * Data binding for a dialog with a title, a divider, a message, and cancel and got-it buttons. The
 * static table maps each view id to its slot in the bindings array. The public constructor fills
 * that array from the view tree and hands the views up to CustomDialogWithTitleBinding. The
 * binding has no variables, so its dirty flag only records whether a rebind was requested.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class LinkDialogBinding2 extends CustomDialogWithTitleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits dirty; invalidateAll sets it to 1 and executeBindings clears it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linkDialogTitleTextView, 1);
        sparseIntArray.put(R.id.title_desc_divider, 2);
        sparseIntArray.put(R.id.linkDialogMessageTextView, 3);
        sparseIntArray.put(R.id.cancel_dialog_btn, 4);
        sparseIntArray.put(R.id.gotIt_dialog_btn, 5);
    }

    public LinkDialogBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private LinkDialogBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[4], (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flag, and hasPendingBindings
            // then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observable fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id and discards the value.
        return true;
    }
}
