/*
 * Click handler that, whatever view is clicked, reports a count of four players to the activity it
 * was built with, passing along that activity's four-player tick animation view.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.playercount.SelectPlayersCountActivity;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerCountClickListener implements View.OnClickListener {
    public final SelectPlayersCountActivity activity;

    public PlayerCountClickListener(SelectPlayersCountActivity selectPlayersCountActivity) {
        this.activity = selectPlayersCountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectPlayersCountActivity selectPlayersCountActivity = this.activity;
        SelectPlayersCountActivity.Companion companion = SelectPlayersCountActivity.Companion;
        // Both null checks throw before any selection is made, so the activity and its binding's
        // tick view must be present when a click arrives.
        Intrinsics.checkNotNullParameter(selectPlayersCountActivity, "this$0");
        LottieAnimationView lottieTickFourPlayer = selectPlayersCountActivity.getBinding().lottieTickFourPlayer;
        Intrinsics.checkNotNullExpressionValue(lottieTickFourPlayer, "binding.lottieTickFourPlayer");
        selectPlayersCountActivity.onPlayersCountSelected(4, lottieTickFourPlayer);
    }
}
