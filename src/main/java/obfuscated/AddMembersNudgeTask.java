/*
 * Runs one of two deferred actions chosen by kind, with obj and obj2 as that action's inputs. For
 * kind 0 they are a MessageListActivity and a Channel, and the task may show the add-friends
 * nudge. For any other kind they are an event dispatcher and a payload, and the payload is handed
 * to the dispatcher's listener. The casts in run must match the kind given to the constructor, or
 * run throws ClassCastException.
 */
package obfuscated;

import android.content.Intent;
import android.os.Bundle;

import app.lanravo.scene.chat.messagelist.AddMemberHighlightActivity;
import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.client.models.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class AddMembersNudgeTask implements Runnable {
    /**
     * Selects the branch of run: 0 is the add-members nudge, and every other value is event
     * dispatch.
     */
    public final int kind;
    public final Object obj;
    public final Object obj2;

    public AddMembersNudgeTask(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.obj2 = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MessageListActivity this$0 = (MessageListActivity) this.obj;
                Channel $channel = (Channel) this.obj2;
                MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($channel, "$channel");
                // The nudge is skipped when the activity is finishing or destroyed, so nothing is
                // launched from a dead screen. A member count of 0 or 1 shows the nudge; 2 or more
                // does nothing.
                if (!this$0.isFinishing() && !this$0.isDestroyed() && $channel.getMemberCount() <= 1) {
                    // The analytics group id and name come from the activity's current channel,
                    // not the captured one. If the activity has no channel, nothing happens.
                    Channel channel = this$0.getChannel();
                    if (channel != null) {
                        this$0.getChatAnalytics();
                        String groupId = channel.getCid();
                        String groupName = channel.getName();
                        Intrinsics.checkNotNullParameter(groupId, "groupId");
                        Intrinsics.checkNotNullParameter(groupName, "groupName");
                        Bundle bundle = new Bundle();
                        bundle.putString(AnalyticsKey.item_name.name(), "add_friends_nudge");
                        bundle.putString(AnalyticsKey.group_id.name(), groupId);
                        bundle.putString(AnalyticsKey.group_name.name(), groupName);
                        bundle.putString(AnalyticsKey.current_page_name.name(), "group_chat");
                        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.POPUP_VIEW, bundle, ClickTrigger.auto);
                        this$0.startActivity(new Intent(this$0, AddMemberHighlightActivity.class));
                        // Written only after the highlight screen has been launched, storing false
                        // under this key.
                        this$0.getOurContentViewModel().repository.preferences.putBoolean("IS_FIRST_TIME_ADDING_USERS", false);
                        return;
                    }
                    return;
                }
                return;
            default:
                EventCallback.EventDispatcher dispatcher = (EventCallback.EventDispatcher) this.obj;
                EventPayload event = (EventPayload) this.obj2;
                EventCallback listener = dispatcher.listener;
                int sdkInt = PlatformInfo.sdkVersion;
                // The listener is called synchronously on whatever thread runs this task.
                listener.onEvent(event);
                return;
        }
    }
}
