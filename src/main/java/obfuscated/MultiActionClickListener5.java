/*
 * A click listener whose clickId picks the action: only id 2 acts, and every other id returns at
 * once. For id 2 the target is cast to FriendsAddSuggestedFriendsActivity, so any other target
 * type throws ClassCastException. That case notifies the activity, logs an item click with the
 * selection count, sets the shared SuggestedFriendsState flag, starts the add in a background
 * coroutine and finishes the activity.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity;
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel;


import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The click listeners that shared MultiActionClickListener under its other clickIds. 2: add the
 * selected friends. (The channel-click and moderated-message cases it shared stand in ChannelAndModerationClickListener.)
 * target must have the type its case casts to.
 */
public final class MultiActionClickListener5 implements View.OnClickListener {
    public final int clickId;
    public final Object target;

    public MultiActionClickListener5(Object obj, int clickId) {
        this.clickId = clickId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 2: {
                FriendsAddSuggestedFriendsActivity activity = (FriendsAddSuggestedFriendsActivity) this.target;
                int defaultIndex = FriendsAddSuggestedFriendsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                List<String> selectedIds = activity.getSuggestedFriendsAdapter().getSelectedNames();
                activity.onFriendsSelected();
                // The cast assumes the adapter returns an ArrayList, and any other List type
                // throws ClassCastException; for example, three selected names are logged as count
                // 3.
                int size = ((ArrayList) selectedIds).size();
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), "add_friend_btn");
                bundle.putInt("count", size);
                bundle.putString(AnalyticsKey.current_page_name.name(), "synced_suggested_chat");
                AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                SuggestedFriendsState state = SuggestedFriendsState.INSTANCE;
                // The flag is set before the coroutine starts, so it is already true even if the
                // add fails later.
                SuggestedFriendsState.friendsAdded = true;
                FriendsOnboardingSuggestedFriendsViewModel viewModel = activity.getOnboardingViewModel();
                // adds the selected friends in the background
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddSuggestedFriendsBlock(viewModel, selectedIds, null));
                // Finishing does not cancel the add, because the coroutine runs in its own scope
                // on the IO dispatcher rather than in the activity's lifecycle.
                activity.finish();
                return;
            }

            default:
                // The exit-ad banner (5), channel-click (6) and moderation-dialog branches stand in ChannelAndModerationClickListener.
                return;
        }
    }
}
