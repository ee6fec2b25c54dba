/*
 * Abstract binding for the blog-editor header with a back button, cover area and next-button
 * layout, plus a bindable CreateBlogVM. BlogHeaderBindingImpl derives the next button's background
 * from the model's title and cover image and routes both clicks to the model.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.blog.CreateBlogVM;

public abstract class BlogHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout coverLayout;
    @NonNull
    public final RelativeLayout nextButtonLayout;
    /**
     * Set by setVm; while it is null the header clicks do nothing and title and cover read as
     * null.
     */
    @Bindable
    public CreateBlogVM vm;

    public BlogHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, RelativeLayout coverLayout, RelativeLayout nextButtonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.coverLayout = coverLayout;
        this.nextButtonLayout = nextButtonLayout;
    }

    public abstract void setVm(@Nullable CreateBlogVM vm);
}
