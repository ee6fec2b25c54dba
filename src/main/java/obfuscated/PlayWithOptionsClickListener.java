package obfuscated;

import android.view.View;

import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity;

public final class PlayWithOptionsClickListener implements View.OnClickListener {
    public final PlayWithOptionsActivity activity;
    
    public PlayWithOptionsClickListener(final PlayWithOptionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final PlayWithOptionsActivity activity = this.activity;
        final PlayWithOptionsActivity.Companion companion = PlayWithOptionsActivity.Companion;
        LoginLauncher.showLoginSheet$default(activity.sheetHelper, "start-game", new PlayWithOptionsObserver(activity), null, null, 12, null);
    }
}
