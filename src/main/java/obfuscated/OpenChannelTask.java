/*
 * Runnable that opens a chat from a loaded channel result in the friends screen. It passes the
 * channel's cid and the other member's id to the fragment's openChat.
 */
package obfuscated;

import app.lanravo.scene.chat.ChannelExtensionKtKt;
import app.lanravo.scene.friends.FriendsFragment;

import io.getstream.chat.android.client.models.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class OpenChannelTask implements Runnable {
    public final Resource2 channelItem;
    public final FriendsFragment fragment;

    public OpenChannelTask(FriendsFragment friendsFragment, Resource2 resource2) {
        this.fragment = friendsFragment;
        this.channelItem = resource2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FriendsFragment friendsFragment = this.fragment;
        Resource2 resource2 = this.channelItem;
        FriendsFragment.Companion companion = FriendsFragment.Companion;
        Intrinsics.checkNotNullParameter(friendsFragment, "this$0");
        // Assumes the resource is a Success; any other state throws ClassCastException, so
        // schedule it only after success.
        Resource2.Success success = (Resource2.Success) resource2;
        // Both arguments come from the same Channel in success.data.
        friendsFragment.openChat(((Channel) success.data).getCid(), ChannelExtensionKtKt.getOtherMemberId((Channel) success.data));
    }
}
