package obfuscated;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels$MatchResultEvent;
import app.lanravo.scene.friends.messagelist.games.FriendsGameResultActivity;
import app.lanravo.revamp.trellcash.RewardsDialogPopup;
import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity;
import androidx.fragment.app.DialogFragment;
import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.list.GameEntity;

import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsDialogFragment;

import java.util.Objects;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Type 0 expects UserProfilesFragment, type 1 FriendsGameResultActivity, type 3 a
        // RewardsDialogPopup (dismissed), type 4 a NoPlayerFoundActivity, and anything else
        // AttachmentGalleryOptionsDialogFragment.
        switch (type) {
            case 0: {
                UserProfilesFragment fragment = (UserProfilesFragment) target;
                String currentUserId = UserProfilesFragment.currentUserId;
                // The drawer closes before navigating. The refer-and-earn flag chooses between two
                // destinations that share the same source label.
                fragment.closeDrawer();
                if (!HandshakeConfig.isReferAndEarnEnabled2()) {
                    Navigator.openInviteFriends(fragment.requireContext(), "user_profile_side_drawer");
                } else {
                    Navigator.openReferAndEarn(fragment.requireContext(), "user_profile_side_drawer");
                }
                Objects.requireNonNull(fragment.imageLoader);
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), "btn_refer_now");
                bundle.putString(AnalyticsKey.current_page_name.name(), "user_profile_side_drawer");
                // The click is logged after navigation has been requested.
                AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                return;
            }
            case 1: {
                FriendsGameResultActivity activity = (FriendsGameResultActivity) target;
                FriendsGameResultActivity.Companion companion = FriendsGameResultActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker3 analyticsTracker = activity.getFriendsAnalytics();
                String roomId = activity.getRoomId();
                Intrinsics.checkNotNullExpressionValue(roomId, "roomId");
                GameEntity entity = activity.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(entity, "gameEntity");
                // "Play again" is logged before branching on where the game came from.
                analyticsTracker.logGameAction("play_again_btn", roomId, entity);
                // For origin nameOf(2), a match-result event is launched on a new coroutine scope
                // instead of opening details.
                if (Intrinsics.areEqual(activity.getIntent().getStringExtra("GAME_ORIGIN"), GameOriginUtil.nameOf(2))) {
                    GameEntity matchEntity = activity.getGameEntity();
                    Intrinsics.checkNotNullExpressionValue(matchEntity, "gameEntity");
                    FriendsGameNotificationModels$MatchResultEvent event = new FriendsGameNotificationModels$MatchResultEvent(matchEntity, 2);
                    BuildersKt.i(CoroutineScopeKt.CoroutineScope(Dispatchers.b), null, null, new SendMatchResultCoroutine(event, null), 3);
                } else {
                    GameEntity matchEntity = activity.getGameEntity();
                    Intrinsics.checkNotNullExpressionValue(matchEntity, "gameEntity");
                    Intent intent = new Intent(activity, GameDetailsActivity.class);
                    intent.putExtra("SOURCE", "match_end");
                    intent.putExtra("GAME_ENTITY", matchEntity);
                    activity.startActivity(intent);
                }
                // Both branches end by finishing this activity and those below it in the task.
                activity.finishAffinity();
                return;
            }
            case 3: {
                int unset = RewardsDialogPopup.UNSET;
                DialogFragment rewardsDialogPopup = (RewardsDialogPopup) target;
                Intrinsics.checkNotNullParameter(rewardsDialogPopup, "this$0");
                rewardsDialogPopup.dismiss();
                return;
            }
            case 4: {
                int defaultValue = NoPlayerFoundActivity.DEFAULT_VALUE;
                NoPlayerFoundActivity noPlayerFoundActivity = (NoPlayerFoundActivity) target;
                Intrinsics.checkNotNullParameter(noPlayerFoundActivity, "this$0");
                GameEventTracker gameAnalytics = noPlayerFoundActivity.getGameAnalytics();
                GameEntity gameEntity = noPlayerFoundActivity.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
                // The analytics event is logged with the button name before the screen changes.
                gameAnalytics.logNoMatchFound(gameEntity, noPlayerFoundActivity.getMultiplayerGameType(), "share_link_again_btn");
                GameEntity detailsGameEntity = noPlayerFoundActivity.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(detailsGameEntity, "gameEntity");
                // Game details opens for the same game, tagged with source "no_match_found".
                Intent intent = new Intent(noPlayerFoundActivity, GameDetailsActivity.class);
                intent.putExtra("SOURCE", "no_match_found");
                intent.putExtra("GAME_ENTITY", detailsGameEntity);
                noPlayerFoundActivity.startActivity(intent);
                // finishAffinity also closes activities below this one with the same affinity, so
                // Back does not return here.
                noPlayerFoundActivity.finishAffinity();
                return;
            }
            default: {
                AttachmentGalleryOptionsDialogFragment fragment = (AttachmentGalleryOptionsDialogFragment) target;
                AttachmentGalleryOptionsDialogFragment.b galleryType = AttachmentGalleryOptionsDialogFragment.t;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AttachmentGalleryOptionsDialogFragment.a_2 clickListener = fragment.o;
                // The listener is optional, but the dialog is dismissed either way.
                if (clickListener != null) {
                    clickListener.onClick();
                }
                fragment.dismiss();
                return;
            }
        }
    }

    public DialogActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
