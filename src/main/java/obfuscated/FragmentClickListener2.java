package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;
import app.selravo.R;

/**
 * One listener class serves two fragments. type picks the branch, and fragment must be the
 * matching class or the cast throws ClassCastException.
 */
public final class FragmentClickListener2 implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener2(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddAudioThumbnailFragment addAudioThumbnailFragment = (AddAudioThumbnailFragment) this.fragment;
                AddAudioThumbnailFragment.Companion audioFragmentCompanion = AddAudioThumbnailFragment.Companion;
                Intrinsics.checkNotNullParameter(addAudioThumbnailFragment, "this$0");
                // Type 0 launches the thumbnail coroutine in a new scope on the background
                // dispatcher; the click returns immediately.
                CoroutineBuildersKt.launch(CoroutineScopeKt.create(Dispatchers.background), null, null, new AddAudioThumbnailCoroutine(addAudioThumbnailFragment, null), 3);
                return;
            // Every type other than 0 is treated as the share-game sheet.
            default:
                ShareGameLinkBottomSheetFragment shareGameLinkBottomSheetFragment = (ShareGameLinkBottomSheetFragment) this.fragment;
                ShareGameLinkBottomSheetFragment.Companion companion = ShareGameLinkBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(shareGameLinkBottomSheetFragment, "this$0");
                GameAnalytics gameAnalytics = shareGameLinkBottomSheetFragment.getGameAnalytics();
                GameEntity gameEntity = shareGameLinkBottomSheetFragment.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
                // The share click is logged before the install check, so it is counted even when
                // WhatsApp is missing.
                gameAnalytics.logShareOptionClick(gameEntity, ShareGameLinkBottomSheetFragment.ShareChannel.Whatsapp);
                if (AppUtils5.isPackageInstalled("com.whatsapp", shareGameLinkBottomSheetFragment.requireContext().getPackageManager())) {
                    ShareGameLinkBottomSheetFragment.OnInviteSelectedListener onInviteSelectedListener = shareGameLinkBottomSheetFragment.listener;
                    // The listener is optional; when it is null, only the share itself happens.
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
                    // {game_name} is replaced first, then {game_deep_link}. For example, "Play
                    // {game_name}: {game_deep_link}" with name Chess and link L becomes "Play
                    // Chess: L".
                    AppUtils2.shareTextToPackage(context, StringUtils2.replace(StringUtils2.replace(string, "{game_name}", name), "{game_deep_link}", gameInviteLink), "com.whatsapp");
                    // The sheet is dismissed only after a share attempt. When WhatsApp is missing,
                    // it stays open.
                    shareGameLinkBottomSheetFragment.dismiss();
                    return;
                }
                String str = "Whatsapp is not installed";
                // The text is constant and not blank, so the toast is always shown.
                if (!StringUtils2.isBlank(str)) {
                    ToastHelper.showToast(str, 0, new Handler(Looper.getMainLooper()));
                    return;
                }
                return;
        }
    }
}
