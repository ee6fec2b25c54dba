/*
 * Holds the filter screen's views as final fields for a subclass to fill in. The constructor
 * passes zero observed fields to ViewDataBinding, so this base tracks no observables itself.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding base of FilterBinding's layout: the views it binds, as fields named after their ids.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    @NonNull
    public final View beautyUnderline;

    @NonNull
    public final View fashionUnderline;

    @NonNull
    public final ImageView filterImageView;

    @NonNull
    public final RecyclerView filterRecyclerView;

    @NonNull
    public final View popularityUnderline;

    @NonNull
    public final View recipeUnderline;

    @NonNull
    public final RelativeLayout applyButton;

    @NonNull
    public final View travelUnderline;

    /**
     * The saveAndGoBack argument is stored as applyButton. Arguments must come in the listed
     * order: several share the View type, so a swapped pair still compiles.
     */
    protected ViewBindingBase(@Nullable Object bindingComponent, @NonNull View root, View beautyUnderline, View fashionUnderline, ImageView filterImageView, RecyclerView filterRecycler, View popularityUnderline, View recipeUnderline, RelativeLayout saveAndGoBack, View travelUnderline) {
        super(bindingComponent, root, 0);
        this.beautyUnderline = beautyUnderline;
        this.fashionUnderline = fashionUnderline;
        this.filterImageView = filterImageView;
        this.filterRecyclerView = filterRecycler;
        this.popularityUnderline = popularityUnderline;
        this.recipeUnderline = recipeUnderline;
        this.applyButton = saveAndGoBack;
        this.travelUnderline = travelUnderline;
    }
}
