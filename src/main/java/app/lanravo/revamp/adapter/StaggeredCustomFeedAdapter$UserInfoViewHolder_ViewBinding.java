/*
 * Attaches thirty-eight view fields of the feed's user-info holder by looking each one up by id
 * within the item view and storing it into the holder. These cover the profile card, counts,
 * tryout, social link and bio areas. The lookups run in a fixed sequence, and the first missing or
 * wrongly classed view throws, leaving later fields unset. unbind then clears every field the
 * constructor assigned and drops the holder, after which the binding cannot be reused;
 * construction and unbinding both belong on the main thread.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.ui.widgets.CustomFontTextView;
import app.lanravo.ui.widgets.ReadableCountTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaggeredCustomFeedAdapter$UserInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind uses its null value to detect a repeated call.
   */
  public StaggeredCustomFeedAdapter.UserInfoViewHolder holder;

  /**
   * source should be the root of the user-info item. Ids such as userImageView, userNameTextView
   * and userInfoLayout also appear in the photo holder binding; this causes no clash only because
   * each lookup is limited to the subtree under the view passed in.
   */
  @UiThread
  public StaggeredCustomFeedAdapter$UserInfoViewHolder_ViewBinding(StaggeredCustomFeedAdapter.UserInfoViewHolder holder,
      View source) {
    // The holder is stored before the lookups. If one throws, this object is never handed back, so
    // nothing can unbind the fields assigned so far.
    this.holder = holder;

    holder.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    holder.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", CustomFontTextView.class);
    holder.userHandleNameTextView = Utils.findRequiredViewAsType(source, R.id.userHandleNameTextView, "field 'userHandleNameTextView'", CustomFontTextView.class);
    holder.placesTextView = Utils.findRequiredViewAsType(source, R.id.placesTextView, "field 'placesTextView'", CustomFontTextView.class);
    holder.placesCountTextView = Utils.findRequiredViewAsType(source, R.id.placesCountTextView, "field 'placesCountTextView'", CustomFontTextView.class);
    holder.trailsTextView = Utils.findRequiredViewAsType(source, R.id.trailsTextView, "field 'trailsTextView'", CustomFontTextView.class);
    holder.trailCountTextView = Utils.findRequiredViewAsType(source, R.id.trailCountTextView, "field 'trailCountTextView'", CustomFontTextView.class);
    // Count fields use ReadableCountTextView while their labels use CustomFontTextView. The
    // layout's class at each id must match the type named here, or the cast check throws.
    holder.followersCountTextView = Utils.findRequiredViewAsType(source, R.id.followersCountTextView, "field 'followersCountTextView'", ReadableCountTextView.class);
    holder.followersTextView = Utils.findRequiredViewAsType(source, R.id.followersTextView, "field 'followersTextView'", CustomFontTextView.class);
    holder.followingCountTextView = Utils.findRequiredViewAsType(source, R.id.followingCountTextView, "field 'followingCountTextView'", ReadableCountTextView.class);
    holder.currentlyInTextView = Utils.findRequiredViewAsType(source, R.id.currentlyInTextView, "field 'currentlyInTextView'", CustomFontTextView.class);
    holder.exploringNextTextView = Utils.findRequiredViewAsType(source, R.id.exploringNextTextView, "field 'exploringNextTextView'", CustomFontTextView.class);
    holder.currentlyInPrefixInfo = Utils.findRequiredViewAsType(source, R.id.currentlyInPrefixInfo, "field 'currentlyInPrefixInfo'", LinearLayout.class);
    holder.exploringNextPrefixInfo = Utils.findRequiredViewAsType(source, R.id.exploringNextPrefixInfo, "field 'exploringNextPrefixInfo'", LinearLayout.class);
    holder.campaignCardLayout = Utils.findRequiredViewAsType(source, R.id.campaignCardLayout, "field 'campaignCardLayout'", RelativeLayout.class);
    holder.campaignImageView = Utils.findRequiredViewAsType(source, R.id.campaignImageView, "field 'campaignImageView'", ImageView.class);
    holder.profileCard = Utils.findRequiredViewAsType(source, R.id.profileCard, "field 'profileCard'", RelativeLayout.class);
    // This lookup has no type argument, so any view class at trailList is accepted. The holder
    // field must therefore be declared with a type that a plain View can be assigned to.
    holder.trailList = Utils.findRequiredView(source, R.id.trailList, "field 'trailList'");
    holder.listImageView = Utils.findRequiredViewAsType(source, R.id.listImageView, "field 'listImageView'", ImageView.class);
    holder.gridImageView = Utils.findRequiredViewAsType(source, R.id.gridImageView, "field 'gridImageView'", ImageView.class);
    holder.followerInfoLayout = Utils.findRequiredViewAsType(source, R.id.followerInfoLayout, "field 'followerInfoLayout'", LinearLayout.class);
    holder.followingInfoLayout = Utils.findRequiredViewAsType(source, R.id.followingInfoLayout, "field 'followingInfoLayout'", LinearLayout.class);
    holder.placesCountLayout = Utils.findRequiredViewAsType(source, R.id.placesCountLayout, "field 'placesCountLayout'", LinearLayout.class);
    holder.myTryoutLayout = Utils.findRequiredViewAsType(source, R.id.myTryoutLayout, "field 'myTryoutLayout'", RelativeLayout.class);
    holder.miniTryoutLinearLayout = Utils.findRequiredViewAsType(source, R.id.miniTryoutLinearLayout, "field 'miniTryoutLinearLayout'", LinearLayout.class);
    holder.miniTryoutRelativeLayout = Utils.findRequiredViewAsType(source, R.id.miniTryoutRelativeLayout, "field 'miniTryoutRelativeLayout'", RelativeLayout.class);
    holder.userStatusImageView = Utils.findRequiredViewAsType(source, R.id.userStatusImageView, "field 'userStatusImageView'", ImageView.class);
    // The view comes from id profileLinkRecyclerView, not an id matching the field name. Renaming
    // the field keeps the same view, while renaming the id in the layout requires changing it
    // here.
    holder.mSocialRecyclerView = Utils.findRequiredViewAsType(source, R.id.profileLinkRecyclerView, "field 'mSocialRecyclerView'", RecyclerView.class);
    holder.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout.class);
    holder.mSocialLinkLayout = Utils.findRequiredViewAsType(source, R.id.socialLinkLayout, "field 'mSocialLinkLayout'", LinearLayout.class);
    // The same mismatch applies here: the socialSuggestLayout view lands in
    // mProfileLinkSocialSuggestion.
    holder.mProfileLinkSocialSuggestion = Utils.findRequiredViewAsType(source, R.id.socialSuggestLayout, "field 'mProfileLinkSocialSuggestion'", LinearLayout.class);
    // Space views are looked up and type-checked like any other, so replacing one with a different
    // widget in the layout breaks the type check.
    holder.mProfileLinkSocialSuggestionUpSpace = Utils.findRequiredViewAsType(source, R.id.profileLinkSocialSuggestionUpSpace, "field 'mProfileLinkSocialSuggestionUpSpace'", Space.class);
    holder.mExploringNextPrefixInfoUpSpace = Utils.findRequiredViewAsType(source, R.id.exploringNextPrefixInfoUpSpace, "field 'mExploringNextPrefixInfoUpSpace'", Space.class);
    holder.mBioTextBottomSpace = Utils.findRequiredViewAsType(source, R.id.bioTextBottomSpace, "field 'mBioTextBottomSpace'", Space.class);
    holder.mProfileLinkAddIcon = Utils.findRequiredViewAsType(source, R.id.profileLinkAddIcon, "field 'mProfileLinkAddIcon'", ImageView.class);
    holder.profileCardLayout = Utils.findRequiredViewAsType(source, R.id.profileCardLayout, "field 'profileCardLayout'", RelativeLayout.class);
    holder.bioTextView = Utils.findRequiredViewAsType(source, R.id.bioTextView, "field 'bioTextView'", TextView.class);
    holder.tryoutLockIcon = Utils.findRequiredViewAsType(source, R.id.tryoutLockIcon, "field 'tryoutLockIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the holder into a local first lets the binding forget it before clearing its fields.
    StaggeredCustomFeedAdapter.UserInfoViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // This clears exactly the thirty-eight fields assigned in the constructor, in the same order.
    // A field added to one list needs a matching line in the other, or its view stays referenced
    // after unbind.
    holder.userImageView = null;
    holder.userNameTextView = null;
    holder.userHandleNameTextView = null;
    holder.placesTextView = null;
    holder.placesCountTextView = null;
    holder.trailsTextView = null;
    holder.trailCountTextView = null;
    holder.followersCountTextView = null;
    holder.followersTextView = null;
    holder.followingCountTextView = null;
    holder.currentlyInTextView = null;
    holder.exploringNextTextView = null;
    holder.currentlyInPrefixInfo = null;
    holder.exploringNextPrefixInfo = null;
    holder.campaignCardLayout = null;
    holder.campaignImageView = null;
    holder.profileCard = null;
    holder.trailList = null;
    holder.listImageView = null;
    holder.gridImageView = null;
    holder.followerInfoLayout = null;
    holder.followingInfoLayout = null;
    holder.placesCountLayout = null;
    holder.myTryoutLayout = null;
    holder.miniTryoutLinearLayout = null;
    holder.miniTryoutRelativeLayout = null;
    holder.userStatusImageView = null;
    holder.mSocialRecyclerView = null;
    holder.mUserInfoLayout = null;
    holder.mSocialLinkLayout = null;
    holder.mProfileLinkSocialSuggestion = null;
    holder.mProfileLinkSocialSuggestionUpSpace = null;
    holder.mExploringNextPrefixInfoUpSpace = null;
    holder.mBioTextBottomSpace = null;
    holder.mProfileLinkAddIcon = null;
    holder.profileCardLayout = null;
    holder.bioTextView = null;
    holder.tryoutLockIcon = null;
  }
}
