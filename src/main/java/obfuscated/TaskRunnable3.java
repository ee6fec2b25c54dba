/*
 * Runs one of two UI tasks chosen by kind, with payload holding that task's input. Kind 0 shows
 * payload as a short toast using the application context. Every other kind treats payload as a
 * GamePlayActivity and resets its screen: orientation matched to the game, overlay image cleared
 * and hidden, and the countdown timer stopped.
 */
package obfuscated;

import android.content.pm.ActivityInfo;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.scene.games.play.GamePlayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable3 implements Runnable {
    public final Object payload;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A payload of the wrong type for its kind throws ClassCastException here or at
                // the activity cast below.
                String message = (String) payload;
                Intrinsics.checkNotNullParameter(message, "$message");
                Toast.makeText(Selravo.getContext(), message, Toast.LENGTH_SHORT).show();
                return;
            default:

                GamePlayActivity activity = (GamePlayActivity) payload;

                GamePlayActivity.Launcher companion = GamePlayActivity.Launcher;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Portrait games lock to portrait; all others lock to landscape.
                if (activity.getGameEntity().isPortrait()) {
                    // Orientation is requested only when it differs from the current request.
                    if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                } else if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

                // throwUninitializedPropertyAccessException always throws for an unset binding, so
                // the throw null line is not reached.
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Glide's clear cancels any pending load into the overlay image before the overlay
                // is hidden.
                com.bumptech.glide.Glide.with(activity.getApplicationContext()).clear(activity.binding.matchingOverlay.gameImage);
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.matchingOverlay.getRoot().setVisibility(View.GONE);
                CountDownTimer timer = activity.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                }

                // Nulling the field after cancel means a repeated run finds no timer and skips the
                // cancel call.
                activity.countdownTimer = null;
                return;
        }
    }

    public TaskRunnable3(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }
}
