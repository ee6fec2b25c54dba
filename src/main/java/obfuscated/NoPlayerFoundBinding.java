/*
 * Typed access to the inflated no-player-found screen. Each view is a final field, set once in the
 * constructor, and gameEntity is the layout variable. The concrete binding that the data-binding
 * runtime creates for this layout implements setGameEntity.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

/**
 * Binding of activity_no_player_found (GameShareBinding): the game's image and name, the message
 * naming the missing player, the back icon and the two actions (invite / go back to chat, retry).
 */
public abstract class NoPlayerFoundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final TextView inviteButton;
    @NonNull
    public final TextView retryButton;
    @NonNull
    public final RoundedCornerImageView productImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView gameName;
    @Bindable
    protected GameEntity gameEntity;

    protected NoPlayerFoundBinding(Object bindingComponent, View root, ImageView icBack, TextView inviteButton,
            TextView retryButton, RoundedCornerImageView productImage, Toolbar toolbar, TextView messageText,
            TextView gameName) {
        // The 0 is the count of observable local fields this binding tracks, here none.
        super(bindingComponent, root, 0);
        this.icBack = icBack;
        this.inviteButton = inviteButton;
        this.retryButton = retryButton;
        this.productImage = productImage;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.gameName = gameName;
    }

    /**
     * Each subclass stores the entity and refreshes the views whose expressions read it.
     */
    public abstract void setGameEntity(@Nullable GameEntity gameEntity);

    @NonNull
    public static NoPlayerFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller attaches the root itself, for example
        // with setContentView; no binding component is passed.
        return (NoPlayerFoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_no_player_found, null, false, null);
    }
}
