/*
 * Holds typed references to the views of a swipe-back screen layout. The constructor fills them
 * once and exposes them as final fields. The class declares no variables or binding logic of its
 * own, leaving those to its subclasses.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.ui.widgets.swipe.SwipeBackLayout;

public abstract class LayoutSwipeBackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView coverImage;
    /**
     * emptyState, loadingState and toolbarLayout are typed as other binding classes rather than as
     * views.
     */
    @NonNull
    public final BaseLinearBinding emptyState;
    @NonNull
    public final RelativeLayout footerContainer;
    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final ActionBarBinding loadingState;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SwipeBackLayout swipeBackLayout;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final ChatBottomBinding toolbarLayout;
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored by position, and several parameter names differ from their fields:
     * each_row goes to emptyState, header_container to headerContainer, headerContainer to
     * footerContainer, profileRecycler to topList, ownerName to titleText and recyclerView to
     * bottomList. Check the order before passing views.
     */
    public LayoutSwipeBackBinding(Object obj, View view, ChatBottomBinding  toolbarLayout, ImageView  coverImage, BaseLinearBinding each_row, RelativeLayout header_container, ConstraintLayout  contentLayout, RelativeLayout  headerContainer, ActionBarBinding loadingState, ProgressBar progress_bar, RecyclerView profileRecycler, ImageView  avatarImage, TextView ownerName, ImageView actionImage, RecyclerView recyclerView, SwipeBackLayout swipeBackLayout, TextView subtitleText) {
        // The 3 is the local field count passed to ViewDataBinding, which is the number of
        // observable slots it reserves for this binding.
        super(obj, view, 3);
        this.toolbarLayout = toolbarLayout;
        this.coverImage = coverImage;
        this.emptyState = each_row;
        this.headerContainer = header_container;
        this.contentLayout = contentLayout;
        this.footerContainer = headerContainer;
        this.loadingState = loadingState;
        this.progressBar = progress_bar;
        this.topList = profileRecycler;
        this.avatarImage = avatarImage;
        this.titleText = ownerName;
        this.actionImage = actionImage;
        this.bottomList = recyclerView;
        this.swipeBackLayout = swipeBackLayout;
        this.subtitleText = subtitleText;
    }
}
