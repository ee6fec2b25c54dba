package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;

import com.bumptech.glide.Glide;

/**
 * Binding of the game result screen (activity_friends_game_result): the result image, the three
 * buttons (play again, explore more games, close) and the result variable, whose game name, both
 * players' names, photos, scores, tags and emojis fill the tagged views as ChallengeResultBinding
 * binds them (tags and emojis shown only when the game is not a draw, the draw badge only when it is).
 */
public final class ActivityFriendsGameResultBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivResultStatus;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final ImageView thirdButton;

    @Nullable
    private UserSpecificGameResult result;

    private ActivityFriendsGameResultBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivResultStatus = rootView.findViewById(R.id.iv_result_status);
        this.firstButton = rootView.findViewById(R.id.button_play_again);
        this.secondButton = rootView.findViewById(R.id.button_explore_more_games);
        this.thirdButton = rootView.findViewById(R.id.iv_close);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @Nullable
    public UserSpecificGameResult getResult() {
        return result;
    }

    public void setResult(@Nullable UserSpecificGameResult result) {
        this.result = result;
        if (result == null) {
            return;
        }
        boolean notDraw = !result.isDraw();
        this.<TextView>tagged(1).setText(result.getGameName());
        TextView myTag = tagged(2);
        myTag.setText(result.getMyTag());
        myTag.setTextColor(ContextCompat.getColor(rootView.getContext(), result.getMyTagColor()));
        myTag.setVisibility(notDraw ? View.VISIBLE : View.GONE);
        loadAvatar(tagged(3), result.getMyPhoto());
        TextView myEmoji = tagged(4);
        myEmoji.setText(result.getMyEmoji());
        myEmoji.setVisibility(notDraw ? View.VISIBLE : View.GONE);
        this.<TextView>tagged(5).setText(result.getMyName());
        this.<TextView>tagged(6).setText(result.getMyScore());
        TextView opponentTag = tagged(7);
        opponentTag.setText(result.getOpponentTag());
        opponentTag.setTextColor(ContextCompat.getColor(rootView.getContext(), result.getOpponentTagColor()));
        opponentTag.setVisibility(notDraw ? View.VISIBLE : View.GONE);
        loadAvatar(tagged(8), result.getOpponentPhoto());
        TextView opponentEmoji = tagged(9);
        opponentEmoji.setText(result.getOpponentEmoji());
        opponentEmoji.setVisibility(notDraw ? View.VISIBLE : View.GONE);
        this.<View>tagged(10).setVisibility(notDraw ? View.GONE : View.VISIBLE);
        this.<TextView>tagged(11).setText(result.getOpponentName());
        this.<TextView>tagged(12).setText(result.getOpponentScore());
    }

    private <T extends View> T tagged(int index) {
        return rootView.findViewWithTag("binding_" + index);
    }

    private static void loadAvatar(ImageView view, String photo) {
        // Each avatar falls back to the default user drawable.
        Glide.with(view).load(photo).placeholder(R.drawable.ic_user_default).circleCrop().into(view);
    }

    @NonNull
    public static ActivityFriendsGameResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached: the activity sets it as its content view.
        return new ActivityFriendsGameResultBinding(inflater.inflate(R.layout.activity_friends_game_result, null, false));
    }
}
