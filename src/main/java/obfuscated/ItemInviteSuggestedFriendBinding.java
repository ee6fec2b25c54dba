/*
 * Binds a FriendEntity into the invite row and keeps the action button in step with the friend's
 * observable isAdded. setFriend sets bit 2, and invalidateAll sets both bits. executeBindings
 * re-registers isAdded as observed slot 0 on each pass, so when that flag changes, onFieldChange
 * sets bit 1 and the library schedules another pass. Name, via, initial and picture are rewritten
 * only when bit 2 is set, while the button's label and enabled state are refreshed on every pass.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding of item_invite_suggested_friend, a suggested friend's row: picture, name, how the user is
 * known ("via") and the action button, which reads "Added" (and stops taking taps) once the friend's
 * isAdded is set. isAdded is observed, so the row follows it. Written from its callers
 * (MemberInviteAdapter, DataBinderMapperImpl) on the ItemStatsBinding base (the row's views and
 * its friend variable).
 */
public class ItemInviteSuggestedFriendBinding extends ItemStatsBinding {
    /**
     * Slot numbers 1 to 5 follow the base constructor's parameter order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_via, 2);
        sViewsWithIds.put(R.id.iv_profile_picture, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.tv_initial, 5);
    }

    @NonNull
    public final TextView actionButton;

    /**
     * Bit 1 is the isAdded flag and bit 2 the friend itself; -1 sets all bits until invalidateAll
     * narrows them to 3.
     */
    private long dirtyFlags = -1;

    public ItemInviteSuggestedFriendBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots: the root plus the five ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ItemInviteSuggestedFriendBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1], (TextView) bindings[2], (AppCompatImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        // The same view object as the base's thirdTextView (slot 4, action_button), kept under a
        // second name.
        this.actionButton = thirdTextView;
        // Clears the root's tag used by mapBindings before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemInviteSuggestedFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new ItemInviteSuggestedFriendBinding(null, inflater.inflate(R.layout.item_invite_suggested_friend, parent, attachToParent));
    }

    @Override
    public void setFriend(@Nullable FriendEntity friendEntity) {
        // Stored before bit 2 is set, so the pass that sees the bit reads this friend.
        this.friend = friendEntity;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id; the friend is set only through setFriend.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is friend.isAdded: a change rebinds the action button.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            // Returning true tells the library that the change needs a rebind, which it then
            // schedules.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        FriendEntity entity = friend;
        ObservableBoolean isAdded = entity != null ? entity.isAdded : null;
        // Registering null drops the previous listener, so a replaced or cleared friend stops
        // triggering passes, and the current friend's flag is watched from here on.
        updateRegistration(0, isAdded);
        // A missing friend or flag counts as not added.
        boolean added = isAdded != null && isAdded.get();
        if ((flags & 2) != 0) {
            String name = entity != null ? entity.name : null;
            textView.setText(name);
            secondTextView.setText(entity != null ? entity.via : null);
            // The initial is the name's first char, so "zed" gives "z"; a null or empty name shows
            // ".".
            fourthTextView.setText(name == null || name.isEmpty() ? "." : String.valueOf(name.charAt(0)));
            ImageLoader2.loadImage(imageView, entity != null ? entity.profilePicture : null, null, null);
        }
        // Runs whatever the flags are, so an isAdded change (bit 1 alone) reaches the button
        // without rewriting the texts or reloading the picture.
        actionButton.setText(added ? R.string.added : R.string.add);
        actionButton.setEnabled(!added);
    }
}
