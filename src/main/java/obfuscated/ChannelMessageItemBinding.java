/*
 * Binds a message item layout. The constructor locates its views once through the id table and
 * hands them to FriendRowBinding, while the dirty-flag methods serve ViewDataBinding's rebind
 * cycle. The binding has no variables, so a rebind only clears the flag and changes no views.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class ChannelMessageItemBinding extends FriendRowBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is the root
     * ConstraintLayout, which is not in the table.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.userImageLayout, 1);
        VIEWS_WITH_IDS.put(R.id.userImageView, 2);
        VIEWS_WITH_IDS.put(R.id.oval_bg, 3);
        VIEWS_WITH_IDS.put(R.id.barrier, 4);
        VIEWS_WITH_IDS.put(R.id.messageTextView, 5);
        VIEWS_WITH_IDS.put(R.id.linearLayout, 6);
        VIEWS_WITH_IDS.put(R.id.tv_username1, 7);
        VIEWS_WITH_IDS.put(R.id.tv_username2, 8);
        VIEWS_WITH_IDS.put(R.id.tv_message, 9);
        VIEWS_WITH_IDS.put(R.id.followUserStatusTextView, 10);
        VIEWS_WITH_IDS.put(R.id.selravoLayout, 11);
        VIEWS_WITH_IDS.put(R.id.selravoImageView, 12);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor lowers it to 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ChannelMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }
    private ChannelMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; for example slot
        // 10, followUserStatusTextView, comes first.
        super(bindingComponent, root
            , (TextView) bindings[10]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (ImageView) bindings[12]
            , (CardView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            );
        // Clears the tag the layout gave the root view, then setRootTag links this binding to
        // root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Flags are read and written under the instance lock because invalidateAll may be called
        // on a thread other than the one where the scheduled executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id without storing anything and reports it as set.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
