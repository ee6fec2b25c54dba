package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.games.list.GameEntity;

/**
 * Binding of game_on_going_battle_result, included in activity_game_play: the game entity and the
 * ongoing battle result reach it from GamePlayBinding; OngoingBattleResultUpdater fills the waiting
 * text, the loader and the close button.
 */
public abstract class GameOnGoingBattleResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final ImageView ivLoader;
    @NonNull
    public final TextView tvStillPlaying;
    @Bindable
    protected GameEntity gameEntity;
    @Bindable
    protected BattleModeOngoingResult battleState;

    protected GameOnGoingBattleResultBinding(Object bindingComponent, View root, ImageView actionButton,
            ImageView ivLoader, TextView tvStillPlaying) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.ivLoader = ivLoader;
        this.tvStillPlaying = tvStillPlaying;
    }

    public abstract void setGameEntity(@Nullable GameEntity gameEntity);

    public abstract void setBattleState(@Nullable BattleModeOngoingResult battleState);
}
