/*
 * Base data binding for a game list item, exposing the thumbnail and title views and a bindable
 * game that subclasses apply in setGame.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;

public abstract class GameItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @Bindable
    public GameEntity game;
    @NonNull
    public final RoundedCornerImageView thumbnail;
    @NonNull
    public final TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    public GameItemBinding(Object bindingComponent, View root, RoundedCornerImageView thumbnail, TextView titleView) {
        // Zero is passed as the count of locally observed fields, so this binding watches no
        // observable objects for changes.
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.titleView = titleView;
    }

    public abstract void setGame(@Nullable GameEntity game);
}
