/*
 * Abstract base for the blog view binding. The constructor receives eight views from the layout
 * and keeps five as public fields, and the @Bindable mVm holds the ViewBlogVM that a subclass
 * assigns through setVm and getVm returns.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundImageView;

public abstract class FragmentViewBlogBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final android.widget.LinearLayout seeMoreLayout;
    @NonNull
    public final android.widget.FrameLayout gradientLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    public app.lanravo.revamp.blog.ViewBlogVM mVm;

    /**
     * The FrameLayout passed as tagsFragment is the one stored in gradientLayout.
     */
    public FragmentViewBlogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView coverImage
        , android.widget.LinearLayout gradientLl
        , android.widget.ImageView seeMoreArrow
        , android.widget.LinearLayout seeMoreLayout
        , android.widget.TextView seeMoreText
        , android.widget.FrameLayout tagsFragment
        , android.widget.TextView titleText
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.seeMoreLayout = seeMoreLayout;
        this.gradientLayout = tagsFragment;
        this.titleText = titleText;
        this.webView = webView;
    }
    public abstract void setVm(@Nullable app.lanravo.revamp.blog.ViewBlogVM vm);

    /**
     * Returns mVm as last assigned, or null before any model is set.
     */
    @Nullable
    public app.lanravo.revamp.blog.ViewBlogVM getVm() {
        return mVm;
    }
}
