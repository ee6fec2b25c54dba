/*
 * Abstract data binding for the health milestone and streak screen. It holds final references to
 * the screen's views and a bindable view model that concrete subclasses set. inflate inflates the
 * layout, attaches the root itself when asked, and returns a
 * FragmentHealthMilestoneAndStreakBinding built over that root.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel;
import app.lanravo.ui.widgets.squareProgress.SquareProgressBar;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HealthTasksBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LottieAnimationView completionAnimation;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final RecyclerView tasksList;
    @NonNull
    public final SquareProgressBar progressBar;
    @Bindable
    public HealthTasksViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public HealthTasksBinding(Object obj, View view, ImageButton imageButton, TextView textView, SquareProgressBar squareProgressBar, TextView textView4, TextView textView5, ImageView imageView, LottieAnimationView lottieAnimationView, TextView textView6, ImageView imageView2, TextView textView7, TextView textView8, LottieAnimationView lottieAnimationView2, ImageView imageView3, TextView textView9, RecyclerView recyclerView, TextView textView10) {
        // The 0 passed here is ViewDataBinding's count of observed local fields, so no observable
        // is tracked at this level.
        super(obj, view, 0);
        // Views arrive by position, and the parameter order differs from the field declaration
        // order, so a swapped argument type-checks but binds the wrong view.
        this.backButton = imageButton;
        this.titleText = textView;
        this.progressBar = squareProgressBar;
        this.daysText = textView4;
        this.countText = textView5;
        this.checkIcon = imageView;
        this.lottieAnimation = lottieAnimationView;
        this.labelText = textView6;
        this.badgeImage = imageView2;
        this.descriptionText = textView7;
        this.statusText = textView8;
        this.completionAnimation = lottieAnimationView2;
        this.arrowIcon = imageView3;
        this.footerText = textView9;
        this.tasksList = recyclerView;
        this.emptyText = textView10;
    }

    /**
     * Each concrete binding stores the view model and schedules its own rebind.
     */
    public abstract void setViewModel(@Nullable HealthTasksViewModel healthTasksViewModel);

    @NonNull
    public static HealthTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses the parent for layout params. The root is added
        // by hand only when attachToParent is true and there is a parent.
        View root = inflater.inflate(R.layout.fragment_health_milestone_and_streak, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // A null binding component is passed to the concrete binding.
        return new FragmentHealthMilestoneAndStreakBinding(null, root);
    }
}
