/*
 * Handles the game share sheet's WhatsApp button. It always logs the share choice first. If
 * WhatsApp is installed, it then notifies the sheet's listener, fills the invite message template
 * with the game name and invite link, sends it to WhatsApp and closes the sheet. Otherwise it only
 * shows a toast and the sheet stays open. fragment is cast on every click and must be a
 * ShareGameLinkBottomSheetFragment.
 */
package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The other types' case of the merged FragmentClickListener2 (the game share sheet's WhatsApp button on members of
 * another version of ShareGameLinkBottomSheetFragment), split out unchanged when the audio thumbnail screen's case 0
 * came into the build.
 */
public final class ShareGameWhatsappClickListener implements View.OnClickListener {
    public final Object fragment;

    public ShareGameWhatsappClickListener(final Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ShareGameLinkBottomSheetFragment shareGameLinkBottomSheetFragment = (ShareGameLinkBottomSheetFragment) this.fragment;
        ShareGameLinkBottomSheetFragment.Companion companion = ShareGameLinkBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(shareGameLinkBottomSheetFragment, "this$0");
        GameAnalytics gameAnalytics = shareGameLinkBottomSheetFragment.getGameAnalytics();
        GameEntity gameEntity = shareGameLinkBottomSheetFragment.getGameEntity();
        // A sheet without a game throws NullPointerException here, before logging.
        Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
        gameAnalytics.logShareOptionClick(gameEntity, ShareGameLinkBottomSheetFragment.ShareChannel.Whatsapp);
        // The installed check goes by package name through the package manager; the log call above
        // runs whether WhatsApp is present or not.
        if (AppUtils5.isPackageInstalled("com.whatsapp", shareGameLinkBottomSheetFragment.requireContext().getPackageManager())) {
            ShareGameLinkBottomSheetFragment.OnInviteSelectedListener onInviteSelectedListener = shareGameLinkBottomSheetFragment.listener;
            // The listener is optional; a null one is skipped and the share still goes ahead.
            if (onInviteSelectedListener != null) {
                onInviteSelectedListener.onInviteSelected(ShareGameLinkBottomSheetFragment.ShareChannel.Whatsapp);
            }
            Context context = shareGameLinkBottomSheetFragment.requireContext();
            Context messageContext = shareGameLinkBottomSheetFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
            String name = shareGameLinkBottomSheetFragment.getGameEntity().getName();
            String gameInviteLink = shareGameLinkBottomSheetFragment.getInviteLink();
            Intrinsics.checkNotNullExpressionValue(gameInviteLink, "gameInviteLink");
            Intrinsics.checkNotNullParameter(name, "gameName");
            String string = messageContext.getString(R.string.game_friend_invite_message);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026me_friend_invite_message)");
            // The inner replace puts the name in place of {game_name}, and the outer one puts the
            // link in place of {game_deep_link}. For example, the template "Play {game_name}:
            // {game_deep_link}" with name Chess and link L becomes "Play Chess: L".
            AppUtils2.shareTextToPackage(context, StringUtils2.replace(StringUtils2.replace(string, "{game_name}", name), "{game_deep_link}", gameInviteLink), "com.whatsapp");
            // Dismissed only after the share to WhatsApp has been started.
            shareGameLinkBottomSheetFragment.dismiss();
            return;
        }
        String str = "Whatsapp is not installed";
        if (!StringUtils2.isBlank(str)) {
            // The toast is posted through a Handler on the main looper, and the sheet is left open
            // so another channel can be picked.
            ToastHelper.showToast(str, 0, new Handler(Looper.getMainLooper()));
            return;
        }
        return;
    }
}
