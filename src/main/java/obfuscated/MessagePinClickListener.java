/*
 * Reacts to a Unit event delivered to this ValueConsumer for a MessageListActivity. It takes the
 * active message from the selection manager, clears the selection, and asks the interaction view
 * model to unpin that message, wrapped in a ConfirmedMessageAction. When the activity also has a
 * channel, it logs an item-click analytics event with the button, page, group and message details.
 * If no message is active, nothing happens.
 */
package obfuscated;

import android.os.Bundle;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MessagePinClickListener implements ValueConsumer {
    public final MessageListActivity activity;

    @Override
    public final void accept(Object obj) {
        MessageListActivity messageListActivity = this.activity;
        // The Unit payload carries no data, since the event itself is the trigger; any other
        // payload type makes this cast throw ClassCastException.
        kotlin.Unit unitType = (kotlin.Unit) obj;
        MessageListActivity.Companion messageListNavigator = MessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        Message message = messageListActivity.getSelectionManager().getActiveMessage();
        if (message != null) {
            // The selection is cleared before the view model call, and the message captured above
            // is still used for the action and the event.
            messageListActivity.getSelectionManager().clearActiveMessage();
            MessageListInteractionViewModel viewModel = messageListActivity.getInteractionViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.unpinMessage(new ConfirmedMessageAction(viewModel, message));
            Channel channel = messageListActivity.getChannel();
            if (channel != null) {
                // The return value is discarded; the event goes out through
                // AnalyticsLogger3.instance further down.
                messageListActivity.getChatAnalytics();
                GroupEventTracker.GroupAction groupAction = GroupEventTracker.GroupAction.btn_pin;
                String name = channel.getName();
                String id = channel.getId();
                String messageType = ChatExtensionsKt.getMessageType(message);
                String messageId = message.getId();
                // These Kotlin checks throw before anything is logged if the channel name, the
                // channel id or the message id is null; messageType is not checked and may be
                // stored as null.
                Intrinsics.checkNotNullParameter(groupAction, "action");
                Intrinsics.checkNotNullParameter(name, "channelName");
                Intrinsics.checkNotNullParameter(id, "channelId");
                Intrinsics.checkNotNullParameter(messageId, "messageId");
                // Bundle keys are the AnalyticsKey constant names. The page name is fixed to
                // "group_chat", and the event is launched with the manual trigger.
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), groupAction.name());
                bundle.putString(AnalyticsKey.current_page_name.name(), "group_chat");
                bundle.putString(AnalyticsKey.group_name.name(), name);
                bundle.putString(AnalyticsKey.group_id.name(), id);
                bundle.putString(AnalyticsKey.selravo_message_type.name(), messageType);
                bundle.putString(AnalyticsKey.selravo_message_id.name(), messageId);
                AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
            }
        }
    }

    public MessagePinClickListener(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }
}
