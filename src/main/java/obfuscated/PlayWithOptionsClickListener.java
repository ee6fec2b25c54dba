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
        activity.sheetHelper.loginWithCallbacks("start-game", new PlayWithOptionsObserver(activity));
    }
}
