/*
 * Releases what the game screen holds when run. It clears Glide's request for the overlay's game
 * image, destroys the web view, then cancels the countdown timer and drops the reference to it.
 */
package obfuscated;

import android.os.CountDownTimer;

import app.lanravo.scene.games.play.GamePlayActivity;

import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Releases the game's image request, game view and countdown timer.
 */
public final class GamePlayCleanupTask
        implements Runnable
{
    public final GamePlayActivity activity;

    public GamePlayCleanupTask(GamePlayActivity gamePlayActivity)
    {
        this.activity = gamePlayActivity;
    }

    @Override
    public final void run()
    {
        GamePlayActivity gamePlayActivity = this.activity;
        GamePlayActivity.Launcher companion = GamePlayActivity.Launcher;
        Intrinsics.checkNotNullParameter(gamePlayActivity, "this$0");
        RequestManager requestManager = com.bumptech.glide.Glide.with(gamePlayActivity.getApplicationContext());
        GamePlayBinding binding = gamePlayActivity.binding;
        // binding is a late-initialized property, so reading it before it is set throws instead of
        // continuing with null.
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestManager.clear(binding.matchingOverlay.gameImage);
        GamePlayBinding binding2 = gamePlayActivity.binding;
        if (binding2 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A destroyed WebView must not be used again, so this task belongs where the screen is
        // finished with it.
        binding2.webView.destroy();
        CountDownTimer countDownTimer = gamePlayActivity.countdownTimer;
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
        // Nulling the field means a second run skips the cancel, because the null check above then
        // fails.
        gamePlayActivity.countdownTimer = null;
    }
}
