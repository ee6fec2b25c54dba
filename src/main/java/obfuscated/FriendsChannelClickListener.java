/*
 * Handles a tap on a friend channel. It logs an analytics click event, then asks FriendsFragment
 * to open the chat with the channel id and the other member's id.
 */
package obfuscated;

import android.os.Bundle;

import app.lanravo.scene.chat.ChannelExtensionKtKt;
import app.lanravo.scene.friends.FriendsFragment;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import kotlin.jvm.internal.Intrinsics;

public final class FriendsChannelClickListener implements ChannelListView.ChannelClickListener {
   public final FriendsFragment fragment;

   public FriendsChannelClickListener(FriendsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(Channel channel) {
      FriendsFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(channel, "channel");
      String channelId = channel.getCid();
      String friendId = ChannelExtensionKtKt.getOtherMemberId(channel);
      // The event parameters are the fixed page name, item name and user type, plus the channel
      // cid as room_id and the other member's id as user_id.
      Bundle bundle = new Bundle();
      bundle.putString(AnalyticsKey.current_page_name.name(), "main_friends_chat");
      bundle.putString(AnalyticsKey.item_name.name(), "open_friend_chat");
      bundle.putString(AnalyticsKey.room_id.name(), channelId);
      bundle.putString(AnalyticsKey.user_id.name(), friendId);
      bundle.putString(AnalyticsKey.user_type.name(), "friends_sampleapp");
      // Logged as a manual ITEM_CLICK before the chat opens.
      AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
      fragment.openChat(channel.getCid(), ChannelExtensionKtKt.getOtherMemberId(channel));
   }
}
