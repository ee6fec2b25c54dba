/*
 * Click handler for ShareGameLinkActivity's share-link button. It logs the click with the screen's
 * game, then opens ShareGameLinkBottomSheetFragment with the invite link and the game as
 * arguments, plus a listener that points back at the activity. target is kept as Object and cast
 * on every click, so it must be a ShareGameLinkActivity or the cast throws ClassCastException.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The other ids' case of the merged ClickHandler2 (the game share screen's share-link button on members of another
 * version of ShareGameLinkActivity), split out unchanged when the audio thumbnail screen's case 0 came into the build.
 */
public final class ShareGameLinkSheetClickListener implements View.OnClickListener {
    public final Object target;

    public ShareGameLinkSheetClickListener(final Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final ShareGameLinkActivity shareGameLinkActivity = (ShareGameLinkActivity)this.target;
        final ShareGameLinkActivity.Companion activityCompanion = ShareGameLinkActivity.Companion;
        Intrinsics.checkNotNullParameter((Object)shareGameLinkActivity, "this$0");
        GameDetailsViewModel gameDetailsViewModel = shareGameLinkActivity.getGameAnalytics();
        final GameEntity gameEntity = shareGameLinkActivity.getGameEntity();
        // Throws NullPointerException when the activity has no game, before anything is logged or
        // shown.
        Intrinsics.checkNotNullExpressionValue((Object)gameEntity, "gameEntity");
        gameDetailsViewModel.logStartGameClick(gameEntity, "btn_share_link");
        final ShareGameLinkBottomSheetFragment.Companion companion = ShareGameLinkBottomSheetFragment.Companion;
        // The invite link comes from titleText; a null value makes checkNotNullParameter throw
        // before the sheet is built.
        final String gameInviteLink = shareGameLinkActivity.titleText;
        final GameEntity gameEntity2 = shareGameLinkActivity.getGameEntity();
        Intrinsics.checkNotNullExpressionValue((Object)gameEntity2, "gameEntity");
        Intrinsics.checkNotNullParameter((Object)gameInviteLink, "gameInviteLink");
        final ShareGameLinkBottomSheetFragment obj = new ShareGameLinkBottomSheetFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("GAME_INVITE_LINK", gameInviteLink);
        arguments.putParcelable("GAME_ENTITY", gameEntity2);
        obj.setArguments(arguments);
        // Assigned before show, so the sheet already holds the listener when any of its buttons is
        // tapped.
        obj.listener = new ShareGameLinkListener(shareGameLinkActivity);
        obj.show(shareGameLinkActivity.getSupportFragmentManager(), "ShareGameLinkBottomSheetFragment");
    }
}
