/*
 * Data-binding class for a share dialog layout with no variables and no observed fields. It maps
 * seven views, hands three of them to the superclass and keeps a one-bit dirty flag. The bit is
 * set by invalidateAll, and executeBindings only clears it, since there are no expressions to
 * evaluate.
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

public final class ShareLinkDialogBinding extends ShareGameLinkDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These are slots 1 to 6 of the bindings array, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.iv_header_icon, 3);
        sViewsWithIds.put(R.id.button_whastapp, 4);
        sViewsWithIds.put(R.id.button_telegram, 5);
        sViewsWithIds.put(R.id.button_copy_link, 6);
    }
    public long dirtyFlags;
    public ShareLinkDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ShareLinkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5 and 4 are the copy-link, telegram and whatsapp button ids mapped above.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Replaced by bit 1 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
