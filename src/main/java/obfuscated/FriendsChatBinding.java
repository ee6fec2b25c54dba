package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.ui.channel.list.ChannelListView;

/**
 * Binding of the friends page's list (layout_friends_chat): the friends' channels, the suggested
 * friends and the invite block, with its three included layouts (the phone contacts list, the
 * contact sync widget and the social media invite buttons). Written from SuggestedFriendsBinding2,
 * the class the app's mapper builds for the layout; the includes are typed as the mapper builds
 * them.
 */
public abstract class FriendsChatBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonViewAllSuggestedFriends;
    @NonNull
    public final ChannelListView channelsFriends;
    @NonNull
    public final FriendsContactsListBinding contactsListBinding;
    @NonNull
    public final SyncContactsWidgetBinding syncContactsBinding;
    @NonNull
    public final View dividerSocialMedia;
    @NonNull
    public final View dividerSuggestedFriends;
    @NonNull
    public final Group groupShareOptions;
    @NonNull
    public final Group groupSuggestedFriends;
    @NonNull
    public final InviteSocialMediaButtonsBinding socialMediaButtonsBinding;
    @NonNull
    public final RecyclerView rvSuggestedFriends;

    public FriendsChatBinding(Object component, View root, TextView buttonViewAllSuggestedFriends,
            ChannelListView channelsFriends, FriendsContactsListBinding contactsListBinding,
            SyncContactsWidgetBinding syncContactsBinding, View dividerSocialMedia,
            View dividerSuggestedFriends, Group groupShareOptions, Group groupSuggestedFriends,
            InviteSocialMediaButtonsBinding socialMediaButtonsBinding, RecyclerView rvSuggestedFriends) {
        super(component, root, 3);
        this.buttonViewAllSuggestedFriends = buttonViewAllSuggestedFriends;
        this.channelsFriends = channelsFriends;
        this.contactsListBinding = contactsListBinding;
        this.syncContactsBinding = syncContactsBinding;
        this.dividerSocialMedia = dividerSocialMedia;
        this.dividerSuggestedFriends = dividerSuggestedFriends;
        this.groupShareOptions = groupShareOptions;
        this.groupSuggestedFriends = groupSuggestedFriends;
        this.socialMediaButtonsBinding = socialMediaButtonsBinding;
        this.rvSuggestedFriends = rvSuggestedFriends;
    }
}
