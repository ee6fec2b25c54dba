/*
 * Abstract base for the game details binding that holds the screen's views and its two bindable
 * values, the game entity and the recent players data. The constructor only stores the views it is
 * handed by a concrete subclass. That subclass implements setEntity and setViewModel and does the
 * binding itself. inflate goes through DataBindingUtil, which returns the subclass registered for
 * this layout, so callers never construct either class directly.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of the game details binding (activity_game_details, GameDetailBinding): the game's images, name, description
 * and player range, its single/multiplayer buttons, the recent players' avatars and the screenshots and more-games
 * lists; bound from entity (the game) and viewModel (its recent players).
 */
public abstract class ActivityGameDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView singlePlayerButton;
    @NonNull
    public final TextView playWithFriendsButton;
    @NonNull
    public final TextView multiplayerButton;
    @NonNull
    public final ConstraintLayout recentPlayersGroup;
    @NonNull
    public final ConstraintLayout recentPlayersLayout;
    @NonNull
    public final ImageView marqueeImage;
    @NonNull
    public final ImageView gameImage;
    /**
     * The avatar fields are declared first, fourth, second, third, the same order as the
     * constructor's parameters, so a subclass passing views by position must keep that order.
     */
    @NonNull
    public final ShapeableImageView avatarFirst;
    @NonNull
    public final ShapeableImageView avatarFourth;
    @NonNull
    public final ShapeableImageView avatarSecond;
    @NonNull
    public final ShapeableImageView avatarThird;
    @NonNull
    public final RecyclerView screenshotsRecyclerView;
    @NonNull
    public final RecyclerView moreGamesRecyclerView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView playersRangeTextView;
    @NonNull
    public final TextView usersCountText;
    /** The frame around the screenshots list that GameDetailsActivity widens and pans. */
    @NonNull
    public final FrameLayout screenshotsContainer;
    /**
     * Protected so the concrete subclass can read it while binding; getEntity returns whatever
     * value was last stored here.
     */
    @Bindable
    protected GameEntity entity;
    @Bindable
    protected RecentPlayersData viewModel;

    /**
     * Every view parameter is stored unchanged. The 0 passed to super is the number of observed
     * fields, so a change made inside entity or viewModel does not by itself schedule a rebind.
     */
    public ActivityGameDetailsBinding(Object component, View root, ImageView backButton, TextView singlePlayerButton,
            TextView playWithFriendsButton, TextView multiplayerButton, ConstraintLayout recentPlayersGroup,
            ConstraintLayout recentPlayersLayout, ImageView marqueeImage, ImageView gameImage, ShapeableImageView avatarFirst,
            ShapeableImageView avatarFourth, ShapeableImageView avatarSecond, ShapeableImageView avatarThird,
            RecyclerView screenshotsRecyclerView, RecyclerView moreGamesRecyclerView, TextView descriptionText,
            TextView nameText, TextView playersRangeTextView, TextView usersCountText, FrameLayout screenshotsContainer) {
        super(component, root, 0);
        this.backButton = backButton;
        this.singlePlayerButton = singlePlayerButton;
        this.playWithFriendsButton = playWithFriendsButton;
        this.multiplayerButton = multiplayerButton;
        this.recentPlayersGroup = recentPlayersGroup;
        this.recentPlayersLayout = recentPlayersLayout;
        this.marqueeImage = marqueeImage;
        this.gameImage = gameImage;
        this.avatarFirst = avatarFirst;
        this.avatarFourth = avatarFourth;
        this.avatarSecond = avatarSecond;
        this.avatarThird = avatarThird;
        this.screenshotsRecyclerView = screenshotsRecyclerView;
        this.moreGamesRecyclerView = moreGamesRecyclerView;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.playersRangeTextView = playersRangeTextView;
        this.usersCountText = usersCountText;
        this.screenshotsContainer = screenshotsContainer;
    }

    /** Inflates activity_game_details through the app's binding mapper (GameDetailBinding). */
    @NonNull
    public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the layout detached; the generic return of
        // DataBindingUtil.inflate takes this abstract type, and the object is the mapped subclass.
        return DataBindingUtil.inflate(inflater, R.layout.activity_game_details, null, false);
    }

    @Nullable
    public GameEntity getEntity() {
        return entity;
    }

    /**
     * Left to the subclass, which decides how the game fills the name, description, images and
     * lists; the annotation allows null.
     */
    public abstract void setEntity(@Nullable GameEntity entity);

    @Nullable
    public RecentPlayersData getViewModel() {
        return viewModel;
    }

    /**
     * Left to the subclass, which decides how the recent players fill the avatars and the users
     * count; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable RecentPlayersData viewModel);
}
