/*
 * Handles a click on the add-members screen when kind is 1: it reads the channel bound to the
 * screen, logs a share click, fills the admin share template with the group's name and link, and
 * passes the text to AppUtils2.shareText under a fixed subject. Any other kind returns without
 * doing anything.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity;
import app.selravo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The chat screens' click listeners that shared ActionClickListener6 under its kinds other than 0:
 * 1 shares the group link from the add-members screen. Its other kind (a command suggestion's click) stands in
 * CommandSuggestionClickListener.
 */
public final class ChatGroupShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChatGroupShareClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                final AddMembersActivity addMembersActivity = (AddMembersActivity) this.target;
                int i2 = AddMembersActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(addMembersActivity, "this$0");
                ActivityBinding activityBinding = addMembersActivity.binding;
                // Reading binding before the activity has set it throws
                // UninitializedPropertyAccessException naming binding, so this listener must only
                // fire after the screen is bound.
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ChannelDetails channelDetails = activityBinding.model;
                // A null model means no channel is bound, so the click does nothing and nothing is
                // tracked.
                if (channelDetails != null) {
                    // The suggested-friend tracker is reused here, with the action name
                    // share_group_link and an empty last argument.
                    addMembersActivity.getChatAnalytics().trackSuggestedFriendClick("share_group_link", channelDetails.getCid(), channelDetails.getName(), "");
                    String groupName = channelDetails.getName();
                    String groupDeepLink = channelDetails.getChannelLink();
                    Intrinsics.checkNotNullParameter(groupName, "groupName");
                    Intrinsics.checkNotNullParameter(groupDeepLink, "groupDeepLink");
                    String string = addMembersActivity.getString(R.string.admin_share_chat_group_message);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(if (is…share_chat_group_message)");
                    // Both replacements are case-sensitive (false means case is not ignored): for
                    // the name "Runners" and link L, every "{group_name}" becomes "Runners", then
                    // every "{group_deep_link}" becomes L. A placeholder that is not in the string
                    // leaves the text unchanged.
                    AppUtils2.shareText(addMembersActivity, "Join this group in Example App", StringsKt.replace(StringsKt.replace(string, "{group_name}", groupName, false), "{group_deep_link}", groupDeepLink, false));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
