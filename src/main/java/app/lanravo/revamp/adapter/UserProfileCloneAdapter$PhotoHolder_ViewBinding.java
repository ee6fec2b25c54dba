/*
 * Binds the many views of a PhotoHolder trail card into the holder: the thumbnail, the header with
 * user image and name, the body with trail name and tag, the view, like and comment counts, the
 * shop and purchase views, the bookmark, the content-type icon, the suggest icons and the action
 * layouts. The constructor looks up all views in one pass from the source view, and unbind later
 * nulls each holder field it assigned. Most ids come from app.lanravo.R and one from
 * app.selravo.R, and several field names differ from their ids, so the layout and the holder must
 * change together.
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
import app.lanravo.ui.widgets.ReadableCountTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileCloneAdapter$PhotoHolder_ViewBinding implements Unbinder {
  /**
   * Holds a value from construction until unbind; its null state is what blocks a second unbind.
   */
  public UserProfileCloneAdapter.PhotoHolder holder;

  @UiThread
  public UserProfileCloneAdapter$PhotoHolder_ViewBinding(UserProfileCloneAdapter.PhotoHolder holder,
      View source) {
    this.holder = holder;

    // The holder calls this view ivInfo, but its id is trailThumbImageView.
    holder.ivInfo = Utils.findRequiredViewAsType(source, R.id.trailThumbImageView, "field 'ivInfo'", ImageView.class);
    // popularity_separator is looked up as a CircleImageView, so the layout view with this id must
    // be of that class, not a plain View.
    holder.popularity_separator = Utils.findRequiredViewAsType(source, R.id.popularity_separator, "field 'popularity_separator'", CircleImageView.class);
    // The three count views are typed as ReadableCountTextView, so the cast check needs that class
    // or a subclass in the layout, or construction throws.
    holder.trailViewCountTextView = Utils.findRequiredViewAsType(source, R.id.trailViewCountTextView, "field 'trailViewCountTextView'", ReadableCountTextView.class);
    // Resolved through app.selravo.R, unlike the other ids in this binding.
    holder.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
    holder.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", TextView.class);
    holder.trailLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.trailLikeCountTextView, "field 'trailLikeCountTextView'", ReadableCountTextView.class);
    holder.trailCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.trailCommentCountTextView, "field 'trailCommentCountTextView'", ReadableCountTextView.class);
    holder.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    // The ids ll_shop and tv_number_purchased use underscores while the fields llShop and
    // tvNumberPurchased do not, so a search by one name will not find the other.
    holder.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    holder.tvNumberPurchased = Utils.findRequiredViewAsType(source, R.id.tv_number_purchased, "field 'tvNumberPurchased'", TextView.class);
    holder.bookmark = Utils.findRequiredViewAsType(source, R.id.bookmark, "field 'bookmark'", ImageView.class);
    holder.tagTextView = Utils.findRequiredViewAsType(source, R.id.tagTextView, "field 'tagTextView'", TextView.class);
    holder.contentType = Utils.findRequiredViewAsType(source, R.id.contentType, "field 'contentType'", ImageView.class);
    // mTrailBodyLayout, mUserInfoLayout and mActionLayout carry an m prefix that their ids
    // trailBodyLayout, userInfoLayout and actionLayout lack.
    holder.mTrailBodyLayout = Utils.findRequiredViewAsType(source, R.id.trailBodyLayout, "field 'mTrailBodyLayout'", RelativeLayout.class);
    holder.trailViewCountLayout = Utils.findRequiredViewAsType(source, R.id.trailViewCountLayout, "field 'trailViewCountLayout'", LinearLayout.class);
    holder.trailActionLayout = Utils.findRequiredViewAsType(source, R.id.trailActionLayout, "field 'trailActionLayout'", LinearLayout.class);
    holder.trailLikeLayout = Utils.findRequiredViewAsType(source, R.id.trailLikeLayout, "field 'trailLikeLayout'", LinearLayout.class);
    LinearLayout trailCommentLayout = Utils.findRequiredViewAsType(source, R.id.trailCommentLayout, "field 'trailCommentLayout'", LinearLayout.class);

    ImageView moreOptionsMenu = Utils.findRequiredViewAsType(source, R.id.more_options_menu, "field 'moreOptionsMenu'", ImageView.class);

    holder.trailSuggestIconImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestIconImageView, "field 'trailSuggestIconImageView'", ImageView.class);
    holder.trailSuggestRibbonImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestRibbonImageView, "field 'trailSuggestRibbonImageView'", ImageView.class);
    holder.trailLikeImageView = Utils.findRequiredViewAsType(source, R.id.trailLikeImageView, "field 'trailLikeImageView'", ImageView.class);
    // The header and action containers are RelativeLayout while the other containers are
    // LinearLayout; changing the layout class of either in the layout file requires changing the
    // class here too.
    holder.trailHeaderLayout = Utils.findRequiredViewAsType(source, R.id.trailHeaderLayout, "field 'trailHeaderLayout'", RelativeLayout.class);
    holder.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout.class);
    holder.mActionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'mActionLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileCloneAdapter.PhotoHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // These nulls follow the constructor's lookup order for the holder fields, which makes it
    // easier to check that every bound field is also cleared.
    holder.ivInfo = null;
    holder.popularity_separator = null;
    holder.trailViewCountTextView = null;
    holder.userNameTextView = null;
    holder.trailNameTextView = null;
    holder.trailLikeCountTextView = null;
    holder.trailCommentCountTextView = null;
    holder.userImageView = null;
    holder.llShop = null;
    holder.tvNumberPurchased = null;
    holder.bookmark = null;
    holder.tagTextView = null;
    holder.contentType = null;
    holder.mTrailBodyLayout = null;
    holder.trailViewCountLayout = null;
    holder.trailActionLayout = null;
    holder.trailLikeLayout = null;
    holder.trailSuggestIconImageView = null;
    holder.trailSuggestRibbonImageView = null;
    holder.trailLikeImageView = null;
    holder.trailHeaderLayout = null;
    holder.mUserInfoLayout = null;
    holder.mActionLayout = null;
  }
}
