package obfuscated;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.lanravo.revamp.activity.SearchActivity;
import app.lanravo.revamp.features.search.SearchAction;
import app.lanravo.scene.chat.groups.GroupChatFragment;
import app.lanravo.scene.chat.messagelist.MessageListActivity;

import kotlin.NoWhenBranchMatchedException;

/**
 * One observer class serves two owners. observerType 0 expects a SearchActivity owner and
 * SearchAction values. Any other type expects a GroupChatFragment owner and Resource2 values, and
 * a mismatched pair fails with ClassCastException.
 */
public final class ActivityEventObserver implements Observer<Object> {
    public final int observerType;
    public final Object owner;

    public ActivityEventObserver(Object owner, int observerType) {
        this.observerType = observerType;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.observerType) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) this.owner;
                SearchAction searchAction = (SearchAction) value;
                int defaultCode = SearchActivity.DEFAULT_CODE;
                pu3.f(searchActivity, "this$0");
                // Only a back press finishes the activity; every other SearchAction is ignored.
                if (searchAction instanceof SearchAction.OnBackPressed) {
                    searchActivity.finish();
                    return;
                }
                return;
            default:
                GroupChatFragment groupChatFragment = (GroupChatFragment) this.owner;
                Resource2 resource = (Resource2) value;
                int channelIndex = GroupChatFragment.CHANNEL_INDEX;
                pu3.f(groupChatFragment, "this$0");
                pu3.e(resource, "it");
                if (resource instanceof Resource2.Success) {
                    groupChatFragment.hideLoadingView();
                    MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.Companion;
                    Context requireContext = groupChatFragment.requireContext();
                    pu3.e(requireContext, "requireContext()");
                    // The Success value is cast to String for the message list intent, so any
                    // other payload type throws here.
                    groupChatFragment.startActivity(messageListNavigator.createIntent(requireContext, (String) ((Resource2.Success) resource).value, null));
                    return;
                } else if (resource instanceof Resource2.Failure) {
                    groupChatFragment.showMessage(((Resource2.Failure) resource).message);
                    return;
                } else if (resource instanceof Resource2.Loading) {
                    groupChatFragment.showLoadingView();
                    return;
                } else {
                    // Any Resource2 subtype other than Success, Failure or Loading throws rather
                    // than being ignored.
                    throw new NoWhenBranchMatchedException();
                }
        }
    }
}
