/*
 * Abstract data binding for a game list item with a rounded image and a title. The bindable game
 * field is set through setGame, which subclasses implement.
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

public abstract class GameItemBinding3 extends ViewDataBinding {
    public static final int LAYOUT_ID;
    @NonNull
    public final RoundedCornerImageView imageView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public GameEntity game;

    public GameItemBinding3(Object object, View view, RoundedCornerImageView imageView, TextView textView) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(object, view, 0);
        this.imageView = imageView;
        this.titleView = textView;
    }

    public abstract void setGame(@Nullable GameEntity game);

    static {
        LAYOUT_ID = 0;
    }
}
