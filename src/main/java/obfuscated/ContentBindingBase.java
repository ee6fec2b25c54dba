package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.ui.widgets.FlowLayout;

/**
 * The binding base of the publish screen's tags section (fragment_tags), which AddTagsBinding
 * implements: the views it binds, in the order AddTagsBinding hands them over, and the view model
 * variable. The language row opens the language sheet (actionButton); the section below it
 * (category, quality and tags) is nonVlogContainer, hidden for vlogs.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout categoryLayout;
    @NonNull
    public final ImageView tagImageView;
    @NonNull
    public final RelativeLayout actionButton;
    @NonNull
    public final RelativeLayout videoQualityLayout;
    @NonNull
    public final FlowLayout tagsContainer;
    @NonNull
    public final TextView categoryNameView;
    @NonNull
    public final TextView categoryInitialView;
    @NonNull
    public final LinearLayout selectedTagLayout;
    @NonNull
    public final TextView videoQualityNameView;
    @NonNull
    public final View nonVlogContainer;

    @Bindable
    @Nullable
    protected TagsViewModel viewModel;

    protected ContentBindingBase(@Nullable Object bindingComponent, @NonNull View root, RelativeLayout categoryLayout,
            ImageView tagImageView, RelativeLayout actionButton, RelativeLayout videoQualityLayout, FlowLayout tagsContainer,
            TextView categoryNameView, TextView categoryInitialView, LinearLayout selectedTagLayout, TextView videoQualityNameView) {
        super(bindingComponent, root, 3);
        this.categoryLayout = categoryLayout;
        this.tagImageView = tagImageView;
        this.actionButton = actionButton;
        this.videoQualityLayout = videoQualityLayout;
        this.tagsContainer = tagsContainer;
        this.categoryNameView = categoryNameView;
        this.categoryInitialView = categoryInitialView;
        this.selectedTagLayout = selectedTagLayout;
        this.videoQualityNameView = videoQualityNameView;
        this.nonVlogContainer = root.findViewById(R.id.nonVlogContainer);
    }

    @Nullable
    public TagsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable TagsViewModel viewModel);
}
