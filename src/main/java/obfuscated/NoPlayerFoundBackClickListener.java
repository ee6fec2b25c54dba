package obfuscated;

import android.view.View;

import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity;

/**
 * The no-player-found screen's retry button (it shared ClickDispatcher6 under the ids other than
 * 0): goes back, as the back key does.
 */
public final class NoPlayerFoundBackClickListener implements View.OnClickListener {
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The target must be a NoPlayerFoundActivity here, or the cast throws.
        NoPlayerFoundActivity activity = (NoPlayerFoundActivity) this.target;
        activity.onBackPressed();
    }

    public NoPlayerFoundBackClickListener(Object target) {
        super();
        this.target = target;
    }
}
