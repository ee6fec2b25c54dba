/*
 * Declares a data-binding class for a rewards snackbar layout. It holds the root ConstraintLayout,
 * the title and count text, two images, a progress bar, a RewardsSnackbarView and a RecyclerView,
 * so callers reach them without view lookups.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.rewards.icon.RewardsSnackbarView;

public abstract class RewardsSnackbarBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    /**
     * Kept apart from imageView; the two ImageView fields come from different constructor
     * arguments.
     */
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RewardsSnackbarView snackbarView;
    @NonNull
    public final TextView titleView;

    static {
        INITIAL_VALUE = 0;
    }

    public RewardsSnackbarBinding(Object obj, View view, ConstraintLayout rootLayout, TextView titleView, ImageView imageView, ImageView closeImageView, ProgressBar progressBar, RewardsSnackbarView snackbarView, RecyclerView recyclerView, TextView countView) {
        // The 0 means this binding observes no local fields; after that the constructor only
        // stores the supplied views, each declared non-null.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.imageView = imageView;
        this.closeImageView = closeImageView;
        this.progressBar = progressBar;
        this.snackbarView = snackbarView;
        this.recyclerView = recyclerView;
        this.countView = countView;
    }
}
