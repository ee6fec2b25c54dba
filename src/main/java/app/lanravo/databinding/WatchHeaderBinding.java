/*
 * Declares the view handles, plus a bindable trail item and its click callbacks, for a watch
 * header layout. A concrete subclass locates the header's views, hands them to this constructor,
 * and implements setTrailItem and setTrailItemClickCallbacks to push data into those views. The
 * public fields give code outside the layout direct access to fourteen children, among them the
 * cover and avatar images, the shimmer container and the media frame.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks;
import app.lanravo.revamp.watch.vm.TrailItemVM;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WatchHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView ownerAvatar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final TextView countText;

  @Bindable
  public TrailItemVM mTrailItem;

  @Bindable
  public TrailItemClickCallbacks mTrailItemClickCallbacks;

  /**
   * backLayout, updatesText and containerLayout are accepted but not stored. The three
   * RelativeLayouts after them fill leftLayout, middleLayout and rightLayout in that order.
   * avatarImage and ownerAvatar are adjacent CircleImageViews, so swapping them would compile but
   * show each image in the other's place.
   */
  public WatchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, TextView titleText, RelativeLayout backLayout,
      RelativeLayout leftLayout, TextView updatesText, RelativeLayout containerLayout,
      RelativeLayout middleLayout, RelativeLayout rightLayout, ImageView coverImage,
      CircleImageView avatarImage, CircleImageView ownerAvatar, ShimmerFrameLayout shimmerLayout,
      TextView nameText, TextView dateText, FrameLayout mediaContainer, ImageView menuImage,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
    this.rightLayout = rightLayout;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.ownerAvatar = ownerAvatar;
    this.shimmerLayout = shimmerLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.mediaContainer = mediaContainer;
    this.menuImage = menuImage;
    this.countText = countText;
  }

  public abstract void setTrailItem(@Nullable TrailItemVM trailItem);

  public abstract void setTrailItemClickCallbacks(@Nullable TrailItemClickCallbacks trailItemClickCallbacks);
}
