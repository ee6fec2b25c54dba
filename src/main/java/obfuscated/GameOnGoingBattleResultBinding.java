/*
 * Declares the view handles and bindable variables of the ongoing battle result layout. Data
 * binding supplies a concrete subclass that implements both setters and writes the views. The
 * constructor receives each view already found in the inflated layout and stores it. gameEntity
 * and battleState stay null until their setters run.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;

/**
 * Binding of game_on_going_battle_result, included in activity_game_play: the game entity and the
 * ongoing battle result reach it from GamePlayBinding; OngoingBattleResultUpdater fills the waiting
 * text, the loader and the close button; WaitingForOpponentBinding shows both players and the game in it.
 */
public abstract class GameOnGoingBattleResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final ImageView ivLoader;
    @NonNull
    public final TextView tvStillPlaying;
    @NonNull
    public final RoundedCornerImageView gameImage;
    @NonNull
    public final ImageView myProfileImage;
    @NonNull
    public final ImageView theirProfileImage;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView myNameText;
    @NonNull
    public final TextView myScoreText;
    @NonNull
    public final TextView theirNameText;
    @NonNull
    public final View tvVs;
    /**
     * Both bindable fields are written only through the abstract setters, so the generated
     * subclass can mark them changed and schedule a rebind.
     */
    @Bindable
    protected GameEntity gameEntity;
    @Bindable
    protected BattleModeOngoingResult battleState;

    /**
     * The parameter order differs from the field order, for example gameImage comes before
     * ivLoader here. A caller must pass views in parameter order, and swapping two ImageView
     * arguments still compiles but wires the wrong views.
     */
    protected GameOnGoingBattleResultBinding(Object bindingComponent, View root, ImageView actionButton,
            RoundedCornerImageView gameImage, ImageView myProfileImage, ImageView ivLoader, ImageView theirProfileImage,
            TextView gameNameText, TextView myNameText, TextView myScoreText, TextView theirNameText, View tvVs,
            TextView tvStillPlaying) {
        // Zero local observable fields: this layout includes no child bindings, unlike
        // GamePlayBinding, which passes 2 for its two included layouts.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.ivLoader = ivLoader;
        this.tvStillPlaying = tvStillPlaying;
        this.gameImage = gameImage;
        this.myProfileImage = myProfileImage;
        this.theirProfileImage = theirProfileImage;
        this.gameNameText = gameNameText;
        this.myNameText = myNameText;
        this.myScoreText = myScoreText;
        this.theirNameText = theirNameText;
        this.tvVs = tvVs;
    }

    public abstract void setGameEntity(@Nullable GameEntity gameEntity);

    public abstract void setBattleState(@Nullable BattleModeOngoingResult battleState);
}
