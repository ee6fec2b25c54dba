/*
 * Base data binding that keeps typed references to a layout's child views and two bindable
 * variables. The constructor stores each view it receives in a final field. The comment view and
 * view model are set through the abstract setters, which take null.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public abstract class CommentSheetBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;
    @NonNull
    public final CircularProgressView progressView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View childView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final ImageView thirdImageView;
    /**
     * Bindable variables held here. Changes go through the abstract setters below, not through
     * direct writes.
     */
    @Bindable
    public CommentView commentView;
    @Bindable
    public CommentsViewModel viewModel;

    /**
     * Views are matched to fields by position only. For example, the second RecyclerView argument
     * becomes secondRecyclerView and the last ImageView becomes thirdImageView, so callers must
     * keep this argument order.
     */
    public CommentSheetBinding(Object obj, View view, CircularProgressView circularProgressView, ImageView imageView, AppCompatEditText appCompatEditText, RecyclerView recyclerView, RelativeLayout relativeLayout, ProgressBar progressBar, TextView textView, View view2, ImageView imageView2, ConstraintLayout constraintLayout, RecyclerView recyclerView2, ImageView imageView3) {
        // The third argument 0 tells ViewDataBinding that this binding tracks no observable local
        // fields.
        super(obj, view, 0);
        this.progressView = circularProgressView;
        this.imageView = imageView;
        this.editText = appCompatEditText;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.progressBar = progressBar;
        this.textView = textView;
        this.childView = view2;
        this.secondImageView = imageView2;
        this.constraintLayout = constraintLayout;
        this.secondRecyclerView = recyclerView2;
        this.thirdImageView = imageView3;
    }

    /**
     * A null value is allowed and stands for an unset variable.
     */
    public abstract void setCommentView(@Nullable CommentView commentView);

    public abstract void setViewModel(@Nullable CommentsViewModel commentsViewModel);
}
