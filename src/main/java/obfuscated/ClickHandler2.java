package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.chat.groups.ChannelModel;
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;

/**
 * One listener class for two targets. Id 0 expects an AddAudioThumbnailFragment, and any other id
 * expects a ShareGameLinkActivity. A mismatched target throws ClassCastException.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int id;
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            case 0: {
                final AddAudioThumbnailFragment addAudioThumbnailFragment = (AddAudioThumbnailFragment)this.target;
                final AddAudioThumbnailFragment.Companion companion = AddAudioThumbnailFragment.Companion;
                Intrinsics.f((Object)addAudioThumbnailFragment, "this$0");
                final Function0<Unit> onClose = addAudioThumbnailFragment.onClose;
                if (onClose != null) {
                    // onClose runs first, so it still fires when channelModel is unset and
                    // tracking fails below.
                    onClose.invoke();
                }
                GroupEventTracker tracker = addAudioThumbnailFragment.getEventTracker();
                final ChannelModel channelModel = addAudioThumbnailFragment.channelModel;
                if (channelModel == null) {
                    // An unset channelModel always ends the click with an exception here.
                    Intrinsics.l("channelModel");
                    throw null;
                }
                tracker.trackEditAudioThumbnail(3, channelModel.channelName, channelModel.channelId);
                break;
            }

            default: {
                final ShareGameLinkActivity shareGameLinkActivity = (ShareGameLinkActivity)this.target;
                final ShareGameLinkActivity.Companion activityCompanion = ShareGameLinkActivity.Companion;
                Intrinsics.f((Object)shareGameLinkActivity, "this$0");
                GameDetailsViewModel gameDetailsViewModel = shareGameLinkActivity.getGameAnalytics();
                final GameEntity gameEntity = shareGameLinkActivity.getGameEntity();
                Intrinsics.e((Object)gameEntity, "gameEntity");
                gameDetailsViewModel.logStartGameClick(gameEntity, "btn_share_link");
                final ShareGameLinkBottomSheetFragment.Companion companion = ShareGameLinkBottomSheetFragment.Companion;
                // The activity's titleText is what gets passed on as the invite link.
                final String gameInviteLink = shareGameLinkActivity.titleText;
                final GameEntity gameEntity2 = shareGameLinkActivity.getGameEntity();
                Intrinsics.e((Object)gameEntity2, "gameEntity");
                Intrinsics.f((Object)gameInviteLink, "gameInviteLink");
                final ShareGameLinkBottomSheetFragment obj = new ShareGameLinkBottomSheetFragment();
                // The link and entity travel in the arguments Bundle, so they survive fragment
                // recreation.
                final Bundle arguments = new Bundle();
                arguments.putString("GAME_INVITE_LINK", gameInviteLink);
                arguments.putParcelable("GAME_ENTITY", gameEntity2);
                obj.setArguments(arguments);
                // The listener is a plain field and is not part of the arguments.
                obj.listener = new ShareGameLinkListener(shareGameLinkActivity);
                // The fragment manager registers the sheet under this tag.
                obj.show(shareGameLinkActivity.getSupportFragmentManager(), "ShareGameLinkBottomSheetFragment");
                break;
            }
        }
    }

    public ClickHandler2(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }
}
