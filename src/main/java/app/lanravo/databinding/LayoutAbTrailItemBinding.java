/*
 * Base binding for a trail item card. It holds references to the card's thumbnail area, title and
 * channel text, stats row, action icons, footer and a nested similar-video binding, plus two
 * bindable variables for click callbacks and a TrailItemVM. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and copies each received view into its
 * final field. Values come in through the abstract setCallbacks and setViewModel, which a concrete
 * subclass implements.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks;
import app.lanravo.revamp.watch.vm.TrailItemVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutAbTrailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * avatar is a CircleImageView, an ImageView subclass from the hdodenhof library that draws its
   * image clipped to a circle.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final RelativeLayout actionsLayout;

  @NonNull
  public final ImageView watchIcon;

  @NonNull
  public final TextView watchText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView flagIcon;

  /**
   * similarVideoLayout is itself a binding, not a view; it has its own callbacks and view-model
   * setters, which this class does not call.
   */
  @NonNull
  public final LayoutSimilarVideoBinding similarVideoLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView suggestedVideoTV;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView channelSubtitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView upArrowImageView;

  @NonNull
  public final ImageView suggestedVideoImageView;

  @Bindable
  public TrailItemClickCallbacks callbacks;

  @Bindable
  public TrailItemVM viewModel;

  /**
   * A subclass must pass views in exactly this order, because assignment is by position and many
   * neighbouring parameters share a type, so a swap still compiles.
   */
  public LayoutAbTrailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView playIcon, RelativeLayout thumbnailContainer, View divider,
      RelativeLayout overlayLayout, ImageView badgeIcon, TextView titleText, TextView subtitleText,
      CircleImageView avatar, TextView viewCountText, TextView durationText, TextView dateText,
      LinearLayout statsLayout, ImageView likeIcon, TextView likeCountText, ImageView shareIcon,
      TextView shareText, CardView cvAbTrailItem, RelativeLayout actionsRootLayout,
      RelativeLayout actionsLayout, ImageView watchIcon, TextView watchText, ImageView menuIcon,
      TextView menuText, View separator, ImageView bookmarkIcon, ImageView flagIcon,
      LayoutSimilarVideoBinding similarVideoLayout, ImageView moreIcon, RelativeLayout footerLayout,
      TextView suggestedVideoTV, ImageView verifiedIcon, TextView channelText, TextView channelSubtitle,
      TextView postName, ImageView closeIcon, ImageView upArrowImageView,
      ImageView suggestedVideoImageView) {
    // Nothing is checked here: the @NonNull fields depend on the caller passing real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.thumbnailContainer = thumbnailContainer;
    this.divider = divider;
    this.overlayLayout = overlayLayout;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatar = avatar;
    this.viewCountText = viewCountText;
    this.durationText = durationText;
    this.dateText = dateText;
    this.statsLayout = statsLayout;
    this.likeIcon = likeIcon;
    this.likeCountText = likeCountText;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.actionsLayout = actionsLayout;
    this.watchIcon = watchIcon;
    this.watchText = watchText;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.separator = separator;
    this.bookmarkIcon = bookmarkIcon;
    this.flagIcon = flagIcon;
    this.similarVideoLayout = similarVideoLayout;
    this.moreIcon = moreIcon;
    this.footerLayout = footerLayout;
    this.suggestedVideoTV = suggestedVideoTV;
    this.verifiedIcon = verifiedIcon;
    this.channelText = channelText;
    this.channelSubtitle = channelSubtitle;
    this.closeIcon = closeIcon;
    this.upArrowImageView = upArrowImageView;
    // Every view field is final and set only here, so a binding's views stay the same for its
    // whole lifetime.
    this.suggestedVideoImageView = suggestedVideoImageView;
  }

  public abstract void setCallbacks(@Nullable TrailItemClickCallbacks callbacks);

  public abstract void setViewModel(@Nullable TrailItemVM viewModel);
}
