/*
 * Binds the views of one StaggeredCustomFeedAdapter.DemoVideoHolder item, which include an
 * ExoPlayer PlayerView, to the holder's fields, and clears those fields again. The constructor
 * looks up each view by resource id under the given root view, casts it to the field's declared
 * type and stores it on the holder. unbind then sets every one of those 28 fields back to null. Of
 * the 28 lookups, 26 are required and throw when the id is absent or the view has another type.
 * bookmark and tagTextView are optional and can stay null. The constructor must run first, and
 * unbind may be called only once after it.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.ui.widgets.CustomFontTextView;
import app.lanravo.ui.widgets.ReadableCountTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaggeredCustomFeedAdapter$DemoVideoHolder_ViewBinding implements Unbinder {
  /**
   * Points to the bound holder until unbind runs; unbind sets it to null, and that null is what
   * makes a second unbind throw instead of silently doing nothing.
   */
  public StaggeredCustomFeedAdapter.DemoVideoHolder target;

  /**
   * The source must be the root of the item layout, because every id is searched only beneath it.
   * A missing required view throws IllegalStateException with the quoted field text in the
   * message, so a layout edit that drops or renames one of these ids fails here, when the holder
   * is bound.
   */
  @UiThread
  public StaggeredCustomFeedAdapter$DemoVideoHolder_ViewBinding(StaggeredCustomFeedAdapter.DemoVideoHolder target,
      View source) {
    this.target = target;

    // The view with id playerView must be an ExoPlayer PlayerView, or the typed lookup throws.
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", PlayerView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.trailThumbImageView, "field 'ivInfo'", ImageView.class);
    target.popularity_separator = Utils.findRequiredViewAsType(source, R.id.popularity_separator, "field 'popularity_separator'", CircleImageView.class);
    target.trailViewCountTextView = Utils.findRequiredViewAsType(source, R.id.trailViewCountTextView, "field 'trailViewCountTextView'", ReadableCountTextView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", CustomFontTextView.class);
    target.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", CustomFontTextView.class);
    target.trailLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.trailLikeCountTextView, "field 'trailLikeCountTextView'", ReadableCountTextView.class);
    target.trailCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.trailCommentCountTextView, "field 'trailCommentCountTextView'", ReadableCountTextView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    // Optional lookups return null instead of throwing when the layout lacks the id, so code that
    // reads bookmark or tagTextView has to handle null.
    target.bookmark = Utils.findOptionalViewAsType(source, R.id.bookmark, "field 'bookmark'", ImageView.class);
    target.tagTextView = Utils.findOptionalViewAsType(source, R.id.tagTextView, "field 'tagTextView'", TextView.class);
    // The containers are looked up the same way as the leaf views; the view found for each id must
    // be of the exact layout class named, so swapping a RelativeLayout for a LinearLayout in the
    // XML breaks here.
    target.mTrailBodyLayout = Utils.findRequiredViewAsType(source, R.id.trailBodyLayout, "field 'mTrailBodyLayout'", RelativeLayout.class);
    target.trailViewCountLayout = Utils.findRequiredViewAsType(source, R.id.trailViewCountLayout, "field 'trailViewCountLayout'", LinearLayout.class);
    target.trailActionLayout = Utils.findRequiredViewAsType(source, R.id.trailActionLayout, "field 'trailActionLayout'", LinearLayout.class);
    target.trailLikeLayout = Utils.findRequiredViewAsType(source, R.id.trailLikeLayout, "field 'trailLikeLayout'", LinearLayout.class);
    target.trailCommentLayout = Utils.findRequiredViewAsType(source, R.id.trailCommentLayout, "field 'trailCommentLayout'", LinearLayout.class);
    target.mTrailShareLayout = Utils.findRequiredViewAsType(source, R.id.trailShareLayout, "field 'mTrailShareLayout'", LinearLayout.class);
    target.trailMoreLayout = Utils.findRequiredViewAsType(source, R.id.trailMoreLayout, "field 'trailMoreLayout'", LinearLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.tvNumberPurchased = Utils.findRequiredViewAsType(source, R.id.tv_number_purchased, "field 'tvNumberPurchased'", TextView.class);
    target.trailSuggestIconImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestIconImageView, "field 'trailSuggestIconImageView'", ImageView.class);
    target.trailSuggestRibbonImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestRibbonImageView, "field 'trailSuggestRibbonImageView'", ImageView.class);
    target.mVideoPlay = Utils.findRequiredViewAsType(source, R.id.videoPlay, "field 'mVideoPlay'", ImageView.class);
    target.trailLikeImageView = Utils.findRequiredViewAsType(source, R.id.trailLikeImageView, "field 'trailLikeImageView'", ImageView.class);
    target.trailPlayImageView = Utils.findRequiredViewAsType(source, R.id.trailPlayImageView, "field 'trailPlayImageView'", ImageView.class);
    target.trailHeaderLayout = Utils.findRequiredViewAsType(source, R.id.trailHeaderLayout, "field 'trailHeaderLayout'", RelativeLayout.class);
    target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout.class);
    target.mActionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'mActionLayout'", RelativeLayout.class);
  }

  /**
   * Detaches the holder from its views so it no longer references them; subclasses overriding this
   * must call it, as required by CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field before the per-view nulling means a
    // repeated call sees null and fails at the next check.
    StaggeredCustomFeedAdapter.DemoVideoHolder target = this.target;
    // Calling unbind twice on the same binding throws IllegalStateException rather than passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any holder code that still touches a bound field gets a
    // NullPointerException, so binding must happen again before the holder is reused.
    target.mPlayerView = null;
    target.ivInfo = null;
    target.popularity_separator = null;
    target.trailViewCountTextView = null;
    target.userNameTextView = null;
    target.trailNameTextView = null;
    target.trailLikeCountTextView = null;
    target.trailCommentCountTextView = null;
    target.userImageView = null;
    target.bookmark = null;
    target.tagTextView = null;
    target.mTrailBodyLayout = null;
    target.trailViewCountLayout = null;
    target.trailActionLayout = null;
    target.trailLikeLayout = null;
    target.trailCommentLayout = null;
    target.mTrailShareLayout = null;
    target.trailMoreLayout = null;
    target.llShop = null;
    target.tvNumberPurchased = null;
    target.trailSuggestIconImageView = null;
    target.trailSuggestRibbonImageView = null;
    target.mVideoPlay = null;
    target.trailLikeImageView = null;
    target.trailPlayImageView = null;
    target.trailHeaderLayout = null;
    target.mUserInfoLayout = null;
    target.mActionLayout = null;
  }
}
