/*
 * Handles the copy-link option of the game share sheet. It logs the choice, copies an invite
 * message built from the game's name and link to the clipboard, shows a confirmation toast, tells
 * the sheet's listener and dismisses the sheet. All of this is read from the fragment held in
 * target, so the listener must be built with a ShareGameLinkBottomSheetFragment.
 */
package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.lanravo.scene.chat.messagelist.attachment.AddCaptionActivity;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The other type's case of the merged ClickHandler3 (the game share sheet's copy-link button, on members of another
 * version of ShareGameLinkBottomSheetFragment), split out unchanged when the caption screen's case came into the build.
 */
public final class ShareGameCopyLinkClickListener implements View.OnClickListener {
    public final Object target;

    public ShareGameCopyLinkClickListener(Object obj) {
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareGameLinkBottomSheetFragment fragment = (ShareGameLinkBottomSheetFragment) this.target;
        ShareGameLinkBottomSheetFragment.Companion companion2 = ShareGameLinkBottomSheetFragment.Companion;
        // Each Intrinsics check throws NullPointerException naming the value if it is null. A null
        // invite link therefore stops the click after the share choice is logged but before
        // anything is copied.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GameDetailsViewModel gameAnalytics = fragment.getGameAnalytics();
        GameEntity gameEntity = fragment.getGameEntity();
        Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
        ShareGameLinkBottomSheetFragment.ShareChannel channel = ShareGameLinkBottomSheetFragment.ShareChannel.CopyLink;
        gameAnalytics.logShareOptionSelected(gameEntity, channel);
        Context contextRequireContext = fragment.requireContext();
        Context contextRequireContext2 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext()");
        String name = fragment.getGameEntity().getName();
        String gameInviteLink = fragment.getInviteLink();
        Intrinsics.checkNotNullExpressionValue(gameInviteLink, "gameInviteLink");
        Intrinsics.checkNotNullParameter(name, "gameName");
        String string = contextRequireContext2.getString(R.string.game_friend_invite_message);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026me_friend_invite_message)");
        // Placeholders are filled in turn: with name "Chess" and link L, "{game_name}" becomes
        // Chess, then "{game_deep_link}" becomes L. The last argument is the clipboard label.
        AppUtils2.copyToClipboard(contextRequireContext, StringUtils3.replace(StringUtils3.replace(string, "{game_name}", name), "{game_deep_link}", gameInviteLink), "Acme Game Link");
        String string2 = fragment.getString(R.string.copied_to_clipboard);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.copied_to_clipboard)");
        // The toast is skipped if the string resolves blank. It is posted through a main-looper
        // Handler so it shows on the UI thread.
        if (!StringUtils3.isBlank(string2)) {
            ToastHelper.postNotification(string2, 0, new Handler(Looper.getMainLooper()));
        }
        ShareGameLinkBottomSheetFragment.Listener listener = fragment.listener;
        // The listener is optional; without one the sheet still dismisses.
        if (listener != null) {
            listener.onInviteSelected(channel);
        }
        fragment.dismiss();
        return;
    }
}
