package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.lanravo.scene.games.list.GameEntity;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;

import java.util.Objects;

/**
 * One listener class for four click targets, chosen by type. target must match the cast in its
 * branch, or onClick throws ClassCastException.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener3(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                UserProfilesFragment userProfilesFragment = (UserProfilesFragment) target;
                Bundle bundle;
                String currentUserId = UserProfilesFragment.currentUserId;
                Objects.requireNonNull(userProfilesFragment);
                String url = HandshakeConfig.handshake.getData().getFeatureConfig().getAffiliate().getRedirectionUrl();
                // Placeholders are replaced left to right in the redirection URL. A null URL is
                // passed on unchanged.
                userProfilesFragment.openWebPage(url != null
                        ? url.replace("{{trell-auth-token}}", Selravo.getInstance().getAuthToken()).replace("{{affiliate-id}}", DeviceInfo4.getAffiliateId()).replace("{{origin}}", "USER_PROFILE").replace("{{commission}}", String.valueOf(userProfilesFragment.affiliateCommission))
                        : url, Boolean.FALSE, Boolean.TRUE);
                // Throws before the event is logged if analytics is null.
                Objects.requireNonNull(userProfilesFragment.analytics);
                bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), "btn_affiliate_program");
                bundle.putString(AnalyticsKey.affiliate_id.name(), DeviceInfo4.getAffiliateId());
                bundle.putString(AnalyticsKey.current_page_name.name(), "user_profile_page");
                AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                return;
            case 1:
                EnterChannelPropertyActivity enterChannelPropertyActivity = (EnterChannelPropertyActivity) target;
                EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
                Intrinsics.checkNotNullParameter(enterChannelPropertyActivity, "this$0");
                enterChannelPropertyActivity.finish();
                return;
            case 2:
                FriendsMessageSpGameViewHolder viewHolder = (FriendsMessageSpGameViewHolder) target;
                int viewType = FriendsMessageSpGameViewHolder.viewType;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // -1 is the no-position value, returned when the holder is not bound to an adapter
                // item. Such clicks are ignored.
                if (viewHolder.getAdapterPosition() != -1) {
                    PublishSubject<ChatEvent2> subject = viewHolder.events;
                    MessageListItem.MessageItem data = viewHolder.getMessageItem();
                    GameResultMessage gameResultMessage = viewHolder.binding5.viewModel;
                    // Throws if the bound view model or its game info is null, so no event is
                    // sent.
                    Intrinsics.checkNotNull(gameResultMessage);
                    GameEntity gameEntity = gameResultMessage.gameInfo;
                    Intrinsics.checkNotNull(gameEntity);
                    subject.accept(new ChatEvent2.GameClick(data, gameEntity));
                    return;
                }
                return;
            default:
                // Every type other than 0, 1 and 2 lands here.
                ComponentActivity activity = (AttachmentGalleryActivity) target;
                AttachmentGalleryActivity.e galleryCompanion = AttachmentGalleryActivity.B;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
        }
    }
}
