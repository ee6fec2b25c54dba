/*
 * Abstract binding for the blog view and publish header with a back button, a cover layout and an
 * action layout, plus a bindable ViewBlogVM that getVm reads back.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.blog.ViewBlogVM;

public abstract class BlogPublishHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout coverLayout;
    /**
     * getVm returns this field, so the subclass's setVm must store the model here for the getter
     * to see it; null until set.
     */
    @Bindable
    public ViewBlogVM mVm;

    public BlogPublishHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, RelativeLayout coverLayout, RelativeLayout actionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.coverLayout = coverLayout;
        this.actionLayout = actionLayout;
    }

    public abstract void setVm(@Nullable ViewBlogVM vm);

    @Nullable
    public ViewBlogVM getVm() {
        // Returns null before any model has been set.
        return mVm;
    }
}
