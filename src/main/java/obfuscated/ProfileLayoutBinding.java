/*
 * Holds final, non-null references to the views and nested bindings of one layout: a toolbar, an
 * action bar, a header, a post container, empty and loading states, a swipe-to-refresh wrapper and
 * the root RelativeLayout. The class is abstract. Its constructor only stores each reference once,
 * and subclasses supply the binding behaviour that ViewDataBinding requires.
 */
package obfuscated;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.util.toro.widget.Container;

public abstract class ProfileLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarBinding actionBar;
    @NonNull
    public final IconRowBinding emptyState;
    @NonNull
    public final LoadingStateBinding loadingState;
    @NonNull
    public final ImageBindingBase profileHeader;
    @NonNull
    public final Container postContainer;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;


    public ProfileLayoutBinding(Object bindingComponent, View root, ToolbarBinding toolbarBinding, RelativeLayout rootLayout, ImageBindingBase profileHeader, ActionBarBinding actionBar, Container postContainer, IconRowBinding emptyState, LoadingStateBinding loadingState, SwipeRefreshLayout refreshLayout) {
        // ViewDataBinding takes this third argument as the number of local observable fields the
        // binding tracks for changes.
        super(bindingComponent, root, 5);
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.profileHeader = profileHeader;
        this.actionBar = actionBar;
        this.postContainer = postContainer;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.refreshLayout = refreshLayout;
    }
}
