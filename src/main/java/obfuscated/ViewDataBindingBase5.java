/*
 * Declares the result screen's views as final fields, plus the resultData variable. A subclass
 * supplies the views through the constructor and implements setResultData. The zero passed to
 * ViewDataBinding means this base registers no observable fields.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the head-to-head game result binding (activity_friends_game_result, ChallengeResultBinding): both players'
 * avatars, names, scores, tags and emojis, the game's name and the draw badge, bound from resultData.
 */
public abstract class ViewDataBindingBase5 extends ViewDataBinding {
    @NonNull
    public final TextView exploreMoreGamesButton;
    @NonNull
    public final TextView playAgainButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView myAvatar;
    @NonNull
    public final ImageView opponentAvatar;
    @NonNull
    public final ImageView resultStatusImage;
    @NonNull
    public final View drawBadge;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView opponentEmojiText;
    @NonNull
    public final TextView opponentNameText;
    @NonNull
    public final TextView opponentScoreText;
    @NonNull
    public final TextView opponentTagText;
    @NonNull
    public final TextView myEmojiText;
    @NonNull
    public final TextView myNameText;
    @NonNull
    public final TextView myScoreText;
    @NonNull
    public final TextView myTagText;
    @NonNull
    public final View vsView;
    @Bindable
    protected UserSpecificGameResult resultData;

    /**
     * Seventeen views arrive by position, and many share the TextView or ImageView type. A swapped
     * argument therefore compiles and puts one player's data in the other player's views.
     */
    public ViewDataBindingBase5(Object component, View root, TextView exploreMoreGamesButton, TextView playAgainButton,
            ImageView closeImage, ImageView myAvatar, ImageView opponentAvatar, ImageView resultStatusImage, View drawBadge,
            TextView gameNameText, TextView opponentEmojiText, TextView opponentNameText, TextView opponentScoreText,
            TextView opponentTagText, TextView myEmojiText, TextView myNameText, TextView myScoreText, TextView myTagText,
            View vsView) {
        super(component, root, 0);
        this.exploreMoreGamesButton = exploreMoreGamesButton;
        this.playAgainButton = playAgainButton;
        this.closeImage = closeImage;
        this.myAvatar = myAvatar;
        this.opponentAvatar = opponentAvatar;
        this.resultStatusImage = resultStatusImage;
        this.drawBadge = drawBadge;
        this.gameNameText = gameNameText;
        this.opponentEmojiText = opponentEmojiText;
        this.opponentNameText = opponentNameText;
        this.opponentScoreText = opponentScoreText;
        this.opponentTagText = opponentTagText;
        this.myEmojiText = myEmojiText;
        this.myNameText = myNameText;
        this.myScoreText = myScoreText;
        this.myTagText = myTagText;
        this.vsView = vsView;
    }

    /**
     * Returns whatever resultData holds, which is null until it is assigned.
     */
    @Nullable
    public UserSpecificGameResult getResultData() {
        return resultData;
    }

    public abstract void setResultData(@Nullable UserSpecificGameResult resultData);
}
