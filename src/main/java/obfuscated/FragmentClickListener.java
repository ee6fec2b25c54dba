/*
 * Click listener shared by four screens, dispatching on variant to an action on the fragment it
 * holds. The audio-thumbnail screen logs a channel event and opens the system image picker, and
 * the profile screen logs a back click and navigates back through its host activity. The friends
 * screen reopens its current page and hides progress, and the game-share sheet shares an invite
 * through Telegram. Each branch reads state directly from the fragment's fields and getters, so
 * that state must be set up before a click arrives.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.scene.chat.groups.ChannelModel;
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;
import app.selravo.R;
import android.view.KeyEvent;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.scene.friends.FriendsFragment;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves four fragments. Variant 0 expects an AddAudioThumbnailFragment, 2 a
 * UserProfilesCloneFragment (the profile back button), 3 a FriendsFragment, and any other value a
 * ShareGameLinkBottomSheetFragment; a mismatched fragment fails the cast.
 */
public final class FragmentClickListener implements View.OnClickListener {
    // Selects which fragment's click action this listener performs.
    public final int variant;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                AddAudioThumbnailFragment.Companion companion = AddAudioThumbnailFragment.Companion;
                AddAudioThumbnailFragment addAudioThumbnailFragment = (AddAudioThumbnailFragment) this.fragment;
                // Throws if the fragment is null, before any of its fields are read.
                Intrinsics.checkNotNullParameter(addAudioThumbnailFragment, "this$0");
                GroupEventTracker from_channel = addAudioThumbnailFragment.getGroupEventTracker();
                ChannelModel channelModel = addAudioThumbnailFragment.channelModel;
                // channelModel is a late-initialised property, so a click before it is set throws
                // UninitializedPropertyAccessException rather than a NullPointerException.
                if (channelModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelModel");
                    throw null;
                }
                // Logs the event with the channel's id and name before the picker opens.
                from_channel.trackEvent(2, channelModel.channelId, channelModel.channelName);
                addAudioThumbnailFragment.imagePickerLauncher.launch(new Intent("android.intent.action.GET_CONTENT").setType("image/*").putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*"}));
                return;
            }
            case 2: {
                UserProfilesCloneFragment userProfilesCloneFragment = (UserProfilesCloneFragment) this.fragment;
                int i = UserProfilesCloneFragment.REQUEST_CODE;
                Objects.requireNonNull(userProfilesCloneFragment);
                // Logs the back click whatever the host activity is.
                AnalyticsLogger.logEvent("User Profile", "PROFILE_BACK_CLICK");
                HostActivity hostActivity = userProfilesCloneFragment.hostActivity;
                if (hostActivity instanceof GenericFullPageActivity) {
                    // Close the activity when this is the last fragment on the back stack
                    if (((GenericFullPageActivity) hostActivity).getSupportFragmentManager().G() == 1) {
                        ((GenericFullPageActivity) userProfilesCloneFragment.hostActivity).finish();
                        return;
                    } else {
                        ((GenericFullPageActivity) userProfilesCloneFragment.hostActivity).onBackPressed();
                        return;
                    }
                } else if (hostActivity instanceof HomeGenericActivity) {
                    ((HomeGenericActivity) hostActivity).dispatchKeyEvent(new KeyEvent(0, 4));
                    return;
                } else {
                    // Any other host activity gets no navigation; only the analytics event is
                    // logged.
                    return;
                }
            }
            case 3: {
                FriendsFragment friendsFragment = (FriendsFragment) this.fragment;
                FriendsFragment.Companion companion = FriendsFragment.Companion;
                // Reopens the page that the visibility handler reports as current, then hides the
                // progress indicator.
                String pageName = friendsFragment.getFriendsViewVisibilityHandler().currentPageName;
                friendsFragment.getNavigator().openPage(pageName, 2);
                friendsFragment.getProgressHelper().hide();
                return;
            }
            default: {
                ShareGameLinkBottomSheetFragment shareGameLinkBottomSheetFragment = (ShareGameLinkBottomSheetFragment) this.fragment;
                ShareGameLinkBottomSheetFragment.Companion companion = ShareGameLinkBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(shareGameLinkBottomSheetFragment, "this$0");
                GameAnalytics gameAnalytics = shareGameLinkBottomSheetFragment.getGameAnalytics();
                GameEntity gameEntity = shareGameLinkBottomSheetFragment.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
                // The Telegram share click is logged even when Telegram turns out to be missing.
                gameAnalytics.logShareOptionClick(gameEntity, ShareGameLinkBottomSheetFragment.ShareChannel.Telegram);
                // Asks the package manager whether the Telegram package is present before sharing
                // to it.
                if (ToastUtils.isAppInstalled("org.telegram.messenger", shareGameLinkBottomSheetFragment.requireContext().getPackageManager())) {
                    ShareGameLinkBottomSheetFragment.OnInviteSelectedListener onInviteSelectedListener = shareGameLinkBottomSheetFragment.listener;
                    // The listener is optional; sharing goes ahead without it.
                    if (onInviteSelectedListener != null) {
                        onInviteSelectedListener.onInviteSelected(ShareGameLinkBottomSheetFragment.ShareChannel.Telegram);
                    }
                    Context requireContext = shareGameLinkBottomSheetFragment.requireContext();
                    Context context = shareGameLinkBottomSheetFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String name = shareGameLinkBottomSheetFragment.getGameEntity().getName();
                    String gameInviteLink = shareGameLinkBottomSheetFragment.getInviteLink();
                    Intrinsics.checkNotNullExpressionValue(gameInviteLink, "gameInviteLink");
                    Intrinsics.checkNotNullParameter(name, "gameName");
                    String string = context.getString(R.string.game_friend_invite_message);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…me_friend_invite_message)");
                    // The {game_name} and {game_deep_link} placeholders in the invite string are
                    // replaced by the game name and the invite link, and the resulting text is
                    // shared to the Telegram package.
                    ShareUtils.shareTextToApp(requireContext, StringUtils.replace(StringUtils.replace(string, "{game_name}", name), "{game_deep_link}", gameInviteLink), "org.telegram.messenger");
                    // The sheet closes only on the Telegram-installed path.
                    shareGameLinkBottomSheetFragment.dismiss();
                    return;
                }
                String string2 = "Telegram is not installed";
                if (!StringUtils.isBlank(string2)) {
                    // Without Telegram, a toast is posted through a main-looper handler and the
                    // sheet stays open.
                    ToastHelper.showToast(string2, 0, new Handler(Looper.getMainLooper()));
                    return;
                }
                return;
            }
        }
    }
}
