/*
 * Data binding for the health milestone completion layout. It holds the layout's buttons, texts,
 * radio buttons, list and containers as fields, plus a bindable HealthTasksViewModel. Subclasses
 * supply setViewModel. inflate inflates the layout and returns a
 * FragmentHealthMilestoneCompleteionBinding built over the new root.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel;

public abstract class HealthTasksBinding2 extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView progressView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RadioButton secondOptionRadio;
    @NonNull
    public final RadioButton firstOptionRadio;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout buttonLayout;
    @Bindable
    public HealthTasksViewModel viewModel;

    /**
     * The parameters come in a different order from the field declarations; each view is assigned
     * to the field with the same name.
     */
    public HealthTasksBinding2(Object obj, View view, ImageButton closeButton, TextView titleView, Button submitButton, CardView cardView, TextView subtitleView, TextView descriptionView, ImageView iconView, RadioButton firstOptionRadio, TextView progressView, TextView countView, FrameLayout containerLayout, RecyclerView recyclerView, RadioButton secondOptionRadio, LinearLayout buttonLayout) {
        // The third argument is ViewDataBinding's local field count, the number of observable
        // sources this binding can track; here it is one.
        super(obj, view, 1);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.firstOptionRadio = firstOptionRadio;
        this.progressView = progressView;
        this.countView = countView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.secondOptionRadio = secondOptionRadio;
        this.buttonLayout = buttonLayout;
    }

    public abstract void setViewModel(@Nullable HealthTasksViewModel healthTasksViewModel);

    @NonNull
    public static HealthTasksBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false means the parent only supplies layout params. The
        // root is then added by hand when the caller asks for it, and a null parent is never
        // attached to.
        View root = inflater.inflate(R.layout.fragment_health_milestone_completeion, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The returned object is the concrete subclass, built with a null binding component and
        // the newly inflated root.
        return new FragmentHealthMilestoneCompleteionBinding(null, root);
    }
}
