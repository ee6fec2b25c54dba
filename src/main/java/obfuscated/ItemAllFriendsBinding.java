/*
 * Binds one item_all_friends row to a GameFriendEntity. setData stores the friend, marks the
 * binding dirty and asks for a rebind; executeBindings then clears the flag and writes the
 * friend's name into tvFriendName. The dirty flag is guarded by the binding's own lock, and
 * hasPendingBindings reports it.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;
import obfuscated.GameFriendEntity;

/**
 * Binding of item_all_friends. One friend row of the game friends list; the friend is its variable, whose name it shows.
 */
public class ItemAllFriendsBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the name text view; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_friend_name, 1);
    }

    /** The friend's name, bound from data. */
    @NonNull
    public final android.widget.TextView tvFriendName;

    @Nullable
    public GameFriendEntity mData;
    /** Set when the data changes or all is invalidated; cleared by a bind pass. */
    private boolean dirty = true;

    public void setData(@Nullable GameFriendEntity data) {
        this.mData = data;
        // Written under the same lock that hasPendingBindings and executeBindings use to read and
        // clear the flag.
        synchronized (this) {
            this.dirty = true;
        }
        requestRebind();
    }

    @Nullable
    public GameFriendEntity getData() {
        return this.mData;
    }

    public ItemAllFriendsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemAllFriendsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvFriendName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // The binding starts dirty and schedules a pass; with no friend set yet, that pass sets
        // the name to null.
        invalidateAll();
    }

    @NonNull
    public static ItemAllFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemAllFriendsBinding(null, inflater.inflate(R.layout.item_all_friends, root, attachToRoot));
    }

    @NonNull
    public static ItemAllFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variable id is accepted here, so a friend reaches this row only through setData.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before mData is read, so a setData that comes after this point
            // sets the flag again and is not lost.
            this.dirty = false;
        }
        GameFriendEntity data = this.mData;
        // A null friend leaves the name empty.
        this.tvFriendName.setText(data != null ? data.getName() : null);
    }
}
