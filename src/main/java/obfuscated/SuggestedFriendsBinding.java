/*
 * Binds the suggested-friends layout by mapping its views into slots and passing five of them to
 * the base class. The layout has no variables and no observed fields, so the dirty word only
 * records whether a rebind has been requested. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public final class SuggestedFriendsBinding extends SuggestedFriendsBindingBase {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.iv_banner_bg, 1);
        viewIds.put(R.id.tv_user_name, 2);
        viewIds.put(R.id.tv_description, 3);
        viewIds.put(R.id.cl_friends, 4);
        viewIds.put(R.id.fl_section_header, 5);
        viewIds.put(R.id.button_skip, 6);
        viewIds.put(R.id.et_search, 7);
        viewIds.put(R.id.rv_friends, 8);
        viewIds.put(R.id.pv_friends, 9);
    }

    public SuggestedFriendsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Null includes means no other binding is nested in this layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private SuggestedFriendsBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // 10 is the slot count: the root plus the nine ids above.
        // Only slots 6, 7, 9, 8 and 2 are passed up. The other mapped views are not exposed as
        // fields.
        super(dataBindingComponent, view, (TextView) mapBindings[6], (EditText) mapBindings[7], (ProgressBar) mapBindings[9], (RecyclerView) mapBindings[8], (TextView) mapBindings[2]);
        // -1 marks everything dirty until invalidateAll sets the word to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) mapBindings[0]).setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a run only clears the pending flag.
            this.dirtyFlags = 0;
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
            // 1 marks a full rebind as pending; requestRebind then schedules executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
