package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;

/**
 * Data binding of a recently played game (item_recent_game): the game's image and title; the bound game is set
 * through setGame (GameItemBinding6 binds it).
 */
public abstract class GameItemBinding5 extends ViewDataBinding {
    @NonNull
    public final RoundedCornerImageView image;
    @NonNull
    public final TextView title;
    @Bindable
    public GameEntity game;

    public GameItemBinding5(Object object, View view, RoundedCornerImageView image, TextView title) {
        super(object, view, 0);
        this.image = image;
        this.title = title;
    }

    public abstract void setGame(@Nullable GameEntity game);
}
