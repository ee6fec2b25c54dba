/*
 * Data binding for a scrolling friends screen that includes three child layouts: social media
 * buttons, a contacts sync widget and a contacts list. The constructors map fifteen views into an
 * array, pass most slots to the FriendsChatBinding base and register the three child bindings as
 * contained. Executing, invalidating, checking pending work and setting the lifecycle owner are
 * all forwarded to the three children, and onFieldChange sets one dirty bit per child.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

import io.getstream.chat.android.ui.channel.list.ChannelListView;

public final class SuggestedFriendsBinding2 extends FriendsChatBinding
{
    /**
     * Fifteen slots in all. Inside slot 1, the ConstraintLayout, the three included layouts fill
     * slots 2, 3 and 4 in the order their names are listed.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 5 to 14; slot 0 is the root, which is cast to NestedScrollView
     * below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the contacts list, social buttons and sync widget as changed, and
     * 0x8 marks a full invalidate; -1 starts with all bits set.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(15)).setIncludes(1, new String[] { "invite_social_media_buttons", "sync_contacts_widget", "friends_contacts_list" }, new int[] { 2, 3, 4 }, new int[] { R.layout.invite_social_media_buttons, R.layout.sync_contacts_widget, R.layout.friends_contacts_list });
        (sViewsWithIds = new SparseIntArray()).put(R.id.channels_friends, 5);
        SuggestedFriendsBinding2.sViewsWithIds.put(R.id.divider_suggested_friends, 6);
        SuggestedFriendsBinding2.sViewsWithIds.put(R.id.tv_suggested_friends, 7);
        SuggestedFriendsBinding2.sViewsWithIds.put(R.id.button_view_all_suggested_friends, 8);
        SuggestedFriendsBinding2.sViewsWithIds.put(R.id.nsh_suggested_friends, 9);
        SuggestedFriendsBinding2.sViewsWithIds.put(R.id.rv_suggested_friends, 10);
        SuggestedFriendsBinding2.sViewsWithIds.put(R.id.group_suggested_friends, 11);
        SuggestedFriendsBinding2.sViewsWithIds.put(R.id.divider_social_media, 12);
        SuggestedFriendsBinding2.sViewsWithIds.put(R.id.tv_invite_friends, 13);
        SuggestedFriendsBinding2.sViewsWithIds.put(R.id.group_share_options, 14);
    }
    
    public SuggestedFriendsBinding2(@Nullable final DataBindingComponent bf, @NonNull final View view) {
        this(bf, view, mapBindings(bf, view, 15, SuggestedFriendsBinding2.sIncludes, SuggestedFriendsBinding2.sViewsWithIds));
    }

    private SuggestedFriendsBinding2(final DataBindingComponent bf, final View view, final Object[] mapBindings) {
        super(bf, view, (TextView)mapBindings[8], (ChannelListView)mapBindings[5], (FriendsContactsListBinding)mapBindings[4], (SyncContactsWidgetBinding)mapBindings[3], (View)mapBindings[12], (View)mapBindings[6], (Group)mapBindings[14], (Group)mapBindings[11], (InviteSocialMediaButtonsBinding)mapBindings[2], (RecyclerView)mapBindings[10]);
        final View suggestedFriendsHost = (View)mapBindings[9];
        final TextView inviteFriendsText = (TextView)mapBindings[13];
        final TextView suggestedFriendsTitle = (TextView)mapBindings[7];
        // Contained children route their rebind requests through this binding instead of
        // scheduling their own.
        this.setContainedBinding(super.contactsListBinding);
        this.setContainedBinding(super.syncContactsBinding);
        this.setContainedBinding(super.socialMediaButtonsBinding);
        ((NestedScrollView)mapBindings[0]).setTag((Object)null);
        ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
        // Tags on the root and the inner layout were cleared above; setRootTag ties this binding
        // to the root view so getBinding can find it.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared before the children run, and each included layout is bound
        // synchronously in the same pass.
        ViewDataBinding.executeBindingsOn(super.socialMediaButtonsBinding);
        ViewDataBinding.executeBindingsOn(super.syncContactsBinding);
        ViewDataBinding.executeBindingsOn(super.contactsListBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, and the checks stop at the first child
        // that has some.
        if (super.socialMediaButtonsBinding.hasPendingBindings()) {
            return true;
        }
        if (super.syncContactsBinding.hasPendingBindings()) {
            return true;
        }
        return super.contactsListBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Children are invalidated before requestRebind, so the single scheduled pass covers
            // all of them.
            this.mDirtyFlags = 8L;
        }
        super.socialMediaButtonsBinding.invalidateAll();
        super.syncContactsBinding.invalidateAll();
        super.contactsListBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, int n2) {
        boolean b = false;
        // n is the local field id: 0 is the contacts list, 1 the social buttons and 2 the sync
        // widget. Only change id 0 marks a bit; for example, field 1 with id 0 sets 0x2 and
        // returns true, while any other field or id returns false.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
                final SyncContactsWidgetBinding baseCardBinding = (SyncContactsWidgetBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        b = true;
                    }
                }
                return b;
            }
            else {
                final InviteSocialMediaButtonsBinding friendsContactsListBinding = (InviteSocialMediaButtonsBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        b = true;
                    }
                }
                return b;
            }
        }
        else {
            final FriendsContactsListBinding listScreenBinding2 = (FriendsContactsListBinding)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    b = true;
                }
            }
            return b;
        }
    }
    
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Each included layout gets the same owner, so its observed data follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        super.socialMediaButtonsBinding.setLifecycleOwner(lifecycleOwner);
        super.syncContactsBinding.setLifecycleOwner(lifecycleOwner);
        super.contactsListBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
