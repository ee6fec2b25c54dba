/*
 * Looks up the sixteen views of one item_player card once, by id, under the inflated root, and
 * keeps them in final fields for later code to read. It is a plain view binding with no variables,
 * dirty flags or rebinds, and it never writes to the views itself. inflate builds the root and the
 * private constructor fills the fields, so getRoot returns the layout's top view.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of a liked-trail card that plays its preview (item_player): the player, its progress
 * and the overlay that PlayerViewHolder fades, and the thumbnail, title, tag, creator, like-count,
 * shop and create-post views that UserProfileLikedVideosHolder binds.
 */
public final class ItemPlayerBinding implements ViewBinding {
    /**
     * The top view of the inflated layout; every lookup in the constructor searches its subtree.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final CardView feedCardView;
    @NonNull
    public final RelativeLayout trailContainer;
    @NonNull
    public final ImageView trailThumbImageView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout overlay;
    @NonNull
    public final TextView trailTagTextView;
    @NonNull
    public final ImageView moreOptionsMenu;
    @NonNull
    public final LinearLayout createPostLayout;
    @NonNull
    public final LinearLayout shopCommerceLayout;
    @NonNull
    public final TextView trailTitleTextView;
    @NonNull
    public final LinearLayout trailFooterLayout;
    @NonNull
    public final ImageView userAvatarImageView;
    @NonNull
    public final TextView userNameTextView;
    @NonNull
    public final LinearLayout trailLikeLayout;
    @NonNull
    public final TextView loveCountTextView;

    private ItemPlayerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById checks the root and its descendants and returns the first view with that
        // id. Its generic result is cast to the field's type, so a layout view of another class
        // would throw here.
        this.feedCardView = rootView.findViewById(R.id.feedCardView);
        this.trailContainer = rootView.findViewById(R.id.trailContainer);
        this.trailThumbImageView = rootView.findViewById(R.id.trailThumbImageView);
        this.playerView = rootView.findViewById(R.id.playerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.overlay = rootView.findViewById(R.id.overlay);
        this.trailTagTextView = rootView.findViewById(R.id.trailTagTextView);
        this.moreOptionsMenu = rootView.findViewById(R.id.moreOptionsMenu);
        this.createPostLayout = rootView.findViewById(R.id.createPostLayout);
        this.shopCommerceLayout = rootView.findViewById(R.id.shopCommerceLayout);
        this.trailTitleTextView = rootView.findViewById(R.id.trailTitleTextView);
        this.trailFooterLayout = rootView.findViewById(R.id.trailFooterLayout);
        this.userAvatarImageView = rootView.findViewById(R.id.userAvatarImageView);
        this.userNameTextView = rootView.findViewById(R.id.userNameTextView);
        this.trailLikeLayout = rootView.findViewById(R.id.trailLikeLayout);
        this.loveCountTextView = rootView.findViewById(R.id.loveCountTextView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false. The parent still supplies layout params, while the
        // add itself happens in the next step.
        View root = inflater.inflate(R.layout.item_player, parent, false);
        // With attachToParent true but a null parent, the view is left unattached. With
        // attachToParent false, the caller must add the root itself.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemPlayerBinding(root);
    }
}
