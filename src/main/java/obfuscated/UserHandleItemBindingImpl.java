/*
 * Data binding for a user row in a comment list. It shows the user's name and an @-prefixed
 * handle, and passes row clicks to the presence listener along with the bound UserHandleModel.
 * Setters mark bits in dirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock. It attaches the click listener only on a full invalidation (bit 8) and rewrites
 * both texts when a new handle (bit 2) or a full invalidation is pending.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.scene.comment.model.UserHandleModel;
import app.selravo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserHandleItemBindingImpl extends UserHandleItemBinding implements ClickCallback.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final ClickCallback clickListener;
    /**
     * Starts with every bit set, so the first executeBindings runs every step.
     */
    public long dirtyFlags = -1L;

    public UserHandleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped; sViewsWithIds supplies the two that are found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UserHandleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((CircleImageView) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[1]));
        LinearLayout userDetailsLayout = (LinearLayout) bindings[4];
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.handleView.setTag(null);
        this.setRootTag(root);
        // One callback object, built with this binding and id 1, attached to the root in
        // executeBindings.
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfilePic, 3);
        sViewsWithIds.put(R.id.userDetailsLayout, 4);
    }

    @Override
    public final void setPresence(@Nullable CommentUserAdapter.OnUserClickListener newValue) {
        this.presence = newValue;
        synchronized (this) {
            // Bit 1 triggers no view update in executeBindings; the listener is read only when a
            // click arrives.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userHandleString = null;
        String userName;

        final UserHandleModel userHandle = this.userHandle;
        // 0xa is bits 2 and 8, so a new handle or a full invalidation rewrites both texts.
        long userHandleDirty = dirtyFlags & 0xaL;
        if (userHandleDirty != 0) {
            if (userHandle != null) {
                userHandleString = userHandle.getUserHandle();
                userName = userHandle.getUserName();
            } else {
                userName = null;
            }
            // The prefix is added even when the model or its handle is null, which gives the text
            // "@null".
            userHandleString = "@" + userHandleString;
        } else {
            userName = null;
        }
        // Attached only on full invalidation, since the callback object never changes.
        if ((dirtyFlags & 8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (userHandleDirty != 0) {
            TextBindingAdapter.setText(this.nameView, userName);
            TextBindingAdapter.setText(this.handleView, userHandleString);
        }
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        {
            variableSet = true;
            // Accepts ids 94, 93 and 74; any other returns false. A value of the wrong type throws
            // ClassCastException.
            if (94 == variableId) {
                setPresence((CommentUserAdapter.OnUserClickListener) variable);
            } else {
                if (93 == variableId) {
                    setUserHandle((UserHandleModel) variable);
                } else {
                    if (74 == variableId) {
                        setPosition((Integer) variable);
                    } else {
                        variableSet = false;
                    }
                }
            }
        }
        return variableSet;
    }

    @Override
    public final void setUserHandle(@Nullable UserHandleModel newValue) {
        this.userHandle = newValue;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void setPosition(@Nullable Integer newValue) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8, which reruns both the click wiring and the text
            // update.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CommentUserAdapter.OnUserClickListener presence = this.presence;
        UserHandleModel userHandle = this.userHandle;
        // Clicks before a listener is set are ignored; the model passed on may be null.
        final boolean javaLangObjectNull = presence != null;
        if (javaLangObjectNull) {
            presence.onUserClick(userHandle);
        }
    }
}
