package obfuscated;

import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity;

/**
 * Posted by PlayWithOptionsActivity for the caller's ACTION 2: once the screen is laid out it
 * takes the bottom option (play with app users) as if the user had tapped it.
 */
public final class ScrollFrameBottomRunnable implements Runnable {
    public final PlayWithOptionsActivity activity;

    public ScrollFrameBottomRunnable(PlayWithOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.frameBottom.performClick();
    }
}
