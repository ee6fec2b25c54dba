package obfuscated;

import android.view.View;

import app.lanravo.scene.games.play.GamePlayActivity;

/**
 * Runs on the UI thread when a friend-mode game (InviteFriends, FriendsChat) has loaded: shows the
 * matching overlay with the game and starts its countdown over the game's maxTimeout seconds, until
 * the match is found (TaskRunnable3 hides the overlay and cancels the countdown) or the game reports
 * that no player joined. kind 1 is the game screen (the id its caller passes).
 */
public final class LoadedTask implements Runnable {
    public final Object target;
    public final int kind;

    public LoadedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GamePlayActivity activity = (GamePlayActivity) target;
        BaseGameWaitingBinding overlay = activity.binding.matchingOverlay;
        overlay.setGame(activity.getGameEntity());
        overlay.getRoot().setVisibility(View.VISIBLE);
        GameCountdownTimer timer = new GameCountdownTimer(activity.getGameEntity().getMaxTimeout() * 1000L, activity);
        activity.countdownTimer = timer;
        timer.start();
    }
}
