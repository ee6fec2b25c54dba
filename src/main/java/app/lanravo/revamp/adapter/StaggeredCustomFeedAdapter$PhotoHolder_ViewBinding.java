/*
 * Wires the view fields of the staggered feed's photo item holder to views inside an inflated item
 * layout, and later releases them. The constructor looks up each view by resource id within the
 * given source view and stores it into a field of the holder. Any id that is absent, or whose view
 * has an unexpected class, makes construction throw. unbind reverses this by nulling every field
 * the constructor set and forgetting the holder, so the calls must come in order: construct once,
 * then unbind at most once, both on the main thread.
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

public class StaggeredCustomFeedAdapter$PhotoHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding writes. It is non-null from construction until unbind,
   * and its nullness is the only record of whether the bindings are still live.
   */
  public StaggeredCustomFeedAdapter.PhotoHolder holder;

  /**
   * Every lookup searches only source and its descendants, so source must be the inflated item
   * view itself for each id to resolve to this item's own view.
   */
  @UiThread
  public StaggeredCustomFeedAdapter$PhotoHolder_ViewBinding(StaggeredCustomFeedAdapter.PhotoHolder holder, View source) {
    // The holder is stored before any lookup. If a lookup throws partway, this object is never
    // returned, so nothing can unbind the fields that were already assigned.
    this.holder = holder;

    // The field name differs from the id: the view found is the one with id trailThumbImageView.
    // The quoted text only labels the field in the error message when the view is missing or of
    // another class.
    holder.ivInfo = Utils.findRequiredViewAsType(source, R.id.trailThumbImageView, "field 'ivInfo'", ImageView.class);
    holder.trailViewCountTextView = Utils.findRequiredViewAsType(source, R.id.trailViewCountTextView, "field 'trailViewCountTextView'", ReadableCountTextView.class);
    holder.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", CustomFontTextView.class);
    holder.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", CustomFontTextView.class);
    holder.trailLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.trailLikeCountTextView, "field 'trailLikeCountTextView'", ReadableCountTextView.class);
    holder.trailCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.trailCommentCountTextView, "field 'trailCommentCountTextView'", ReadableCountTextView.class);
    // The view at popularity_separator must be a CircleImageView or a subclass of it; a plain
    // ImageView at that id in the layout fails the type check here.
    holder.popularity_separator = Utils.findRequiredViewAsType(source, R.id.popularity_separator, "field 'popularity_separator'", CircleImageView.class);
    holder.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    holder.tagTextView = Utils.findRequiredViewAsType(source, R.id.tagTextView, "field 'tagTextView'", TextView.class);
    holder.contentType = Utils.findRequiredViewAsType(source, R.id.contentType, "field 'contentType'", ImageView.class);
    holder.bookmark = Utils.findRequiredViewAsType(source, R.id.bookmark, "field 'bookmark'", ImageView.class);
    holder.mTrailBodyLayout = Utils.findRequiredViewAsType(source, R.id.trailBodyLayout, "field 'mTrailBodyLayout'", RelativeLayout.class);
    holder.trailViewCountLayout = Utils.findRequiredViewAsType(source, R.id.trailViewCountLayout, "field 'trailViewCountLayout'", LinearLayout.class);
    holder.trailActionLayout = Utils.findRequiredViewAsType(source, R.id.trailActionLayout, "field 'trailActionLayout'", LinearLayout.class);
    holder.trailLikeLayout = Utils.findRequiredViewAsType(source, R.id.trailLikeLayout, "field 'trailLikeLayout'", LinearLayout.class);
    holder.trailCommentLayout = Utils.findRequiredViewAsType(source, R.id.trailCommentLayout, "field 'trailCommentLayout'", LinearLayout.class);
    holder.mTrailShareLayout = Utils.findRequiredViewAsType(source, R.id.trailShareLayout, "field 'mTrailShareLayout'", LinearLayout.class);
    holder.trailMoreLayout = Utils.findRequiredViewAsType(source, R.id.trailMoreLayout, "field 'trailMoreLayout'", LinearLayout.class);
    holder.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    holder.tvNumberPurchased = Utils.findRequiredViewAsType(source, R.id.tv_number_purchased, "field 'tvNumberPurchased'", TextView.class);
    holder.trailSuggestIconImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestIconImageView, "field 'trailSuggestIconImageView'", ImageView.class);
    holder.trailSuggestRibbonImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestRibbonImageView, "field 'trailSuggestRibbonImageView'", ImageView.class);
    holder.trailLikeImageView = Utils.findRequiredViewAsType(source, R.id.trailLikeImageView, "field 'trailLikeImageView'", ImageView.class);
    holder.trailHeaderLayout = Utils.findRequiredViewAsType(source, R.id.trailHeaderLayout, "field 'trailHeaderLayout'", RelativeLayout.class);
    holder.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout.class);
    holder.mActionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'mActionLayout'", RelativeLayout.class);
    // This is required like the others, so any layout used with this holder must contain an
    // ExoPlayer PlayerView at playerView, or binding fails.
    holder.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the holder into a local lets the binding forget it first and clear its fields
    // afterwards.
    StaggeredCustomFeedAdapter.PhotoHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // This drops the holder's references to the item's views, so the holder no longer keeps that
    // view tree reachable; any later read of these fields gives null.
    holder.ivInfo = null;
    holder.trailViewCountTextView = null;
    holder.userNameTextView = null;
    holder.trailNameTextView = null;
    holder.trailLikeCountTextView = null;
    holder.trailCommentCountTextView = null;
    holder.popularity_separator = null;
    holder.userImageView = null;
    holder.tagTextView = null;
    holder.contentType = null;
    holder.bookmark = null;
    holder.mTrailBodyLayout = null;
    holder.trailViewCountLayout = null;
    holder.trailActionLayout = null;
    holder.trailLikeLayout = null;
    holder.trailCommentLayout = null;
    holder.mTrailShareLayout = null;
    holder.trailMoreLayout = null;
    holder.llShop = null;
    holder.tvNumberPurchased = null;
    holder.trailSuggestIconImageView = null;
    holder.trailSuggestRibbonImageView = null;
    holder.trailLikeImageView = null;
    holder.trailHeaderLayout = null;
    holder.mUserInfoLayout = null;
    holder.mActionLayout = null;
    holder.mPlayerView = null;
  }
}
