/*
 * Declares the views and the bound variable that the generated binding of activity_match_result
 * fills in. The generated subclass passes each view to the constructor, which stores it, and
 * screens get an instance through inflate.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding of activity_match_result (ChallengeLoserBinding): the winner and up to three other
 * players of a match, with the close, play-again and explore-more-games buttons.
 */
public abstract class MatchResultBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView homeButton;
    @NonNull
    public final TextView playAgainButton;
    @NonNull
    public final ImageView exitButton;
    @NonNull
    public final ImageView loser1Avatar;
    @NonNull
    public final ImageView loser2Avatar;
    @NonNull
    public final ImageView loser3Avatar;
    @NonNull
    public final ImageView winnerAvatar;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView loser1NameText;
    @NonNull
    public final TextView loser2NameText;
    @NonNull
    public final TextView loser3NameText;
    @NonNull
    public final TextView winnerNameText;
    /**
     * The layout's binding expressions read this variable; the generated subclass stores it in
     * setLeaderboardItem and refreshes the bound views.
     */
    @Bindable
    protected GameResult leaderboardItem;

    protected MatchResultBinding(Object bindingComponent, View root, TextView homeButton, TextView playAgainButton,
            ImageView exitButton, ImageView loser1Avatar, ImageView loser2Avatar, ImageView loser3Avatar,
            ImageView winnerAvatar, TextView gameNameText, TextView loser1NameText, TextView loser2NameText,
            TextView loser3NameText, TextView winnerNameText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.homeButton = homeButton;
        this.playAgainButton = playAgainButton;
        this.exitButton = exitButton;
        this.loser1Avatar = loser1Avatar;
        this.loser2Avatar = loser2Avatar;
        this.loser3Avatar = loser3Avatar;
        this.winnerAvatar = winnerAvatar;
        this.gameNameText = gameNameText;
        this.loser1NameText = loser1NameText;
        this.loser2NameText = loser2NameText;
        this.loser3NameText = loser3NameText;
        this.winnerNameText = winnerNameText;
    }

    /**
     * Accepts null, so the layout's expressions have to handle a result that is not set.
     */
    public abstract void setLeaderboardItem(@Nullable GameResult leaderboardItem);

    @NonNull
    public static MatchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root stays detached until the caller places
        // it. The null binding component means the default component is used, and the cast holds
        // because the layout's generated binding extends this class.
        return (MatchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match_result, null, false, null);
    }
}
