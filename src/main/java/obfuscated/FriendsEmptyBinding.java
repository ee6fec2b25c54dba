/*
 * Binds the empty-friends card. VIEW_IDS maps six view ids to slots in the array that mapBindings
 * fills from the root, and the private constructor passes those views to ItemCardBinding. It holds
 * no variables or observed fields, so onFieldChange reports no change and executeBindings only
 * clears dirtyFlags. invalidateAll sets one dirty bit and requests a rebind, and
 * hasPendingBindings reads the flags under the same lock.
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
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class FriendsEmptyBinding extends ItemCardBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int idx, @Nullable Object variable) {
        // No variable is stored, yet every id is reported as accepted.
        return true;
    }

    private FriendsEmptyBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objects) {
        // Slots from VIEW_IDS: 6 is the find-players button, 1 the background, 2 the empty image,
        // 5 the description and 4 the title.
        super(dataBindingComponent, view, (TextView) objects[6], (ImageView) objects[1], (ImageView) objects[2], (TextView) objects[5], (TextView) objects[4]);
        Group emptyTextsGroup = (Group) objects[3];
        // All bits set first; invalidateAll below narrows the value to 1.
        dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object changed, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // No views depend on variables, so binding only resets the dirty flags to 0.
        synchronized (this) {
            this.dirtyFlags = dirtyFlags;
        }
    }

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_background, 1);
        VIEW_IDS.put(R.id.iv_empty_friends, 2);
        VIEW_IDS.put(R.id.group_readable_texts, 3);
        VIEW_IDS.put(R.id.tv_empty_friends_title, 4);
        VIEW_IDS.put(R.id.tv_empty_friends_description, 5);
        VIEW_IDS.put(R.id.button_find_players, 6);
    }

    public FriendsEmptyBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus the six ids in VIEW_IDS.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, VIEW_IDS));
    }
}
