package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.SelectNewTrailActivity;
import app.lanravo.revamp.fragment.PeoplesFragment;
import app.lanravo.revamp.fragment.TrailsFragment;
import app.lanravo.revamp.fragment.UsersAndTrailsSearchFragment;
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity;
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel;
import app.selravo.R;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.dialog.ModeratedMessageDialog;

import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels$ChannelDetails;
import app.lanravo.scene.chat.media.ChatMediaActivity;
import app.lanravo.scene.exitAds.ExitAdsActivity;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;

/**
 * One click listener for seven targets chosen by clickId. 0: restart compilation. 1: clear search.
 * 2: add the selected friends. 4: open a ChannelDetailsActivity's avatar. 5: an ExitAdsActivity's
 * banner tap. 6: a ChannelItemHolder's channel click. Anything else: handle a moderated-message
 * dialog. target must have the type its case casts to.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int clickId;
    public final Object target;

    public MultiActionClickListener(Object obj, int clickId) {
        this.clickId = clickId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                // Restarts compilation, shows progress, then makes the progress text visible; 0 is
                // View.VISIBLE.
                int initialIndex = SelectNewTrailActivity.INITIAL_INDEX;
                ((SelectNewTrailActivity) this.target).restartCompilation();
                ((SelectNewTrailActivity) this.target).showCompilationProgress();
                ((SelectNewTrailActivity) this.target).progressDialog.findViewById(R.id.progress_bar_tv).setVisibility(0);
                return;

            case 1: {
                UsersAndTrailsSearchFragment fragment = (UsersAndTrailsSearchFragment) this.target;
                int defaultTab = UsersAndTrailsSearchFragment.DEFAULT_TAB;
                Bundle bundle = new Bundle();
                // The query is read before the field is cleared below, so the event carries the
                // dismissed text.
                bundle.putString(AnalyticsKey.search_query.name(), fragment.binding.searchEditText.getText().toString());
                // Tab 0 logs people and tab 1 logs posts. Any other tab logs without search_type
                // or page name.
                if (fragment.binding.tabLayout.getSelectedTabPosition() == 0) {
                    bundle.putString(AnalyticsKey.search_type.name(), "people");
                    bundle.putString(AnalyticsKey.current_page_name.name(), "search_people_screen");
                } else if (fragment.binding.tabLayout.getSelectedTabPosition() == 1) {
                    bundle.putString(AnalyticsKey.search_type.name(), "posts");
                    bundle.putString(AnalyticsKey.current_page_name.name(), "search_posts_screen");
                }
                bundle.putString(AnalyticsKey.item_name.name(), "btn_dismiss");
                AnalyticsManager.INSTANCE.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, TrackingType.auto);
                fragment.binding.searchEditText.setText("");
                // 4 is View.INVISIBLE, so the button keeps its space.
                fragment.binding.clearButton.setVisibility(4);
                PeoplesFragment peoplesFragment = fragment.peoplesFragment;
                // Both child fragments must exist. Their queries are reset so neither keeps the
                // old search.
                peoplesFragment.searchQuery = "";
                TrailsFragment trailsFragment = fragment.trailsFragment;
                trailsFragment.searchQuery = "";
                fragment.binding.searchEditText.setCursorVisible(false);
                KeyboardUtils.hideKeyboard(fragment.getContext(), fragment.binding.searchEditText);
                return;
            }

            case 2: {
                FriendsAddSuggestedFriendsActivity activity = (FriendsAddSuggestedFriendsActivity) this.target;
                int defaultIndex = FriendsAddSuggestedFriendsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The ids are read before onFriendsSelected runs, and the same list goes to the
                // background job below.
                List<String> selectedIds = activity.getSuggestedFriendsAdapter().getSelectedUserIds();
                activity.onFriendsSelected();
                // The cast requires the adapter to return an ArrayList. Any other List type
                // throws.
                int size = ((ArrayList) selectedIds).size();
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), "add_friend_btn");
                bundle.putInt("count", size);
                bundle.putString(AnalyticsKey.current_page_name.name(), "synced_suggested_chat");
                AnalyticsManager.INSTANCE.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, TrackingType.manual);
                SuggestedFriendsState state = SuggestedFriendsState.INSTANCE;
                // Static flag, so it stays true after this activity finishes, until other code
                // resets it.
                SuggestedFriendsState.friendsAdded = true;
                FriendsOnboardingSuggestedFriendsViewModel viewModel = (FriendsOnboardingSuggestedFriendsViewModel) activity.viewModel$delegate.getValue();
                // adds the selected friends in the background
                CoroutineLauncher.launch(ScopeFactory.create(CoroutineDispatchers.background), null, null, new AddSuggestedFriendsBlock(viewModel, selectedIds, null), 3);
                // Finishes at once, without waiting for the background add.
                activity.finish();
                return;
            }

            case 4: {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) this.target;
                ChannelDetailsModels$ChannelDetails channelDetails = channelDetailsActivity.binding.channelDetails;
                ObservableValue<String> observableValue;
                String str;
                if (channelDetails == null || (observableValue = channelDetails.avatar) == null) {
                    str = null;
                } else {
                    str = observableValue.get();
                }
                // A missing or empty avatar shows a toast and opens nothing.
                if (str == null || str.length() == 0) {
                    if (!TextChecks.isBlank("No profile picture")) {
                        ToastHelper.show("No profile picture", 0, new Handler(Looper.getMainLooper()));
                    }
                    return;
                }
                Intent launchIntent = channelDetailsActivity.getIntent();
                String channelId;
                // A missing intent or CID extra yields an empty channel id, not null.
                if (launchIntent == null || (channelId = launchIntent.getStringExtra("CID")) == null) {
                    channelId = "";
                }
                ChannelDetailsModels$ChannelDetails channelDetails2 = channelDetailsActivity.binding.channelDetails;
                // Reads the avatar again without null checks, relying on the check above having
                // found channelDetails and the avatar present.
                String str2 = channelDetails2.avatar.get();
                Intent intent = new Intent(channelDetailsActivity, ChatMediaActivity.class);
                intent.putExtra("channelId", channelId);
                intent.putExtra("messageId", (String) null);
                intent.putExtra("previousPage", (String) null);
                // Opens the media screen for just this one avatar URL, with no message id and no
                // previous page.
                intent.putExtra("loadSingleResource", true);
                intent.putExtra("resourceUrl", str2);
                channelDetailsActivity.startActivity(intent);
                return;
            }
            case 5: {
                ExitAdsActivity exitAdsActivity = (ExitAdsActivity) this.target;
                exitAdsActivity.handleBannerTap();
                exitAdsActivity.logEvent("l2_banner_tap");
                return;
            }
            case 6: {
                ChannelItemHolder channelItemHolder = (ChannelItemHolder) this.target;
                ChannelListView.a_2 channelClickListener = channelItemHolder.channelClickListener;
                Channel channel = channelItemHolder.channel;
                channelClickListener.a(channel);
                return;
            }
            default:
                ModeratedMessageDialog.a_2 companion = ModeratedMessageDialog.q;
                Intrinsics.checkNotNullParameter((ModeratedMessageDialog) this.target, "this$0");
                ModeratedMessageDialog.b listener = ((ModeratedMessageDialog) this.target).p;
                // With no listener the dialog is only dismissed. With a listener, message must be
                // set, or this throws before dismiss.
                if (listener != null) {
                    Message message = ((ModeratedMessageDialog) this.target).o;
                    if (message != null) {
                        listener.a(message, UserChatState.INSTANCE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("message");
                        throw null;
                    }
                }
                ((ModeratedMessageDialog) this.target).dismiss();
                return;
        }
    }
}
