/*
 * Caches the watch feed's views, each looked up once by id under the inflated root, so fragment
 * code reads typed fields instead of searching the tree. inflate creates the root with the parent
 * for layout parameters only, adds it when asked, and passes it to the private constructor.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;
import app.lanravo.scene.rewards.icon.RewardsSnackbarView;

/**
 * View binding of the watch feed's layout (fragment_watch): the feed list, its loaders, the
 * back button, the hashtag/category header and the rewards snackbar.
 */
public final class WatchBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView rvContainer;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final View loadMoreProgress;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View hashtagLayout;
    @NonNull
    public final TextView tvHashtagName;
    @NonNull
    public final TextView tvCategoryName;
    /**
     * A custom view class: the layout's view with this id must be a RewardsSnackbarView, or the
     * assignment throws ClassCastException.
     */
    @NonNull
    public final RewardsSnackbarView rewardsSnackBar;

    private WatchBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.rvContainer = rootView.findViewById(R.id.rvContainer);
        this.ivLoading = rootView.findViewById(R.id.ivLoading);
        this.loadMoreProgress = rootView.findViewById(R.id.loadMoreProgress);
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.hashtagLayout = rootView.findViewById(R.id.hashtagLayout);
        this.tvHashtagName = rootView.findViewById(R.id.tvHashtagName);
        this.tvCategoryName = rootView.findViewById(R.id.tvCategoryName);
        this.rewardsSnackBar = rootView.findViewById(R.id.rewardsSnackBar);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so the step below controls the add; the parent
        // still provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_watch, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new WatchBinding(root);
    }
}
