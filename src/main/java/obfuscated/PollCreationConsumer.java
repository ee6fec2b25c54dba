/*
 * Handles a tap on the poll entry in the message list. It records a group-chat item click for
 * analytics, then opens CreatePollActivity through the activity's startCreatePoll launcher, which
 * delivers the result back to the message list.
 */
package obfuscated;

import android.content.Intent;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.chat.messagelist.poll.CreatePollActivity;

import io.getstream.chat.android.client.models.Channel;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class PollCreationConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MessageListActivity activity;

    public PollCreationConsumer(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value is only cast to Unit and never read.
        kotlin.Unit unitType = (kotlin.Unit) obj;
        MessageListActivity messageListActivity = this.activity;
        MessageListActivity.Companion messageListNavigator = MessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        GroupEventTracker chatAnalytics = messageListActivity.getChatAnalytics();
        String pollTag = PollUtils.getPollTag(2);
        String channelId = messageListActivity.getChannelId();
        // Throws if getChannelId returns null, before anything is tracked.
        Intrinsics.checkNotNullExpressionValue(channelId, "channelId");
        Channel channel = messageListActivity.getChannel();
        String name;
        // A missing channel or channel name is sent as an empty string, so the tracking call never
        // gets null.
        if (channel == null || (name = channel.getName()) == null) {
            name = "";
        }
        chatAnalytics.trackGroupChatItemClick(pollTag, channelId, name, "poll");
        Intent intent = new Intent(messageListActivity, CreatePollActivity.class);
        intent.putExtra("channelId", "channel_id");
        ActivityResultLauncher<Intent> activityResultLauncher = messageListActivity.startCreatePoll;
        // startCreatePoll is late-initialized. If it is still null the call throws, but the
        // analytics event has already been sent.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startCreatePoll");
        throw null;
    }
}
