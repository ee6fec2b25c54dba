/*
 * Abstract data-binding base for a comment row. The constructor receives the row's title, time,
 * avatar, divider, container, menu and body views and keeps them as final fields. The comment,
 * position, presenter and state variables live in bindable fields, which a concrete subclass fills
 * through the four abstract setters.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.comment.model.CommentModel;

public abstract class CommentItemBinding extends ViewDataBinding {
    /**
     * Always 0, assigned in the static block below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Bindable
    public CommentView mState;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView bodyText;

    @Bindable
    public CommentModel mComment;

    @NonNull
    public final ConstraintLayout container;

    @Bindable
    public CommentsPresenter mPresenter;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView menuImage;

    @Bindable
    public Integer mPosition;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    public CommentItemBinding(Object bindingComponent, View root, TextView titleText, TextView timeText, ImageView
            avatarImage, View divider, ConstraintLayout constraintLayout, ImageView menuImage, TextView bodyText) {
        // The last argument, 0, tells ViewDataBinding that it tracks no observable local fields
        // for change notices.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.divider = divider;
        // The constraintLayout parameter is stored as the container field.
        container = constraintLayout;
        this.menuImage = menuImage;
        this.bodyText = bodyText;
    }

    /**
     * All four setters accept null.
     */
    public abstract void setComment(@Nullable CommentModel commentModel);

    public abstract void setPosition(@Nullable Integer num);

    public abstract void setPresenter(@Nullable CommentsPresenter commentsPresenter);

    public abstract void setState(@Nullable CommentView commentView);
}
