/*
 * Logs the user out on click, tearing down local state in a fixed order before leaving the profile
 * screen. It calls the logout API and resets a set of preference values. It clears view-model
 * lists, the user repository, the chat connection and cache, the drafts database, pending uploads
 * and notifications. It then signs out of the provider that matches the login type. Next it starts
 * the generic activity in a fresh task with an isLoggedOut extra. Finally it clears preferences,
 * the session and web storage, finishes the other tracked activities and dismisses the dialog.
 */
package obfuscated;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb;
import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.services.UploadIntentService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.getstream.chat.android.client.ChatClient;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LogoutClickListener2 implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        UserProfilesFragment userProfilesFragment = this.fragment;
        Dialog dialog = this.dialog;
        String str = UserProfilesFragment.currentUserId;
        Objects.requireNonNull(userProfilesFragment);
        TrailApi.logOut2(userProfilesFragment);
        // These flags are stored as true. The session id and session time keys are reset to an
        // empty string and to Long.MIN_VALUE.
        PrefsUtil.putValueAsync(Selravo.getContext(), "is_tour_viewed", true);
        PrefsUtil.putValueAsync(Selravo.getContext(), "all_tryouts", true);
        PrefsUtil.putValueAsync(Selravo.getContext(), "TryoutTut", true);
        PrefsUtil.putValueAsync(Selravo.getContext(), "contacsUpload", true);
        PrefsUtil.putValueAsync(Selravo.getContext(), "ScrolView", true);
        PrefsUtil.putValueAsync(Selravo.getContext(), "isAutoStartShown", true);
        PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_MATRIX_SESSION_ID", "");
        PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_MATRIX_SESSION_TIME", Long.MIN_VALUE);
        userProfilesFragment.userProfileViewModel.clearUploadAndDownloadList();
        userProfilesFragment.followingTrailsVm.clearFollowingTableTrails();
        userProfilesFragment.userRepository.clear();
        Selravo.getInstance().lastValue = "";
        // A failure to disconnect the chat client is swallowed, so the rest of logout still runs.
        try {
            ChatClient.instance().disconnect();
        } catch (Exception unused) {
        }
        // Chat cache cleanup runs on the IO dispatcher in its own scope, so it may still be
        // running after onClick returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatCacheCleanupTask(null));
        VlogDraftDb.getInstance(Selravo.getContext()).clearAllTables();
        // Upload and download listeners in the app are pinged through local broadcasts. If the
        // upload service is running, broadcastNoSource is also called.
        LocalBroadcastManager.getInstance(userProfilesFragment.requireContext()).sendBroadcast(new Intent("ping_upload"));
        LocalBroadcastManager.getInstance(userProfilesFragment.requireContext()).sendBroadcast(new Intent("ping_download"));
        if (AppUtils2.isServiceRunning(UploadIntentService.class)) {
            BroadcastUtils.broadcastNoSource();
        }
        new UploadRepository(userProfilesFragment.requireContext().getApplicationContext()).clearAll();
        NotificationManager notificationManager = (NotificationManager) userProfilesFragment.requireContext().getSystemService("notification");
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // The login type is read here, before clearPrefs runs below. Unrecognised types skip
        // provider sign-out.
        switch (DeviceInfo4.getLoginType()) {
            case "googleplus":
                Selravo.signOutGoogle();
                break;
            case "mobileNo":
                Selravo.signOutFirebase();
                break;
            case "facebook":
                Selravo.logOutFacebook();
                break;
            default:
                break;
        }
        // CLEAR_TASK together with NEW_TASK makes the started activity the root of a fresh task.
        Intent flags = new Intent().setComponent(AppUtils2.getGenericActivityName(userProfilesFragment.requireContext())).putExtra("isLoggedOut", true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        flags.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        userProfilesFragment.startActivity(flags);
        PrefsUtil.clearPrefs(Selravo.getContext());
        Selravo.getInstance().clearSession();
        Selravo.getInstance().clearWebStorage();
        // ActivityStack finishes every tracked activity except GenericActivity, then
        // HomeGenericActivity explicitly.
        ActivityStack.getInstance().finishAllExcept(GenericActivity.class);
        ActivityStack.getInstance().finishActivity(HomeGenericActivity.class);
        dialog.dismiss();
    }

    public LogoutClickListener2(UserProfilesFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
