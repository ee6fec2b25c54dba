/*
 * Logs an analytics PAGE_LANDING event, with a manual trigger, about the pinned message of the
 * chat's channel. Admins log the message_pinned action and everyone else logs member_pin_view.
 * Both events carry the same six string fields. Nothing is logged when there is no pinned message
 * or no channel.
 */
package obfuscated;

import android.os.Bundle;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class PinMessageRunnable implements Runnable {
    public final MessageListActivity activity;

    public PinMessageRunnable(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void run() {
        MessageListActivity messageListActivity = this.activity;
        MessageListActivity.Launcher launcher = MessageListActivity.INSTANCE;
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        if (messageListActivity.getInteractionViewModel().pinnedMessage.getValue() != null) {
            // The value is read a second time, and the earlier null check does not carry over to
            // this read, hence checkNotNull.
            Object value = messageListActivity.getInteractionViewModel().pinnedMessage.getValue();
            Intrinsics.checkNotNull(value);
            // The pinned value is assumed to be a Message; any other type throws
            // ClassCastException.
            Message message2 = (Message) value;
            Channel channel = messageListActivity.getChannel();
            // Without a channel there are no group name or id to report, so nothing is sent.
            if (channel != null) {
                // Admin status selects the action name; everything else in the event is the same.
                if (messageListActivity.isAdmin) {
                    messageListActivity.getChatAnalytics();
                    GroupEventTracker.GroupAction groupAction = GroupEventTracker.GroupAction.message_pinned;
                    String name = channel.getName();
                    String id = channel.getId();
                    String messageType = ChatExtensionsKt.getMessageType(message2);
                    String id2 = message2.getId();
                    // A null channel name, channel id or message id throws here, before anything
                    // is sent; the message type is not checked.
                    Intrinsics.checkNotNullParameter(groupAction, "action");
                    Intrinsics.checkNotNullParameter(name, "channelName");
                    Intrinsics.checkNotNullParameter(id, "channelId");
                    Intrinsics.checkNotNullParameter(id2, "messageId");
                    Bundle bundle = new Bundle();
                    // Keys are the enum constant names, e.g. item_name becomes "item_name", and
                    // the value is the action name such as "message_pinned".
                    bundle.putString(AnalyticsKey.item_name.name(), groupAction.name());
                    bundle.putString(AnalyticsKey.current_page_name.name(), "group_chat");
                    bundle.putString(AnalyticsKey.group_name.name(), name);
                    bundle.putString(AnalyticsKey.group_id.name(), id);
                    bundle.putString(AnalyticsKey.selravo_message_type.name(), messageType);
                    bundle.putString(AnalyticsKey.selravo_message_id.name(), id2);
                    AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual);
                    // Returning keeps the member event below from also being logged.
                    return;
                }
                messageListActivity.getChatAnalytics();
                // Non-admins log this action; the bundle is built the same way as in the admin
                // branch.
                GroupEventTracker.GroupAction groupAction2 = GroupEventTracker.GroupAction.member_pin_view;
                String name2 = channel.getName();
                String id3 = channel.getId();
                String messageType2 = ChatExtensionsKt.getMessageType(message2);
                String id4 = message2.getId();
                Intrinsics.checkNotNullParameter(groupAction2, "action");
                Intrinsics.checkNotNullParameter(name2, "channelName");
                Intrinsics.checkNotNullParameter(id3, "channelId");
                Intrinsics.checkNotNullParameter(id4, "messageId");
                Bundle bundle2 = new Bundle();
                bundle2.putString(AnalyticsKey.item_name.name(), groupAction2.name());
                bundle2.putString(AnalyticsKey.current_page_name.name(), "group_chat");
                bundle2.putString(AnalyticsKey.group_name.name(), name2);
                bundle2.putString(AnalyticsKey.group_id.name(), id3);
                bundle2.putString(AnalyticsKey.selravo_message_type.name(), messageType2);
                bundle2.putString(AnalyticsKey.selravo_message_id.name(), id4);
                AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle2, ClickTrigger.manual);
            }
        }
    }
}
