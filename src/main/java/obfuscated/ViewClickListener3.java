package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * AddMembersActivity's create-group button (kind 0). The tree's copy served three click targets; its case 1 (a
 * one-to-one message row) stands in FriendMessageClickListener, its default case (a mention row) in
 * MentionUserClickListener.
 */
public final class ViewClickListener3 implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ViewClickListener3(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AddMembersActivity activity = (AddMembersActivity) target;
                ActivityBinding binding = activity.binding;
                if (binding == null) {
                    // If throwUninitialized returns, the throw null still stops the click with an
                    // exception.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ChannelDetails groupDetails = binding.model;
                // Without group details the click does nothing: no tracking and no group creation.
                if (groupDetails != null) {
                    activity.getChatAnalytics().trackSuggestedFriendClick("create_group_btn", groupDetails.getCid(), groupDetails.getName(), "");
                    activity.openChannel();
                }
                return;
            }
            default:
                return;
        }
    }
}
