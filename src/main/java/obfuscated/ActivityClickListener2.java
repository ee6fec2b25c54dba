package obfuscated;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.scene.games.playercount.SelectPlayersCountActivity;
import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects three players in SelectPlayersCountActivity. The listener was shared with the add-members screen's
 * share-group-link button (clickType 0), whose case stands in AddMembersShareGroupLinkClickListener; the
 * activity must be a SelectPlayersCountActivity, or the cast fails.
 */
public final class ActivityClickListener2
implements View.OnClickListener {
    public final int clickType;
    public final AppCompatActivity activity;

    public ActivityClickListener2(AppCompatActivity appCompatActivity, int clickType) {
        this.clickType = clickType;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectPlayersCountActivity playersActivity = (SelectPlayersCountActivity) this.activity;
        SelectPlayersCountActivity.Companion companion = SelectPlayersCountActivity.Companion;
        Intrinsics.checkNotNullParameter(playersActivity, "this$0");
        LottieAnimationView tickView = playersActivity.getBinding().lottieTickThreePlayer;
        Intrinsics.checkNotNullExpressionValue(tickView, "binding.lottieTickThreePlayer");
        // 3 is the player count. The tick view passed is the one for the three-player option.
        playersActivity.onPlayersCountSelected(3, tickView);
    }
}
