package obfuscated;

import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity;

/**
 * Posted by PlayWithOptionsActivity for the caller's ACTION 1: once the screen is laid out it
 * takes the top option (invite friends) as if the user had tapped it.
 */
public final class ShowTopHintRunnable implements Runnable {
    public final PlayWithOptionsActivity activity;
    public final int action;

    public ShowTopHintRunnable(PlayWithOptionsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        activity.binding.frameTop.performClick();
    }
}
