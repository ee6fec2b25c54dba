/*
 * Click handler that reports a choice of two players to its activity, passing the binding's
 * lottieTickTwoPlayer view along with the count.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.playercount.SelectPlayersCountActivity;

public final class SelectTwoPlayersClickListener implements View.OnClickListener {
    public final SelectPlayersCountActivity activity;
    
    public SelectTwoPlayersClickListener(final SelectPlayersCountActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final SelectPlayersCountActivity activity = this.activity;
        final SelectPlayersCountActivity.Companion companion = SelectPlayersCountActivity.Companion;
        activity.onPlayersCountSelected(2, activity.getBinding().lottieTickTwoPlayer);
    }
}
