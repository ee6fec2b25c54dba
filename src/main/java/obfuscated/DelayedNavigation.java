package obfuscated;

import app.lanravo.revamp.activity.GenericActivity;

/**
 * Posted by the launcher for the rest of the handshake's minimum splash time; then it moves on to
 * the next screen.
 */
public final class DelayedNavigation implements Runnable {
    public final GenericActivity activity;

    public DelayedNavigation(GenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.navigateToNextScreen();
    }
}
