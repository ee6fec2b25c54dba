/*
 * Click handler for a logout dialog that tears down the user's signed-in state from the profile
 * fragment and returns to the launcher. It sets several preference flags, empties local tables,
 * caches and drafts, disconnects chat, and stops uploads and notifications. It then signs out of
 * the login provider and starts the launcher in a new task. Finally it wipes preferences except
 * the device ID and push token, resets the application object and closes the home activities.
 */
package obfuscated;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.services.UploadIntentService;

public final class LogoutClickListener3 implements View.OnClickListener {
    public final UserProfilesCloneFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        UserProfilesCloneFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        ProfileAnalytics.trackLogout(fragment);
        Context context = Selravo.getAppContext();
        Boolean yes = Boolean.TRUE;
        Prefs.put(context, "is_tour_viewed", yes);
        Prefs.put(Selravo.getAppContext(), "all_tryouts", yes);
        Prefs.put(Selravo.getAppContext(), "TryoutTut", yes);
        Prefs.put(Selravo.getAppContext(), "contacsUpload", yes);
        Prefs.put(Selravo.getAppContext(), "ScrolView", yes);
        Prefs.put(Selravo.getAppContext(), "isAutoStartShown", yes);
        // The session ID is blanked and its time set to Long.MIN_VALUE rather than removed.
        Prefs.put(Selravo.getAppContext(), "KEY_MATRIX_SESSION_ID", "");
        Prefs.put(Selravo.getAppContext(), "KEY_MATRIX_SESSION_TIME", Long.MIN_VALUE);
        fragment.uploadDao.clearUploadAndDownloadList();
        fragment.followingDao.clearFollowingTableTrails();
        fragment.cachedProfiles.clear();
        Selravo.getInstance().accessToken = "";
        // Any exception from disconnecting is swallowed so the rest of the logout still runs.
        try {
            ChatClientProvider.Companion.instance().disconnect();
        } catch (Exception e) {}
        CoroutineLaunchers.launch(Scopes.of(AppDispatchers.IO), null, null, new ClearLocalDataTask(null), 3);
        VlogDraftDb.getInstance(Selravo.getAppContext()).clearAll();
        // Both pings go through the fragment's local broadcast instance, after the upload and
        // download lists were cleared above.
        LocalBroadcasts.getInstance(fragment.requireContext()).send(new Intent("ping_upload"));
        LocalBroadcasts.getInstance(fragment.requireContext()).send(new Intent("ping_download"));
        // The upload service is stopped only when it is found running.
        if (AppUtils.isServiceRunning(UploadIntentService.class)) {
            UploadServiceControl.stop();
        }
        fragment.viewModel.clearState();
        // getSystemService may return null, in which case notifications are left as they are.
        NotificationManager systemService = (NotificationManager) fragment.requireContext().getSystemService("notification");
        if (systemService != null) {
            systemService.cancelAll();
        }
        // Only these three login types trigger a provider sign-out; any other value skips it.
        switch (UserPrefs.getLoginType()) {
            case "googleplus":
                Selravo.signOutGoogle();
                break;
            case "mobileNo":
                Selravo.signOutMobile();
                break;
            case "facebook":
                Selravo.signOutFacebook();
                break;
            default:
                break;
        }
        Intent intent = new Intent();
        intent.setComponent(AppUtils.getLauncherComponent(fragment.requireContext()));
        intent.putExtra("isLoggedOut", true);
        // The launcher starts in a fresh task.
        fragment.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // These two values survive the preference wipe below.
        String deviceId = UserPrefs.getDeviceId();
        String pushToken = UserPrefs.getPushToken();
        Prefs.clear(Selravo.getAppContext());
        UserPrefs.setDeviceId(deviceId);
        UserPrefs.setPushToken(pushToken);
        Selravo.getInstance().clearSession();
        Selravo.getInstance().resetState();
        ActivityStack.getInstance().removeActivity(GenericActivity.class);
        ActivityStack.getInstance().finishActivity(HomeGenericActivity.class);
        // The dialog is dismissed last, after every other step has run.
        dialog.dismiss();
    }

    public LogoutClickListener3(UserProfilesCloneFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
