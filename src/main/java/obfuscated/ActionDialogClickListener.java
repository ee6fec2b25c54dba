/*
 * Handles clicks for three unrelated screens through one listener class. The action code fixed at
 * construction picks a branch, and target holds the screen object that the branch casts to and
 * works on. Action 0 expects a RewardsDialogPopup, action 1 a MessageListActivity, and any other
 * value a GameOverActivity. A target of the wrong type fails with a ClassCastException on click.
 * Each branch logs an analytics event through AnalyticsLogger3 as part of its work.
 */
package obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.lanravo.revamp.trellcash.RewardsDialogPopup;
import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.over.GameOverActivity;
import app.lanravo.scene.rewards.RewardsWebViewActivity;
import app.selravo.R;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched explicitly, so every other value, negative ones included, runs the
     * game-over branch.
     */
    public final int action;
    public final Object target;

    public ActionDialogClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Logs a manual click tagged btn_check_balance on the celebration_fourth_milestone
                // page, then starts the rewards web view with an intent built from the popup's
                // context and the rewards URL in HandshakeConfig.settings.
                RewardsDialogPopup popup = (RewardsDialogPopup) this.target;
                int i = RewardsDialogPopup.UNSET;
                Intrinsics.checkNotNullParameter(popup, "this$0");
                Bundle params = new Bundle();
                params.putString(AnalyticsKey.item_name.name(), "btn_check_balance");
                params.putString(AnalyticsKey.current_page_name.name(), "celebration_fourth_milestone");
                AnalyticsEvent event = AnalyticsEvent.ITEM_CLICK;
                ClickTrigger clickTrigger = ClickTrigger.manual;
                AnalyticsLogger3.instance.launchEvent(event, params, clickTrigger);
                RewardsWebViewActivity.RewardsIntentFactory rewardsIntentFactory = RewardsWebViewActivity.intentFactory;
                Context context = popup.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                popup.startActivity(rewardsIntentFactory.buildIntentFromTypes(context, HandshakeConfig.settings.getRewardsUrl(), true, RewardsSource.celebration_fourth_milestone, 6));
                return;
            case 1:
                // Clears the selection, then reads selectedMessage from the interaction view
                // model; checkNotNull throws if no message is selected, so this branch assumes one
                // was chosen before the click.
                MessageListActivity activity = (MessageListActivity) this.target;
                MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.navigator;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSelectionManager().clearSelection();
                Object value = activity.getInteractionViewModel().selectedMessage.getValue();
                Intrinsics.checkNotNull(value);
                Message message = (Message) value;
                Channel channel = activity.getChannel();
                // The event needs the channel's name and id, so it is logged only when a channel
                // is present; the pin removal and toast below run either way.
                if (channel != null) {
                    activity.getChatAnalytics();
                    ChatAnalytics.GroupAction groupAction = ChatAnalytics.GroupAction.btn_pin_remove;
                    String channelName = channel.getName();
                    String channelId = channel.getId();
                    String messageType = MessageExtensions.getMessageType(message);
                    String messageId = message.getId();
                    Intrinsics.checkNotNullParameter(groupAction, "action");
                    Intrinsics.checkNotNullParameter(channelName, "channelName");
                    Intrinsics.checkNotNullParameter(channelId, "channelId");
                    Intrinsics.checkNotNullParameter(messageId, "messageId");
                    // The event carries the btn_pin_remove item name, the group_chat page, the
                    // channel name and id, and the message type and id.
                    Bundle params2 = new Bundle();
                    params2.putString(AnalyticsKey.item_name.name(), groupAction.name());
                    params2.putString(AnalyticsKey.current_page_name.name(), "group_chat");
                    params2.putString(AnalyticsKey.group_name.name(), channelName);
                    params2.putString(AnalyticsKey.group_id.name(), channelId);
                    params2.putString(AnalyticsKey.selravo_message_type.name(), messageType);
                    params2.putString(AnalyticsKey.selravo_message_id.name(), messageId);
                    AnalyticsEvent event2 = AnalyticsEvent.ITEM_CLICK;
                    AnalyticsLogger3.instance.launchEvent(event2, params2, ClickTrigger.manual);
                }
                // The view model does the removal itself; this listener only signals it with the
                // shared PinRemovedEvent instance.
                activity.getInteractionViewModel().handleEvent(PinRemovedEvent.INSTANCE);
                String string = activity.getString(R.string.pin_removed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pin_removed)");
                // When isBlank reports the pin_removed text blank, no toast is shown; otherwise
                // the toast goes through a Handler bound to the main looper.
                if (StringUtils2.isBlank(string)) {
                    return;
                }
                ToastUtils.show(string, 0, new Handler(Looper.getMainLooper()));
                return;
            default:
                // Logs an explore_more_games click for the current game and session, then finishes
                // the activity.
                GameOverActivity gameOverActivity = (GameOverActivity) this.target;
                int i2 = GameOverActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(gameOverActivity, "this$0");
                GameEventTracker gameAnalytics = gameOverActivity.getGameAnalytics();
                GameEntity gameEntity = gameOverActivity.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
                // A null title or subtitle is logged as an empty string, e.g. a null title with
                // subtitle "Level 3" is sent as "" and "Level 3".
                String title = gameOverActivity.getBinding().title;
                if (title == null) {
                    title = "";
                }
                String subtitle = gameOverActivity.getBinding().subtitle;
                GameEventTracker.logGameItemClick(gameAnalytics, "explore_more_games", gameEntity, title, subtitle != null ? subtitle : "", null, gameOverActivity.getSessionId(), 16);
                gameOverActivity.finish();
                return;
        }
    }
}
