/*
 * Declares the views and the four bindable variables of one comment row: the comment, its
 * position, a CommentView model and the click callbacks. Each variable is set through an abstract
 * setter that CommentCellLayoutBindingImpl implements, and five views are kept as final fields.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.comment.CommentClickCallbacks;
import app.lanravo.scene.comment.CommentContract;
import app.lanravo.scene.comment.model.CommentModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentCellLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @Bindable
  public CommentModel mComment;

  /**
   * This is a nullable Integer that is handed unchanged to each callback, so a callback may
   * receive null if no position was set.
   */
  @Bindable
  public Integer mPosition;

  @NonNull
  public final TextView likesCountTV;

  @NonNull
  public final TextView commentTV;

  @NonNull
  public final ImageView commentOptionsImage;

  @Bindable
  public obfuscated.CommentView mViewModel;

  @Bindable
  public CommentClickCallbacks mCallbacks;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView userNameTV;

  /**
   * Six views are passed. marginSpacer is accepted but kept in no field.
   */
  public CommentCellLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      TextView likesCountTV, TextView commentTV, ImageView commentOptionsImage,
      Space marginSpacer, CircleImageView profileImage, TextView userNameTV) {
    super(bindingComponent, root, localFieldCount);
    this.likesCountTV = likesCountTV;
    this.commentTV = commentTV;
    this.commentOptionsImage = commentOptionsImage;
    this.profileImage = profileImage;
    this.userNameTV = userNameTV;
  }

  public abstract void setComment(@Nullable CommentModel comment);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable obfuscated.CommentView viewModel);

  public abstract void setCallbacks(@Nullable CommentClickCallbacks callbacks);
}
