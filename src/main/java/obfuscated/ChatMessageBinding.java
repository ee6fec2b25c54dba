/*
 * Holds final references to the views of a chat message layout bound through Android data binding.
 * It covers text views for user name, time, quoted user and the copy, edit and delete actions;
 * constraint layouts for reply, quote, poll, reaction and body; a poll options RecyclerView; and
 * avatar, menu and close images. The class is abstract, so a subclass supplies the inflated views
 * through the constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatMessageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout layoutReaction;

  @NonNull
  public final ConstraintLayout layoutPoll;

  @NonNull
  public final Space messageSpacer;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final ConstraintLayout layoutQuotedMessage;

  @NonNull
  public final TextView tvQuotedUsername;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final ImageView imgQuotedThumb;

  @NonNull
  public final CardView layoutPicturesFooter;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RecyclerView rvPollOptions;

  @NonNull
  public final ConstraintLayout layoutChatRoot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ConstraintLayout layoutPollTop;

  /**
   * Unlike the other fields, this one is typed as IncludedBar rather than as an android view
   * class.
   */
  @NonNull
  public final IncludedBar vImgDivider;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPollTitle;

  /**
   * The parameters come in a different order from the field declarations, so a caller must follow
   * this parameter order. Each argument is stored unchanged in the field of the same name.
   */
  public ChatMessageBinding(Object _bindingComponent, View _root, ConstraintLayout layoutMain,
      Space messageSpacer, TextView tvTime, TextView tvQuotedUsername,
      ConstraintLayout layoutReaction, ConstraintLayout layoutPoll, View lineBottom,
      View lineTop, ImageView imgMenu, ConstraintLayout layoutReply, TextView tvCopy,
      TextView tvDelete, ConstraintLayout layoutQuotedMessage, ConstraintLayout layoutChatRoot,
      ImageView imgQuotedThumb, CardView layoutPicturesFooter, ConstraintLayout layoutPollTop,
      ConstraintLayout layoutBody, ConstraintLayout layoutBottom, RecyclerView rvPollOptions,
      IncludedBar vImgDivider, TextView tvUserName, TextView tvEdit,
      AppCompatImageView imgClose, TextView tvPollTitle, ImageView imgAvatar) {
    // The third ViewDataBinding argument is the number of observable local fields this binding
    // tracks, here one.
    super(_bindingComponent, _root, 1);
    this.imgMenu = imgMenu;
    this.layoutMain = layoutMain;
    this.lineBottom = lineBottom;
    this.imgClose = imgClose;
    this.lineTop = lineTop;
    this.tvTime = tvTime;
    this.layoutReaction = layoutReaction;
    this.layoutPoll = layoutPoll;
    this.messageSpacer = messageSpacer;
    this.layoutReply = layoutReply;
    this.layoutQuotedMessage = layoutQuotedMessage;
    this.tvQuotedUsername = tvQuotedUsername;
    this.tvCopy = tvCopy;
    this.imgQuotedThumb = imgQuotedThumb;
    this.layoutPicturesFooter = layoutPicturesFooter;
    this.imgAvatar = imgAvatar;
    this.rvPollOptions = rvPollOptions;
    this.layoutChatRoot = layoutChatRoot;
    this.tvDelete = tvDelete;
    this.layoutPollTop = layoutPollTop;
    this.vImgDivider = vImgDivider;
    this.layoutBody = layoutBody;
    this.layoutBottom = layoutBottom;
    this.tvUserName = tvUserName;
    this.tvEdit = tvEdit;
    this.tvPollTitle = tvPollTitle;
  }
}
