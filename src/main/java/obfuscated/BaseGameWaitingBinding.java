/*
 * Abstract binding that holds the four views of the waiting overlay as public final fields, plus
 * one bindable GameEntity whose setter is left to a subclass.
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
 * Binding of game_matching_overlay (GameWaitingBinding): the game's image and name while waiting for
 * the other players, with the remaining time that GameCountdownTimer writes.
 */
public abstract class BaseGameWaitingBinding extends ViewDataBinding {
    @NonNull
    public final RoundedCornerImageView gameImage;
    @NonNull
    public final ImageView waitingAnimation;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView remainingTime;
    @Bindable
    protected GameEntity game;

    protected BaseGameWaitingBinding(Object bindingComponent, View root, RoundedCornerImageView gameImage,
            ImageView waitingAnimation, TextView gameName, TextView remainingTime) {
        // The local field count is 0, so the GameEntity is not registered as an observed field.
        super(bindingComponent, root, 0);
        this.gameImage = gameImage;
        this.waitingAnimation = waitingAnimation;
        this.gameName = gameName;
        this.remainingTime = remainingTime;
    }

    public abstract void setGame(@Nullable GameEntity game);
}
