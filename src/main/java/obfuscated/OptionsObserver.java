package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.scene.games.play.GamePlayActivity;
import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity;

/**
 * Follows the play-with-app-users request of PlayWithOptionsActivity: the loader shows while it
 * runs; a room starts the game in that room, a failure shows its message.
 */
public final class OptionsObserver implements Observer<Resource2<RoomDetails>> {
    public final PlayWithOptionsActivity activity;

    public OptionsObserver(PlayWithOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource2<RoomDetails> state) {
        if (state instanceof Resource2.Loading) {
            activity.getAdapter().show();
        } else if (state instanceof Resource2.Success) {
            activity.getAdapter().dismiss();
            String roomId = ((Resource2.Success<RoomDetails>) state).data.getRoomId();
            GamePlayActivity.Launcher.start(activity, "play_with_options", activity.getEntity(), roomId,
                    GamePlayActivity.MultiplayerMode.PlayWithSelravoUsers, "", 1);
        } else if (state instanceof Resource2.Failure) {
            activity.getAdapter().dismiss();
            ToastUtils.showToast(((Resource2.Failure<RoomDetails>) state).message);
        }
    }
}
