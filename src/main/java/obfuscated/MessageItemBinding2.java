/*
 * Data-binding class for a chat message row that writes text from a Stream Message into two
 * TextViews. dirtyFlags records pending changes: invalidateAll sets 8 and bind ORs in 2, and each
 * then requests a rebind. executeBindings takes and clears the flags under the lock and updates
 * the views when either bit is set. The static viewIdIndex table tells mapBindings where to place
 * views found by id.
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
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;

public final class MessageItemBinding2 extends MessageItemBinding {
    @Nullable
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Maps view ids to slots 3 to 7 of the eight-entry array that mapBindings fills; the
        // constructor reads slots 0, 1, 2, 4, 6 and 7 from it.
        sparseIntArray.put(R.id.profileImageLayout, 3);
        viewIdIndex.put(R.id.profileImageView, 4);
        viewIdIndex.put(R.id.linearLayout, 5);
        viewIdIndex.put(R.id.messageTimeLabel, 6);
        viewIdIndex.put(R.id.layer_message_selected, 7);
    }

    public MessageItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 is the length of the bindings array; slot 0 holds the root ConstraintLayout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    private MessageItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (View) bindings[7], (TextView) bindings[6], (ImageView) bindings[4], (TextView) bindings[1]);
        // The flags start at -1, with all bits set, until invalidateAll below replaces them with
        // 8.
        this.dirtyFlags = -1L;
        this.nameText.setTag((Object) null);
        this.timestampText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 63 binds a Message; ids 74 and 56 are accepted, and any other id returns false as
        // unknown.
        if (74 == i) {
            Integer integer = (Integer) obj;
        } else if (63 == i) {
            bind((Message) obj);
        } else if (56 != i) {
            return false;
        }
        return true;
    }

    @Override
    public final void bind(@Nullable Message message) {
        this.message = message;
        synchronized (this) {
            // Bit 2 marks the message as changed and falls inside mask 10, which executeBindings
            // tests.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        User user;
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are taken and zeroed together under the lock, so a change made during this
            // pass sets new flags and requests another rebind.
            this.dirtyFlags = 0;
        }
        Message message = this.message;
        String str2 = null;
        // Mask 10 combines bits 8 and 2. For example, flags 8 from invalidateAll give 8 & 10 = 8,
        // so the views update, while flags 0 give 0 and the views are left alone.
        long j2 = j & 10;
        if (j2 != 0) {
            // A null message, or a message with no user, leaves the values null, and these nulls
            // are passed to the views.
            if (message != null) {
                str = message.getText();
                user = message.getUser();
            } else {
                str = null;
                user = null;
            }
            if (user != null) {
                str2 = user.getName();
            }
        } else {
            str = null;
            str2 = null;
        }
        if (j2 != 0) {
            TextAdapters.setText(this.nameText, str);
            TextAdapters.setText(this.timestampText, str2);
        }
    }
}
