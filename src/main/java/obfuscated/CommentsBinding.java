/*
 * Holds the comment sheet's views as final fields, which the constructor sets once from an
 * implementing binding, and declares the two variable setters that implementation must supply.
 * inflate is the usual entry point: it inflates the sheet layout detached, adds it to the parent
 * only when asked, and wraps the root in the concrete dialog binding.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

/**
 * Binding of comment_bottom_sheet_fragment (the comment sheet); CommentsDialogBinding is its
 * implementation and passes the views in this constructor's order. Variables: the sheet's view
 * model (comment) and its click listener (viewModel).
 */
public abstract class CommentsBinding extends ViewDataBinding {
    /**
     * The comment list observer hides this spinner as soon as any list arrives.
     */
    @NonNull
    public final CircularProgressView centerProgressBar;
    @NonNull
    public final ImageView actionImageView;
    @NonNull
    public final AppCompatEditText commentEditText;
    @NonNull
    public final RecyclerView commentRecyclerView;
    /**
     * Shown in place of the comment list when the list it receives is empty.
     */
    @NonNull
    public final RelativeLayout layoutNoComments;
    /**
     * Hidden again whenever a new page of comments arrives.
     */
    @NonNull
    public final ProgressBar loadMoreProgressBar;
    /**
     * Shows the pluralized comment count; it goes invisible rather than gone at zero, so it still
     * takes its space.
     */
    @NonNull
    public final TextView noOfCommentTV;
    @NonNull
    public final View ovalBg;
    @NonNull
    public final ImageView profileImageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvSuggestedUsers;
    @NonNull
    public final ImageView sendImageView;

    /**
     * Null until setComment is called.
     */
    @Nullable
    public CommentView comment;
    @Nullable
    public CommentsViewModel viewModel;

    /**
     * The 0 passed to ViewDataBinding means this binding tracks no observable local fields.
     */
    public CommentsBinding(Object bindingComponent, View root, CircularProgressView centerProgressBar,
            ImageView actionImageView, AppCompatEditText commentEditText, RecyclerView commentRecyclerView,
            RelativeLayout layoutNoComments, ProgressBar loadMoreProgressBar, TextView noOfCommentTV,
            View ovalBg, ImageView profileImageView, ConstraintLayout rootLayout,
            RecyclerView rvSuggestedUsers, ImageView sendImageView) {
        super(bindingComponent, root, 0);
        this.centerProgressBar = centerProgressBar;
        this.actionImageView = actionImageView;
        this.commentEditText = commentEditText;
        this.commentRecyclerView = commentRecyclerView;
        this.layoutNoComments = layoutNoComments;
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.noOfCommentTV = noOfCommentTV;
        this.ovalBg = ovalBg;
        this.profileImageView = profileImageView;
        this.rootLayout = rootLayout;
        this.rvSuggestedUsers = rvSuggestedUsers;
        this.sendImageView = sendImageView;
    }

    public abstract void setViewModel(@Nullable CommentsViewModel viewModel);

    public abstract void setComment(@Nullable CommentView comment);

    @NonNull
    public static CommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout params and the
        // returned view is the sheet's own root, not the parent.
        View root = inflater.inflate(R.layout.comment_bottom_sheet_fragment, parent, false);
        // A null parent leaves the view detached even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // No DataBindingComponent is passed, so the binding is built with a null component.
        return new CommentsDialogBinding(null, root);
    }
}
