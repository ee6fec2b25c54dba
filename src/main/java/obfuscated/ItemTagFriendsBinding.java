/*
 * Shows one taggable friend and reports taps on it. setTagFriends stores the friend, sets bit 1 of
 * dirtyFlags and requests a rebind. executeBindings clears the flags and fills the name, the
 * @-prefixed handle and the avatar, loading the avatar through Glide. The row's click listener is
 * a ClickCallback built on this binding, and _internalCallbackOnClick passes the current friend to
 * the current listener. Flag reads and writes lock on this.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import app.lanravo.R;
import app.lanravo.revamp.features.tagfriends.TagFriendsAdapter;
import app.lanravo.revamp.features.tagfriends.TagFriendsData;

/**
 * Binding of a friend row in the publish screen's tag-friends panel (item_tag_friends): the
 * friend's avatar, name and handle; a tap on the row hands the friend to the click listener.
 */
public final class ItemTagFriendsBinding extends ViewDataBinding implements ClickCallback.Listener {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvHandle;

    @Nullable
    private TagFriendsData tagFriends;
    @Nullable
    private TagFriendsAdapter.TagFriendsClickListener clickListener;
    /**
     * Starts at 0 and is set to 1 by the constructor's invalidateAll, so a new binding reports
     * pending work until it first binds.
     */
    private long dirtyFlags;

    public ItemTagFriendsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Views are found by id, not through mapBindings. Each generic result is cast to its
        // field's type.
        this.ivAvatar = root.findViewById(R.id.ivAvatar);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvHandle = root.findViewById(R.id.tvHandle);
        setRootTag(root);
        // The listener and friend are read at click time, so the latest bound ones apply.
        root.setOnClickListener(new ClickCallback(this, 1));
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        TagFriendsAdapter.TagFriendsClickListener listener = this.clickListener;
        // A tap before both a listener and a friend are set does nothing. sourceId and view are
        // not used.
        if (listener != null && this.tagFriends != null) {
            listener.onTagFriendsClick(this.tagFriends);
        }
    }

    @Nullable
    public TagFriendsData getTagFriends() {
        return tagFriends;
    }

    public void setTagFriends(@Nullable TagFriendsData tagFriends) {
        this.tagFriends = tagFriends;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Nullable
    public TagFriendsAdapter.TagFriendsClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(@Nullable TagFriendsAdapter.TagFriendsClickListener clickListener) {
        // Sets no flag and requests no rebind, because the listener touches no view and is read
        // only when a tap arrives.
        this.clickListener = clickListener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        TagFriendsData data = this.tagFriends;
        if (data == null) {
            // With no friend, the previous texts and image stay as they were; nothing is cleared.
            return;
        }
        tvName.setText(data.getUserName());
        // For example, handle user1 shows as @user1. A null handle sets null text, not a bare @.
        tvHandle.setText(data.getUserHandle() == null ? null : "@" + data.getUserHandle());
        Glide.with(ivAvatar).load(data.getUserAvatar()).into(ivAvatar);
    }
}
