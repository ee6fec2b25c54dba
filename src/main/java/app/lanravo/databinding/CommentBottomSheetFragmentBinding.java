/*
 * Declares the views and variables of a comment bottom sheet layout for a concrete binding to
 * fill. Nine views are kept as final fields. Two bindable variables, a view model and a
 * click-callbacks object, are set through abstract setters.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.comment.CommentClickCallbacks;
import app.lanravo.scene.comment.CommentContract;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public abstract class CommentBottomSheetFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final CircularProgressView centerProgressBar;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RelativeLayout layoutNoComments;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView noOfCommentTV;

  @NonNull
  public final RecyclerView rvSuggestedUsers;

  @NonNull
  public final ImageView sendImageView;

  /**
   * Set through setViewModel. CommentBottomSheetFragmentBindingImpl hands it to the callbacks when
   * the close image is clicked.
   */
  @Bindable
  public CommentContract.ViewModel mViewModel;

  @Bindable
  public CommentClickCallbacks mCallbacks;

  /**
   * Fourteen views arrive. chatRelativeLayout, commentsContainer, dialogHeader, imgEmptyData and
   * textEmptyData are accepted but kept in no field.
   */
  public CommentBottomSheetFragmentBinding(Object bindingComponent, View root,
      int localFieldCount, CircularProgressView centerProgressBar, RelativeLayout chatRelativeLayout,
      ImageView closeImageView, AppCompatEditText commentEditText,
      RecyclerView commentRecyclerView, RelativeLayout commentsContainer, RelativeLayout dialogHeader,
      ImageView imgEmptyData, RelativeLayout layoutNoComments, ProgressBar loadMoreProgressBar,
      TextView noOfCommentTV, RecyclerView rvSuggestedUsers, ImageView sendImageView,
      TextView textEmptyData) {
    // CommentBottomSheetFragmentBindingImpl passes 0 here, so the base class tracks no observable
    // fields for this layout.
    super(bindingComponent, root, localFieldCount);
    this.centerProgressBar = centerProgressBar;
    this.closeImageView = closeImageView;
    this.commentEditText = commentEditText;
    this.commentRecyclerView = commentRecyclerView;
    this.layoutNoComments = layoutNoComments;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.noOfCommentTV = noOfCommentTV;
    this.rvSuggestedUsers = rvSuggestedUsers;
    this.sendImageView = sendImageView;
  }

  /**
   * CommentBottomSheetFragmentBindingImpl stores the model, sets dirty bit 0x2 and notifies
   * property id 16.
   */
  public abstract void setViewModel(@Nullable CommentContract.ViewModel viewModel);

  /**
   * CommentBottomSheetFragmentBindingImpl stores the callbacks, sets bit 0x1 and notifies property
   * id 4.
   */
  public abstract void setCallbacks(@Nullable CommentClickCallbacks callbacks);
}
