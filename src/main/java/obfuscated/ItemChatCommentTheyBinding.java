/*
 * Inflates or wraps the other-user reply row and pushes a stream Message into its two text views.
 * The constructor maps six view slots, hands them to the base in the base's argument order, and
 * forces a first bind through invalidateAll. bindMessage then marks the row dirty, and
 * executeBindings reads the sender's name and the message text. The dirty flags are read and
 * cleared under the binding's lock, so a set that races a bind is kept for the next pass.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;

/**
 * Binding of item_chat_comment_they, the thread's row of another user's reply: the base the thread's adapter and
 * screen read it through is MessageItemBinding3 (name, selection layer, time, avatar, text). The row binds the
 * sender's name and the reply's text, as the own-reply row (item_chat_comment_me) does.
 */
public class ItemChatCommentTheyBinding extends MessageItemBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts nonzero so the row counts as pending before its first bind; invalidateAll then
     * replaces it with the 2 bit, and bindMessage ORs in the 1 bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each value is the view's slot in the bindings array. Slot 0 is always the root; 1 and 2 are bound.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 only feed the base's constructor; executeBindings never writes these views.
        sViewsWithIds.put(R.id.profileImageView, 3);
        sViewsWithIds.put(R.id.messageTimeLabel, 4);
        sViewsWithIds.put(R.id.layer_message_selected, 5);
    }

    public ItemChatCommentTheyBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six covers slot 0 through the highest slot used, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemChatCommentTheyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes name, selection layer, time, avatar and text, so the array is read in the
        // order 1, 5, 4, 3, 2.
        super(bindingComponent, root, (TextView) bindings[1], (View) bindings[5], (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The tags that mapBindings matched on are cleared from the root and from the two bound
        // text views once the slots are filled.
        this.nameView.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a freshly built row is bound even before bindMessage is
        // called.
        invalidateAll();
    }

    @NonNull
    public static ItemChatCommentTheyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemChatCommentTheyBinding(null, inflater.inflate(R.layout.item_chat_comment_they, root, attachToRoot));
    }

    @NonNull
    public static ItemChatCommentTheyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's layout params from the XML are not applied
        // until a parent adds the row.
        return inflate(inflater, null, false);
    }

    @Override
    public void bindMessage(@Nullable Message message) {
        // The field is written before the flag, so the next executeBindings, which reads the field
        // after taking the flags, sees this message.
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several sets
        // before the frame lead to one bind.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variable id is accepted; the message reaches the row only through bindMessage.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the flags together means a bindMessage that arrives during the
            // view writes sets a fresh bit and gets its own pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (flags == 0) {
            return;
        }
        Message message = this.message;
        // A null message, or a message with no user, passes null to TextAdapters instead of
        // throwing.
        User user = message != null ? message.getUser() : null;
        TextAdapters.setText(this.nameView, user != null ? user.getName() : null);
        TextAdapters.setText(this.stateView, message != null ? message.getText() : null);
    }
}
