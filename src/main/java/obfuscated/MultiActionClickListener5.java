package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity;
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel;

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
 * The click listeners that shared MultiActionClickListener under its other clickIds. 2: add the
 * selected friends. 4: open a ChannelDetailsActivity's avatar. 5: an ExitAdsActivity's banner
 * tap. 6: a ChannelItemHolder's channel click. Anything else: handle a moderated-message dialog.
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
                AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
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
