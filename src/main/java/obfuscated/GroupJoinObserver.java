/*
 * Reacts to the result of joining a group. On success it hides the loading view and opens the
 * joined group's conversation by the id the result carries. On failure it shows the message, and
 * while loading it shows the loading view. The owner and the value are cast on each call.
 */
package obfuscated;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.lanravo.scene.chat.groups.GroupChatFragment;
import app.lanravo.scene.chat.messagelist.MessageListActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The group chat's join observer that shared ActivityEventObserver under its types other than 0:
 * expects a GroupChatFragment owner and Resource2 values, and a mismatched pair fails with
 * ClassCastException.
 */
public final class GroupJoinObserver implements Observer<Object> {
    public final int observerType;
    public final Object owner;

    public GroupJoinObserver(Object owner, int observerType) {
        this.observerType = observerType;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Only a default branch exists, so every observerType takes the join path.
        switch (this.observerType) {
            default:
                GroupChatFragment groupChatFragment = (GroupChatFragment) this.owner;
                Resource2 resource = (Resource2) value;
                int channelIndex = GroupChatFragment.CHANNEL_INDEX;
                // A null owner or a null value throws here, before any work on the UI.
                Intrinsics.checkNotNullParameter(groupChatFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                if (resource instanceof Resource2.Success) {
                    groupChatFragment.hideLoadingView();
                    MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.Companion;
                    Context requireContext = groupChatFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The success value is taken as the group's id string; a value that is not a
                    // String fails here with ClassCastException.
                    groupChatFragment.startActivity(messageListNavigator.createIntent(requireContext, (String) ((Resource2.Success) resource).value, null));
                    return;
                } else if (resource instanceof Resource2.Failure) {
                    groupChatFragment.showMessage(((Resource2.Failure) resource).message);
                    return;
                } else if (resource instanceof Resource2.Loading) {
                    groupChatFragment.showLoadingView();
                    return;
                } else {
                    // Reached by any value that is none of Success, Failure or Loading.
                    throw new NoWhenBranchMatchedException();
                }
        }
    }
}
