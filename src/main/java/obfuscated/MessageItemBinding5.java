/*
 * Holder for the views of a chat message item layout, mixing Stream Chat UI widgets such as
 * FootnoteView and GapView with Material cards and plain Android views. The constructor only
 * stores the references and does no lookups or checks, so callers must find each view beforehand.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;

/**
 * Holds references to the views of a message item layout.
 */
public final class MessageItemBinding5 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final FootnoteView footnote;

  /**
   * GapView and FootnoteView come from an internal package of the Stream Chat UI library.
   */
  @NonNull
  public final GapView gap;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progress;

  /**
   * The two guidelines act as layout anchors and have no content of their own.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final TextView replyLabel;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final View bottomSpacer;

  /**
   * Arguments follow the field order above. Swapping two of the same type, such as the TextViews,
   * still compiles but binds the wrong views.
   */
  public MessageItemBinding5(@NonNull ConstraintLayout root, @NonNull TextView text,
      @NonNull MaterialCardView card, @NonNull FootnoteView footnote, @NonNull GapView gap,
      @NonNull ImageView image, @NonNull TextView timestamp, @NonNull ShapeableImageView avatar,
      @NonNull TextView name, @NonNull View divider, @NonNull ProgressBar progress,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull TextView replyCount, @NonNull TextView replyLabel, @NonNull View topSpacer,
      @NonNull View bottomSpacer) {
    this.root = root;
    this.text = text;
    this.card = card;
    this.footnote = footnote;
    this.gap = gap;
    this.image = image;
    this.timestamp = timestamp;
    this.avatar = avatar;
    this.name = name;
    this.divider = divider;
    this.progress = progress;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.replyCount = replyCount;
    this.replyLabel = replyLabel;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
  }
}
