package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

/**
 * Binding of a game in the friends chat's game list (item_friends_game_list): the game's image over its background,
 * the selection overlay and tick shown while the game is selected, and its name. GameItemBinding2 binds it.
 */
public abstract class ItemFriendsGameListBinding extends ViewDataBinding {
    @NonNull
    public final RoundedCornerImageView gameImage;
    @NonNull
    public final RoundedCornerImageView gameImageBackground;
    @NonNull
    public final RoundedCornerImageView selectionOverlay;
    @NonNull
    public final ImageView selectionIcon;
    @NonNull
    public final TextView gameName;
    @Bindable
    protected GameEntity game;

    protected ItemFriendsGameListBinding(Object component, View root, RoundedCornerImageView gameImage,
            RoundedCornerImageView gameImageBackground, RoundedCornerImageView selectionOverlay, ImageView selectionIcon,
            TextView gameName) {
        // One local field: the game's isSelected flag.
        super(component, root, 1);
        this.gameImage = gameImage;
        this.gameImageBackground = gameImageBackground;
        this.selectionOverlay = selectionOverlay;
        this.selectionIcon = selectionIcon;
        this.gameName = gameName;
    }

    @Nullable
    public GameEntity getGame() {
        return game;
    }

    public abstract void setGame(@Nullable GameEntity game);

    @NonNull
    public static ItemFriendsGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (ItemFriendsGameListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friends_game_list, parent, attachToParent, null);
    }
}
