/*
 * Declares the data-binding class for a screen with a toolbar, a title, several images, an avatar
 * and three Lottie tick animations. The constructor sets each view field once. A concrete subclass
 * supplies setGame, which feeds the bindable game field. The static inflate builds the binding
 * from its layout without attaching it to a parent.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GameBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static initializer below.
     */
    public static final int NO_FLAGS;

    public abstract void setGame(@Nullable GameEntity game);

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundedCornerImageView avatarView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final ImageView badgeView;
    @Bindable
    public GameEntity game;
    @NonNull
    public final LottieAnimationView lottieTickFourPlayer;
    @NonNull
    public final LottieAnimationView lottieTickThreePlayer;
    @NonNull
    public final LottieAnimationView lottieTickTwoPlayer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;

    public GameBinding(Object component, View root, ImageView imageView, RoundedCornerImageView avatarView, ImageView thumbnailView, ImageView badgeView, LottieAnimationView lottieTickFourPlayer, LottieAnimationView lottieTickThreePlayer, LottieAnimationView lottieTickTwoPlayer, Toolbar toolbar, TextView titleView) {
        // The trailing 0 is the local field count passed to ViewDataBinding, so this binding
        // tracks no observable fields of its own.
        super(component, root, 0);
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.thumbnailView = thumbnailView;
        this.badgeView = badgeView;
        this.lottieTickFourPlayer = lottieTickFourPlayer;
        this.lottieTickThreePlayer = lottieTickThreePlayer;
        this.lottieTickTwoPlayer = lottieTickTwoPlayer;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    static {
        NO_FLAGS = 0;
    }

    /** Inflates activity_select_players_count through the app's binding mapper (PlayerSelectionBindingImpl). */
    @NonNull
    public static GameBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false yields a detached root, which the caller must
        // add to its own view tree through getRoot.
        return DataBindingUtil.inflate(inflater, app.selravo.R.layout.activity_select_players_count, null, false);
    }
}
