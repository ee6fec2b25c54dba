/*
 * Data-binding implementation that shows a ChannelModel's name and member count in two text views
 * of the channel info layout. A 64-bit dirty mask, guarded by the instance lock, records pending
 * work: bit 1 means the channel variable changed and bit 2 means invalidateAll was called.
 * setChannel and invalidateAll set bits and request a rebind. executeBindings then reads and
 * clears the mask and copies both strings into the views when either bit was set.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.chat.groups.ChannelModel;
import app.selravo.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ChannelInfoBinding extends ChannelInfoLayoutBinding {

    @Nullable
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the mask to 2.
     */
    public long mDirtyFlags = -1;

    static {
        VIEWS_BY_ID.put(R.id.app_bar, 3);
        VIEWS_BY_ID.put(R.id.iv_back, 4);
        VIEWS_BY_ID.put(R.id.profileImageLayout, 5);
        VIEWS_BY_ID.put(R.id.avatarView, 6);
        VIEWS_BY_ID.put(R.id.oval_bg, 7);
        VIEWS_BY_ID.put(R.id.iv_download, 8);
        VIEWS_BY_ID.put(R.id.iv_share, 9);
        VIEWS_BY_ID.put(R.id.group_menu_buttons, 10);
        VIEWS_BY_ID.put(R.id.mediaRecyclerView, 11);
        VIEWS_BY_ID.put(R.id.rl_chat_media_swipe, 12);
        VIEWS_BY_ID.put(R.id.ll_chat_media_swipe, 13);
        VIEWS_BY_ID.put(R.id.iv_swipe_gif, 14);
    }

    public ChannelInfoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 15 slots, indexes 0 to 14, which covers the highest slot, 14, used in
        // VIEWS_BY_ID.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, VIEWS_BY_ID));
    }

    // Views are mapped once and handed over before the super constructor runs
    private ChannelInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Each cast must agree with the slot given in VIEWS_BY_ID. For example, R.id.iv_back is
        // stored at 4 and is passed as an ImageView, and R.id.app_bar is stored at 3 and is passed
        // as an AppBarLayout.
        super(dataBindingComponent, view, (AppBarLayout) mapBindings[3], (ImageView) mapBindings[6], (Group) mapBindings[10], (ImageView) mapBindings[4], (ImageView) mapBindings[8], (ImageView) mapBindings[9], (ImageView) mapBindings[14], (RecyclerView) mapBindings[11], (TextView) mapBindings[2], (TextView) mapBindings[1], (View) mapBindings[7], (RelativeLayout) mapBindings[12], (ConstraintLayout) mapBindings[5]);
        LinearLayout swipeLayout = (LinearLayout) mapBindings[13];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.membersCountView.setTag(null);
        this.channelNameView.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings to write the texts even before any channel is set.
        invalidateAll();
    }

    @Override
    public final void setChannel(@Nullable ChannelModel channelModel) {
        this.channel = channelModel;
        synchronized (this) {
            // Bit 1 marks the channel as changed. The flag is set under the same lock that
            // executeBindings uses to read and clear the mask.
            this.mDirtyFlags |= 1;
        }
        // Property id 18 must match the id that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing in one locked step means a change made during binding sets
            // fresh bits and triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ChannelModel channelModel = this.channel;
        // Masks bits 1 and 2. After construction plus setChannel the mask is 2 | 1 = 3, and 3 & 3
        // is nonzero, so both texts are written.
        long j2 = j & 3;
        // A null channel still clears both views, because the texts are set to null.
        if (j2 == 0 || channelModel == null) {
            str = null;
            str2 = null;
        } else {
            str = channelModel.displayableMembersCount;
            str2 = channelModel.channelName;
        }
        if (j2 != 0) {
            TextAdapters.setText(this.membersCountView, str);
            TextAdapters.setText(this.channelNameView, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id other than 18 is rejected. For id 18 the value must be a ChannelModel or
        // null, otherwise the cast throws ClassCastException.
        if (18 != i) {
            return false;
        }
        setChannel((ChannelModel) obj);
        return true;
    }
}
