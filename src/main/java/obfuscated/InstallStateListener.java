/*
 * Reacts to Play Core split-install updates for CreateGenericActivity's ffmpeg download. It asks
 * for user confirmation when required and shows a non-cancelable progress dialog while downloading
 * or installing. On success it logs an analytics event, runs installFfmpegIfNeeded and closes the
 * dialog. The dialog is stored on the activity, so it lives across updates and is created once.
 */
package obfuscated;

import android.app.ProgressDialog;
import android.content.IntentSender;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

import java.util.Objects;

public final class InstallStateListener implements SplitInstallStateUpdatedListener {
    public final CreateGenericActivity requestContext;

    public InstallStateListener(CreateGenericActivity activity) {
        this.requestContext = activity;
    }

    @Override
    public final void onStateUpdate(SplitInstallSessionState obj) {
        CreateGenericActivity activity = this.requestContext;
        SplitInstallSessionState state = obj;
        int stability = CreateGenericActivity.DEFAULT_REQUEST_CODE;
        // Throws NullPointerException if no activity was given.
        Objects.requireNonNull(activity);
        Objects.toString(state);
        int status = state.status();
        // Statuses 2 and 4 skip the branches below and fall through to the progress update.
        // Failed (6) and canceled (7) dismiss the dialog; other unlisted statuses do nothing.
        if (status != 2) {
            if (status == 8) {
                try {
                    // Status 8 is the confirmation-required state; request code 1 marks the result
                    // that comes back to the activity.
                    activity.ffmpegDownloader.startConfirmationDialogForResult(state, activity, 1);
                } catch (IntentSender.SendIntentException e) {
                    // ignored
                }
                return;
            }
            if (status != 4) {
                if (status != 5) {
                    // The null check keeps a failure that arrives before any progress update from
                    // touching a missing dialog.
                    if ((status == 6 || status == 7) && activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }
                    return;
                }
                // Status 5 is installed; any exception from logging, installing or dismissing is
                // swallowed.
                try {
                    Selravo.getInstance().getCreationEvents()
                            .logEvent("ffmpeg_download", "ffmpeg_finish", "", "", AnalyticsCommonParams.getSessionId(), "", "", "creation", "");
                    activity.installFfmpegIfNeeded();
                    activity.progressDialog.dismiss();
                } catch (Exception e) {
                    // ignored
                }
                return;
            }
        }
        try {
            if (activity.progressDialog == null) {
                (activity.progressDialog = new ProgressDialog(activity)).setTitle("Preparing ...");
                activity.progressDialog.setMessage("Please keep the app open");
                // Style 1 is the horizontal bar, so setMax(100) turns progress into a percentage.
                activity.progressDialog.setProgressStyle(1);
                activity.progressDialog.setMax(100);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
            }
            // Multiplying in long before dividing keeps precision and avoids int overflow, e.g.
            // 30,000,000 of 60,000,000 bytes gives 50. A total of 0 throws ArithmeticException,
            // which the catch absorbs.
            activity.progressDialog.setProgress((int) (state.bytesDownloaded() * 100L / state.totalBytesToDownload()));
        } catch (Exception e) {
            // ignored
        }
    }
}
