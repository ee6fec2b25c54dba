/*
 * Binds a demo video item's views to the fields of its holder through ButterKnife, and releases
 * them on unbind. The constructor looks up each view by id in the item view and casts it to the
 * declared widget type. Some lookups go to holder fields and three only to locals. The holder's
 * views can be used only between construction and unbind. unbind nulls the target first and then
 * every holder field the constructor set, so a second call throws and the holder no longer
 * references the released views.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.ui.widgets.ReadableCountTextView;
import app.selravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every holder field this class assigns must be cleared again in unbind. Adding a binding here
 * therefore needs a matching null in unbind, or the holder keeps the view after release.
 */
public class UserProfileCloneAdapter$DemoVideoHolder_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until the first unbind, and that null is what unbind checks to
    * detect a repeat call.
    */
   public UserProfileCloneAdapter.DemoVideoHolder target;

   /**
    * Marked for the UI thread because it reads the view hierarchy, which Android views expect to
    * be touched only from that thread.
    */
   @UiThread
   public UserProfileCloneAdapter$DemoVideoHolder_ViewBinding(UserProfileCloneAdapter.DemoVideoHolder target, View view) {
      this.target = target;
      // Ids come from two R classes. playerView and userNameTextView are taken from app.selravo.R
      // and the rest from app.lanravo.R, so both must resolve to views in this layout.
      target.mPlayerView = Utils.findRequiredViewAsType(view, R.id.playerView, "field 'mPlayerView'", PlayerView.class);
      // The result stays in a local, yet the lookup still throws if more_options_menu is missing
      // or is not an ImageView. The layout must contain it for binding to succeed.
      ImageView moreOptionsMenu = Utils.findRequiredViewAsType(view, app.lanravo.R.id.more_options_menu, "field 'moreOptionsMenu'", ImageView.class);
      target.ivInfo = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailThumbImageView, "field 'ivInfo'", ImageView.class);
      // The view under this id must be a CircleImageView, or the cast check in
      // findRequiredViewAsType throws naming popularity_separator.
      target.popularity_separator = Utils.findRequiredViewAsType(view, app.lanravo.R.id.popularity_separator, "field 'popularity_separator'", CircleImageView.class);
      // Count fields use ReadableCountTextView, so the layout must declare that widget class for
      // these ids and not a plain TextView.
      target.trailViewCountTextView = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailViewCountTextView, "field 'trailViewCountTextView'", ReadableCountTextView.class);
      target.userNameTextView = Utils.findRequiredViewAsType(view, R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
      target.trailNameTextView = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailNameTextView, "field 'trailNameTextView'", TextView.class);
      target.trailLikeCountTextView = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailLikeCountTextView, "field 'trailLikeCountTextView'", ReadableCountTextView.class);
      target.trailCommentCountTextView = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailCommentCountTextView, "field 'trailCommentCountTextView'", ReadableCountTextView.class);
      target.userImageView = Utils.findRequiredViewAsType(view, app.lanravo.R.id.userImageView, "field 'userImageView'", ImageView.class);
      target.llShop = Utils.findRequiredViewAsType(view, app.lanravo.R.id.ll_shop, "field 'llShop'", LinearLayout.class);
      target.tvNumberPurchased = Utils.findRequiredViewAsType(view, app.lanravo.R.id.tv_number_purchased, "field 'tvNumberPurchased'", TextView.class);
      target.bookmark = Utils.findRequiredViewAsType(view, app.lanravo.R.id.bookmark, "field 'bookmark'", ImageView.class);
      target.tagTextView = Utils.findRequiredViewAsType(view, app.lanravo.R.id.tagTextView, "field 'tagTextView'", TextView.class);
      target.mTrailBodyLayout = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailBodyLayout, "field 'mTrailBodyLayout'", RelativeLayout.class);
      target.trailViewCountLayout = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailViewCountLayout, "field 'trailViewCountLayout'", LinearLayout.class);
      target.trailActionLayout = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailActionLayout, "field 'trailActionLayout'", LinearLayout.class);
      target.trailLikeLayout = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailLikeLayout, "field 'trailLikeLayout'", LinearLayout.class);
      // Like the other two locals, this lookup only checks that the view exists and has the right
      // type. No holder field receives it, so unbind has nothing to clear for it.
      LinearLayout trailCommentLayout = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailCommentLayout, "field 'trailCommentLayout'", LinearLayout.class);
      target.mTrailShareLayout = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailShareLayout, "field 'mTrailShareLayout'", LinearLayout.class);
      target.mVideoPlay = Utils.findRequiredViewAsType(view, app.lanravo.R.id.videoPlay, "field 'mVideoPlay'", ImageView.class);
      target.trailSuggestIconImageView = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailSuggestIconImageView, "field 'trailSuggestIconImageView'", ImageView.class);
      target.trailSuggestRibbonImageView = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailSuggestRibbonImageView, "field 'trailSuggestRibbonImageView'", ImageView.class);
      target.trailLikeImageView = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailLikeImageView, "field 'trailLikeImageView'", ImageView.class);
      ImageView trailPlayImageView = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailPlayImageView, "field 'trailPlayImageView'", ImageView.class);
      target.trailHeaderLayout = Utils.findRequiredViewAsType(view, app.lanravo.R.id.trailHeaderLayout, "field 'trailHeaderLayout'", RelativeLayout.class);
      target.mUserInfoLayout = Utils.findRequiredViewAsType(view, app.lanravo.R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout.class);
      target.mActionLayout = Utils.findRequiredViewAsType(view, app.lanravo.R.id.actionLayout, "field 'mActionLayout'", RelativeLayout.class);
   }

   /**
    * Marked CallSuper so any subclass that overrides it must call this version, or the holder
    * fields bound here stay set.
    */
   @Override
   @CallSuper
   public void unbind() {
      UserProfileCloneAdapter.DemoVideoHolder target = this.target;
      // An IllegalStateException here means unbind ran twice for the same binding.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling target first makes a later call fail the check above even if a field reset
         // below throws.
         this.target = null;
         target.mPlayerView = null;
         target.ivInfo = null;
         target.popularity_separator = null;
         target.trailViewCountTextView = null;
         target.userNameTextView = null;
         target.trailNameTextView = null;
         target.trailLikeCountTextView = null;
         target.trailCommentCountTextView = null;
         target.userImageView = null;
         target.llShop = null;
         target.tvNumberPurchased = null;
         target.bookmark = null;
         target.tagTextView = null;
         target.mTrailBodyLayout = null;
         target.trailViewCountLayout = null;
         target.trailActionLayout = null;
         target.trailLikeLayout = null;
         target.mTrailShareLayout = null;
         target.mVideoPlay = null;
         target.trailSuggestIconImageView = null;
         target.trailSuggestRibbonImageView = null;
         target.trailLikeImageView = null;
         target.trailHeaderLayout = null;
         target.mUserInfoLayout = null;
         target.mActionLayout = null;
      }
   }
}
