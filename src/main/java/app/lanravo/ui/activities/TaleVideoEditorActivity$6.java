/*
 * Yes button of the back-press discard dialog: it logs the back action, with "0" where the save
 * path logs "1", calls stopPlayback on videoTrimmer.f and, when videoTrimmer.A is set, hides the
 * progress dialog and drops work queued under the empty id in BackgroundExecutor and
 * UiThreadExecutor. The dialog is then dismissed and the activity finished, with no setResult call
 * here.
 */
package app.lanravo.ui.activities;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.obsafen.video.trimmer.VideoPxSDK;
import com.obsafen.video.trimmer.interfaces.OnTrimVideoListener;
import com.obsafen.video.trimmer.util.BackgroundExecutor;
import com.obsafen.video.trimmer.util.UiThreadExecutor;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class TaleVideoEditorActivity$6 implements View.OnClickListener {

    public final TaleVideoEditorActivity activity;
    public final Dialog dialog;

    public TaleVideoEditorActivity$6(TaleVideoEditorActivity trimmerActivity, Dialog dialog) {
        this.activity = trimmerActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_VIDEO_EDIT_BACK");
        String durationStr = "";
        Selravo.getInstance().getEventTracker().trackEvent("modify", "", "edit_screen", "add",
                Selravo.getInstance().getEventTracker().getSessionId(), "", "0", "creation", durationStr
        );
        VideoPxSDK videoTrimmer = this.activity.videoTrimmer;
        videoTrimmer.f.stopPlayback();
        OnTrimVideoListener onTrimVideoListener = videoTrimmer.A;
        if (onTrimVideoListener != null) {
            // A listener of any type other than TaleVideoEditorActivity makes this cast throw
            // ClassCastException.
            TaleVideoEditorActivity activity = (TaleVideoEditorActivity) onTrimVideoListener;
            Utils.hideProgressDialog();
            // Throws NullPointerException if the activity's videoTrimmer is null, before any task
            // is cancelled.
            Objects.requireNonNull(activity.videoTrimmer);
            Executor executor = BackgroundExecutor.a;
            // Cancel pending background tasks with the default (empty) id
            synchronized (BackgroundExecutor.class) {
                // Walks c from the end, so removing an entry does not shift the indices still to
                // be visited.
                for (int index = BackgroundExecutor.c.size() - 1; index >= 0; index--) {
                    List<BackgroundExecutor.Task> tasks = BackgroundExecutor.c;
                    BackgroundExecutor.Task task = tasks.get(index);
                    if ("".equals(task.a)) {
                        Future<?> future = task.f;
                        // A task with a future is cancelled with interruption; getAndSet on g lets
                        // b() run only for the caller that first sets the flag.
                        if (future != null) {
                            future.cancel(true);
                            if (!task.g.getAndSet(true)) {
                                task.b();
                            }
                        } else if (!task.e) {
                            tasks.remove(index);
                        }
                    }
                }
            }
            // Drop queued UI-thread callbacks with the default (empty) id
            Map<String, UiThreadExecutor.Token> tokens = UiThreadExecutor.b;
            UiThreadExecutor.Token token;
            synchronized (tokens) {
                // The token is taken out under the map's lock and its callbacks are cleared
                // outside it; a null token means nothing is registered under the empty id.
                token = tokens.remove("");
            }
            if (token != null) {
                UiThreadExecutor.a.removeCallbacksAndMessages(token);
            }
        }
        // Reached whether or not A is set.
        dialog.dismiss();
        this.activity.finish();
    }
}
