/*
 * Reacts to the group chat fragment's resource states. Loading shows the loading dialog, and
 * failure shows the failure message. Success hides the dialog, then refreshes the channel list or,
 * on the first success, sets it up. On success it also completes a join held in the fragment's
 * paging controller: if one is pending, it adds the current user to that channel and then clears
 * the controller.
 */
package obfuscated;

import app.lanravo.scene.chat.groups.GroupChatFragment;

import io.getstream.chat.android.client.ChannelClient;
import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.models.User;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChatObserver implements ValueObserver {
    public final GroupChatFragment fragment;

    public GroupChatObserver(GroupChatFragment groupChatFragment) {
        this.fragment = groupChatFragment;
    }

    @Override // obfuscated.ValueObserver
    public final void onChanged(Object obj) {
        GroupChatFragment groupChatFragment = this.fragment;
        Resource2 resource2 = (Resource2) obj;
        int i = GroupChatFragment.CHANNEL_INDEX;
        Intrinsics.checkNotNullParameter(groupChatFragment, "this$0");
        if (resource2 instanceof Resource2.Loading) {
            groupChatFragment.setLoadingDialogVisible(true);
        } else if (resource2 instanceof Resource2.Success) {
            groupChatFragment.setLoadingDialogVisible(false);
            // isInitialized chooses a refresh of the existing list over setting the list up a
            // second time.
            if (groupChatFragment.isInitialized) {
                groupChatFragment.startRefresh();
            } else {
                groupChatFragment.setupChannelList();
            }
            PagingController pendingJoin = groupChatFragment.pagingController;
            boolean z = true;
            // z stays true only when a controller exists and its pending flag is set.
            if (!(pendingJoin != null && pendingJoin.pending)) {
                z = false;
            }
            if (z) {
                Intrinsics.checkNotNull(pendingJoin);
                String channelId = pendingJoin.channelId;
                groupChatFragment.showLoadingView();
                // Start time of the join, handed to the callback along with the channel id and the
                // user.
                long currentTimeMillis = System.currentTimeMillis();
                ChannelClient channel = ChatClient.instance().channel(channelId);
                User currentUser = ChatClient.instance().getCurrentUser();
                // With no signed-in user no member request is sent, yet the controller is still
                // cleared below.
                if (currentUser != null) {
                    channel.addMembers(Collections.singletonList(currentUser.getId()))
                            .enqueue(new JoinChannelCallback2(groupChatFragment, channelId, currentTimeMillis, currentUser));
                }
                // Clearing the controller means a later success does not repeat the same join.
                groupChatFragment.pagingController = null;
            }
        } else if (resource2 instanceof Resource2.Failure) {
            groupChatFragment.showMessage(((Resource2.Failure) resource2).message);
        }
    }
}
