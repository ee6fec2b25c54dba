/*
 * Taps on the add-members screen's share-link button run through onClick, which reads the group's
 * id and name from the activity and logs an item-click analytics event for the add_members page.
 * It then fills the localized share template with the group's name and deep link and hands that
 * text to AppUtils2.shareText.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The add-members screen's share-group-link button: the case 0 of ActivityClickListener2 (the listener it shared
 * with the player-count screen), in its own file. Logs the click, then shares the group's name and link.
 */
public final class AddMembersShareGroupLinkClickListener implements View.OnClickListener {
    public final AddMembersOptionsActivity activity;

    public AddMembersShareGroupLinkClickListener(AddMembersOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddMembersOptionsActivity membersActivity = this.activity;
        int defaultCode = AddMembersOptionsActivity.DEFAULT_CODE;
        // Kotlin's null check: a null activity throws here, before anything is logged or shared.
        Intrinsics.checkNotNullParameter(membersActivity, "this$0");
        membersActivity.getChatAnalytics();
        String channelId = membersActivity.getChannelId();
        Intrinsics.checkNotNullExpressionValue(channelId, "channelId");
        String channelName = membersActivity.getChannelName();
        Intrinsics.checkNotNullExpressionValue(channelName, "channelName");
        // The event carries the item, group id, group name and page as string parameters, keyed by
        // AnalyticsKey names.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_name.name(), "share_group_link");
        bundle.putString(AnalyticsKey.group_id.name(), channelId);
        bundle.putString(AnalyticsKey.group_name.name(), channelName);
        bundle.putString(AnalyticsKey.current_page_name.name(), "add_members");
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
        String string = membersActivity.getChannelName();
        Intrinsics.checkNotNullExpressionValue(string, "channelName");
        String string2 = membersActivity.getChannelLink();
        Intrinsics.checkNotNullExpressionValue(string2, "channelLink");
        // Each placeholder is replaced by plain text: a template "Join {group_name}" with the name
        // "Runners" gives "Join Runners". A template without a placeholder is left as it is at
        // that spot.
        String message = membersActivity.getString(R.string.admin_share_chat_group_message);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(if (is\u2026share_chat_group_message)");
        AppUtils2.shareText(membersActivity, "Join this group in Examplechat",
                message.replace("{group_name}", string).replace("{group_deep_link}", string2));
        return;
    }
}
