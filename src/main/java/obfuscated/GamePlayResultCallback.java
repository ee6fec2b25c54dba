/*
 * Handles the result returned to GamePlayActivity from an activity it launched. Only a RESULT_OK
 * result whose Intent carries an ACTION_TYPE string is acted on. That string decides whether to
 * close every activity in the task affinity or to resume the game in the web view.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.lanravo.scene.games.play.GamePlayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GamePlayResultCallback implements ActivityResultCallback<ActivityResult> {
    public final GamePlayActivity activity;

    public GamePlayResultCallback(GamePlayActivity gamePlayActivity) {
        this.activity = gamePlayActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        GamePlayBinding binding;
        String str = null;
        GamePlayActivity.Launcher companion = GamePlayActivity.Launcher;
        GamePlayActivity gamePlayActivity = activity;
        Intrinsics.checkNotNullParameter(gamePlayActivity, "this$0");
        // Other result codes, a missing Intent or a missing ACTION_TYPE extra do nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                str = data.getStringExtra("ACTION_TYPE");
            }
            if (str != null) {
                // The switch branches on the string's hash, but each case still compares the full
                // string with equals. An unmatched action or a colliding hash simply returns.
                switch (str.hashCode()) {
                    case -528788808:
                        if (str.equals("ACTION_QUIT")) {
                            // finishAffinity closes this activity and the activities below it that
                            // share its task affinity.
                            gamePlayActivity.finishAffinity();
                            return;
                        }
                        return;
                    case 774224527:
                        if (str.equals("ACTION_CLOSE")) {
                            binding = gamePlayActivity.binding;
                            // binding is a lateinit property, so reading it while still null
                            // throws rather than skipping the JavaScript call.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Runs the page's play() function in the game WebView.
                            // GameStateCallback.INSTANCE receives the script's result.
                            binding.webView.evaluateJavascript("play();", GameStateCallback.INSTANCE);
                            break;
                        } else {
                            return;
                        }
                    default:
                        return;
                }
            }
        }
    }
}
