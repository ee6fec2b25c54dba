/*
 * Abstract binding for the saved-items screen, keeping references to the feed container,
 * swipe-to-refresh layout, empty-state views and toolbar layout. The constructor takes thirteen
 * views in slot order and keeps six of them as fields.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.util.loader.AVLoadingIndicatorView;
import app.lanravo.util.toro.widget.Container;

public abstract class ActivitySavedBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Container feedContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Views are matched by position, so this order must match ActivitySavedBindingImpl's super
     * call; the fourth argument becomes toolbarLayout whatever view the subclass places there.
     */
    public ActivitySavedBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout listLayout, TextView emptyTextView, AVLoadingIndicatorView progressBar, RelativeLayout toolbarLayout, Container feedContainer, ImageView shareIconImageView, LinearLayout shareIconLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, RelativeLayout emptyLayout, TextView toolbarTitle, TextView emptyDescText, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.listLayout = listLayout;
        this.toolbarLayout = toolbarLayout;
        this.feedContainer = feedContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }
}
