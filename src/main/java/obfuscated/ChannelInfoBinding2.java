/*
 * Binds one ChannelModel onto a channel list row of texts and images. setChannel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags under the object lock, derives texts and visibilities from the
 * model, and writes them to the views only when bit 0x1 or 0x2 was set.
 */
package obfuscated;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.chat.groups.ChannelModel;
import app.selravo.R;

public final class ChannelInfoBinding2 extends ChannelItemBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.avatarView, 9);
    }

    public ChannelInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private ChannelInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slots 1 to 9 are the child views, passed in the order the
        // superclass constructor's parameters expect.
        super(bindingComponent, root, (RoundedCornerImageView) bindings[9], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[4],
                (ImageView) bindings[7], (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[3]);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.nameText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeImage.setTag(null);
        this.countText.setTag(null);
        this.iconImage.setTag(null);
        this.lastMessageText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even if setChannel is never called.
        // With a null model, that pass shows null texts and hides the optional views.
        invalidateAll();
    }

    @Override
    public final void setChannel(@Nullable ChannelModel channelModel) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.channel = channelModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 13 is the variable id that setVariable also accepts, so listeners on that property hear
        // of the change.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and resetting in one locked step means a setter arriving during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChannelModel channelModel = this.channel;
        // Bit 0x1 marks a new channel, bit 0x2 a full invalidation.
        long changed = dirty & 3L;
        String channelName;
        String lastSender;
        boolean muted;
        boolean hasUnread;
        String lastMessageTime;
        String lastMessage;
        int mutedVisibility;
        String unreadText;
        int lastMessageVisibility;
        int noSenderVisibility;
        int timeVisibility;
        int senderVisibility;
        if (changed != 0L) {
            Integer unreadCount;
            Boolean mutedValue;
            // A null model leaves every value null. The steps below turn that into null texts, a
            // zero unread count, false for muted and gone views.
            if (channelModel != null) {
                unreadCount = channelModel.unreadCount;
                mutedValue = channelModel.muted;
                channelName = channelModel.channelName;
                lastMessage = channelModel.lastMessageText;
                lastSender = channelModel.lastSender;
                lastMessageTime = channelModel.lastMessageTime;
            } else {
                lastMessageTime = null;
                unreadCount = null;
                mutedValue = null;
                channelName = null;
                lastMessage = null;
                lastSender = null;
            }
            // The text stays null rather than "0" when the count is missing, while safeUnbox maps
            // a missing count to 0 and a missing muted flag to false.
            unreadText = unreadCount != null ? unreadCount.toString() : null;
            int unread = ViewDataBinding.safeUnbox(unreadCount);
            muted = ViewDataBinding.safeUnbox(mutedValue);
            boolean hasLastMessage = lastMessage != null;
            boolean noSender = lastSender == null;
            boolean hasSender = lastSender != null;
            boolean hasTime = lastMessageTime != null;
            if (changed != 0L) {
                dirty |= muted ? 2048L : 1024L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= hasLastMessage ? 32L : 16L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= noSender ? 8L : 4L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= hasSender ? 128L : 64L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= hasTime ? 8192L : 4096L;
            }
            hasUnread = unread > 0;
            mutedVisibility = muted ? View.VISIBLE : View.GONE;
            lastMessageVisibility = hasLastMessage ? View.VISIBLE : View.GONE;
            noSenderVisibility = noSender ? View.VISIBLE : View.GONE;
            senderVisibility = hasSender ? View.VISIBLE : View.GONE;
            timeVisibility = hasTime ? View.VISIBLE : View.GONE;
            // Bit 0x200 is set when at least one message is unread. The check below reads this bit
            // to decide whether the unread count is shown.
            if ((dirty & 3L) != 0L) {
                if (hasUnread) {
                    dirty |= 0x200L;
                } else {
                    dirty |= 0x100L;
                }
            }
        } else {
            lastMessage = null;
            hasUnread = false;
            muted = false;
            channelName = null;
            unreadText = null;
            lastSender = null;
            lastMessageTime = null;
            mutedVisibility = 0;
            lastMessageVisibility = 0;
            noSenderVisibility = 0;
            senderVisibility = 0;
            timeVisibility = 0;
        }
        boolean showUnread;
        // The count shows only when there are unread messages and the channel is not muted. For
        // example, unreadCount 3 with muted false gives VISIBLE with text "3", while muted true
        // hides the count and shows badgeImage instead.
        if ((0x200L & dirty) != 0L) {
            showUnread = !muted;
        } else {
            showUnread = false;
        }
        // dirty has gained branch bits above, but bits 0x1 and 0x2 are unchanged, so this equals
        // the earlier changed value.
        long changedAfter = dirty & 3L;
        int unreadVisibility;
        if (changedAfter != 0L) {
            // A zero or missing count keeps the unread text hidden whatever the muted flag is.
            if (!hasUnread) {
                showUnread = false;
            }
            if (changedAfter != 0L) {
                dirty |= showUnread ? 32768L : 16384L;
            }
            unreadVisibility = showUnread ? View.VISIBLE : View.GONE;
        } else {
            unreadVisibility = 0;
        }
        // Views are touched only when something changed. nameText gets the last message,
        // messageText the time, timeText and iconImage follow the sender, countText gets the
        // channel name, and dateText appears only when there is no sender.
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, lastMessage);
            this.nameText.setVisibility(lastMessageVisibility);
            TextViewBindingAdapter.setText(this.messageText, lastMessageTime);
            this.messageText.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.timeText, lastSender);
            this.timeText.setVisibility(senderVisibility);
            this.badgeImage.setVisibility(mutedVisibility);
            TextViewBindingAdapter.setText(this.countText, channelName);
            this.iconImage.setVisibility(senderVisibility);
            TextViewBindingAdapter.setText(this.lastMessageText, unreadText);
            this.lastMessageText.setVisibility(unreadVisibility);
            this.dateText.setVisibility(noSenderVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter or invalidateAll until executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough for executeBindings to recompute every view from the current
            // channel.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed field is registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any other id is rejected with false. Id 13 must carry a ChannelModel or null, otherwise
        // the cast throws.
        if (13 != i) {
            return false;
        }
        setChannel((ChannelModel) obj);
        return true;
    }
}
