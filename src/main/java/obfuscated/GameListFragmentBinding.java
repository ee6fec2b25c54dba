/*
 * Declares the data-binding class for a game screen layout. It keeps final references to the views
 * of that layout and a bindable game variable whose setter each concrete subclass supplies.
 * inflate builds an instance through the data binding library without attaching it to a parent.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;

public abstract class GameListFragmentBinding extends ViewDataBinding {
    public static final int sLayoutId = 0;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final FrameLayout frameTop;

    /**
     * Unlike the view fields this is mutable, since it changes whenever a new game is bound.
     */
    @Bindable
    public GameEntity game;

    @NonNull
    public final RoundedCornerImageView ivCoverImage;

    @NonNull
    public final ImageView ivMarqueeImage;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivInviteFriends;

    @NonNull
    public final ImageView ivPlayWithAppUsers;

    public GameListFragmentBinding(Object obj, View view, FrameLayout frameLayoutTop, FrameLayout frameLayoutBottom, RoundedCornerImageView ivCoverImage, ImageView ivMarqueeImage, ImageView ivShare, Toolbar toolbar, TextView tvTitle, TextView tvName, ImageView ivInviteFriends, ImageView ivPlayWithAppUsers) {
        // The 0 passed to the ViewDataBinding constructor is the number of observable local fields
        // this binding tracks.
        super(obj, view, 0);
        this.frameTop = frameLayoutTop;
        this.frameBottom = frameLayoutBottom;
        this.ivCoverImage = ivCoverImage;
        this.ivMarqueeImage = ivMarqueeImage;
        this.ivShare = ivShare;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.ivInviteFriends = ivInviteFriends;
        this.ivPlayWithAppUsers = ivPlayWithAppUsers;
    }

    public abstract void setGame(@Nullable GameEntity game);

    @NonNull
    public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return (GameListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_with_options, null, false, null);
    }
}
