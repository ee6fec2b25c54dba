/*
 * Looks up the card's twelve child views by id once, in the constructor, and exposes them as final
 * fields, so the adapter fills them without repeated lookups. inflate is the only way to create a
 * binding, and getRoot returns the inflated card. The binding holds no data and sets no listeners.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.selravo.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of a search feed's trail video card (layout_feed_trail_video): the card, the player with
 * the thumbnail over it, and the name, author, tag, view and love views that TrailFeedAdapter
 * binds.
 */
public final class FeedVideoBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View cardView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView trailNameText;
    @NonNull
    public final ImageView userAvatarImage;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final ImageView viewCountIcon;
    @NonNull
    public final TextView viewCountText;
    @NonNull
    public final View loveCountLayout;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView loveCountText;

    /**
     * The constructor is private, so every binding comes from inflate with a root built from
     * layout_feed_trail_video.
     */
    private FeedVideoBinding(@NonNull View rootView) {
        // findViewById returns null for an id the layout lacks. The non-null fields hold only
        // while the layout keeps every one of these ids.
        this.rootView = rootView;
        this.cardView = rootView.findViewById(R.id.cardView);
        this.playerView = rootView.findViewById(R.id.playerView);
        this.thumbnailImage = rootView.findViewById(R.id.thumbnailImage);
        this.trailNameText = rootView.findViewById(R.id.trailNameText);
        this.userAvatarImage = rootView.findViewById(R.id.userAvatarImage);
        this.userNameText = rootView.findViewById(R.id.userNameText);
        this.tagText = rootView.findViewById(R.id.tagText);
        this.viewCountIcon = rootView.findViewById(R.id.viewCountIcon);
        this.viewCountText = rootView.findViewById(R.id.viewCountText);
        this.loveCountLayout = rootView.findViewById(R.id.loveCountLayout);
        this.likeIcon = rootView.findViewById(R.id.likeIcon);
        this.loveCountText = rootView.findViewById(R.id.loveCountText);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The card is inflated without attaching so the parent's layout params still apply. It is
        // added only on request. A RecyclerView adapter passes false, since RecyclerView adds item
        // views itself.
        View root = inflater.inflate(R.layout.layout_feed_trail_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FeedVideoBinding(root);
    }
}
