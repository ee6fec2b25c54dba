/*
 * Holds view handles and two bindable variables for a watch footer layout. A subclass passes in
 * the root and its child views, keeps six of them as public final fields, and implements the two
 * setters that feed a TrailItemVM and its click callbacks into the layout. The item and the
 * callbacks are set separately, so either one may be null while the other is present.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks;
import app.lanravo.revamp.watch.vm.TrailItemVM;

public abstract class WatchFooterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout footerLayout;

  @Bindable
  public TrailItemVM mTrailItem;

  @Bindable
  public TrailItemClickCallbacks mTrailItemClickCallbacks;

  /**
   * The Guidelines and moreActionsImage are positional parameters that are not stored. Swapping
   * any same-typed arguments, such as the five trailing Guidelines or the ImageViews, would
   * compile but bind the wrong view.
   */
  public WatchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline buttonLayout, ImageView iconImage, TextView countText, LinearLayout countLayout,
      TextView moreActionsImage, ImageView shareImage, TextView labelText, LinearLayout footerLayout,
      Guideline centerGuideline, Guideline shareEndMarginGuideline,
      Guideline shareTopMarginGuideline, Guideline shareStartMarginGuideline,
      Guideline shareBottomMarginGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.countText = countText;
    this.countLayout = countLayout;
    this.shareImage = shareImage;
    this.labelText = labelText;
    this.footerLayout = footerLayout;
  }

  public abstract void setTrailItem(@Nullable TrailItemVM trailItem);

  public abstract void setTrailItemClickCallbacks(@Nullable TrailItemClickCallbacks trailItemClickCallbacks);
}
